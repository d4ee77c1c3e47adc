// Stand-in for Tencent YSDK (a sign-in and billing service, not rebuilt here): only what the adapter calls.
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int platform;
    public String open_id;
    private final String accessToken;

    public UserLoginRet(int platform, String openId, String accessToken) {
        this.platform = platform;
        this.open_id = openId;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
