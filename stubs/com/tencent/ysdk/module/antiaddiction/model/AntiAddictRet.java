// Stand-in for Tencent YSDK (a sign-in and billing service, not rebuilt here): only what the adapter calls.
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
}
