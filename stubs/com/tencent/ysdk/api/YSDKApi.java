// Stand-in for Tencent YSDK (a sign-in and billing service, not rebuilt here): only what the adapter calls.
// It records each call; nobody signs in and nothing is paid unless a test's own call sets a result.
package com.tencent.ysdk.api;

import android.app.Activity;

import com.tencent.ysdk.framework.login.IYsdkLoginCallback;
import com.tencent.ysdk.framework.login.YsdkLoginConfig;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;

public class YSDKApi {
    public static YsdkLoginConfig loginConfig;
    public static Activity loginActivity;
    public static IYsdkLoginCallback loginCallback;
    public static int loginUiCount;
    public static boolean gameLoginSuccess;
    public static int logoutCount;

    public static boolean buyIsCanChange;
    public static String buyZoneId;
    public static PayItem buyItem;
    public static String buyAppKey;
    public static byte[] buyAppResData;
    public static String buyMidasExt;
    public static String buyYsdkExt;

    private static UserLoginRet loginResult;
    private static PayRet payResult;

    /** Only a test's (or the example's) own call signs a user in. */
    public static void setLoginResult(UserLoginRet ret) {
        loginResult = ret;
    }

    /** Only a test's own call sets another answer than unpaid. */
    public static void setPayResult(PayRet ret) {
        payResult = ret;
    }

    public static void loginWithUi(YsdkLoginConfig config, Activity activity, IYsdkLoginCallback callback) {
        loginConfig = config;
        loginActivity = activity;
        loginCallback = callback;
        loginUiCount++;
        if (loginResult == null) {
            callback.onYsdkLoginUiClose(new UserLoginRet(0, null, null));
            return;
        }
        callback.onYsdkLoginSuccess(loginResult, () -> gameLoginSuccess = true);
    }

    public static void logout() {
        logoutCount++;
    }

    public static void buyGoods(boolean isCanChange, String zoneId, PayItem item, String appKey, byte[] appResData,
                                String midasExt, String ysdkExt, PayListener listener) {
        buyIsCanChange = isCanChange;
        buyZoneId = zoneId;
        buyItem = item;
        buyAppKey = appKey;
        buyAppResData = appResData;
        buyMidasExt = midasExt;
        buyYsdkExt = ysdkExt;
        PayRet ret = payResult;
        if (ret == null) {
            ret = new PayRet();
            ret.payState = 1;
        }
        listener.OnPayNotify(ret);
    }
}
