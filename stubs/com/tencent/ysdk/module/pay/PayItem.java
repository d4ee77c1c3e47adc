// Stand-in for Tencent YSDK (a sign-in and billing service, not rebuilt here): only what the adapter calls.
package com.tencent.ysdk.module.pay;

public class PayItem {
    public String id;
    public String name;
    public String desc;
    public int price;
    public int num;
    public String unit;
}
