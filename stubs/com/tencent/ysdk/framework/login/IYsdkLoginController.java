// Stand-in for Tencent YSDK (a sign-in and billing service, not rebuilt here): only what the adapter calls.
package com.tencent.ysdk.framework.login;

public interface IYsdkLoginController {
    void onGameLoginSuccess();
}
