// Stand-in for Tencent YSDK (a sign-in and billing service, not rebuilt here): only what the adapter calls.
package com.tencent.ysdk.framework.login;

import com.tencent.ysdk.framework.common.ePlatform;

public class YsdkLoginConfig {
    public enum YsdkLoginUiOrientation {
        SENSOR_LANDSCAPE
    }

    public String couponViewShownInActivityClassName;
    public boolean ysdkAutoLogin;
    public boolean skipYsdkAntiAddiction;
    public boolean ysdkAntiAddictionDialog;
    public ePlatform[] loginPlatforms;
    public boolean showCloseButton;
    public boolean showLoginFailToast;
    public YsdkLoginUiOrientation loginUiOrientation;

    public static class Builder {
        private final YsdkLoginConfig config = new YsdkLoginConfig();

        public Builder configCouponViewShownInActivityClassName(String name) {
            config.couponViewShownInActivityClassName = name;
            return this;
        }

        public Builder configYsdkAutoLogin(boolean value) {
            config.ysdkAutoLogin = value;
            return this;
        }

        public Builder configSkipYsdkAntiAddiction(boolean value) {
            config.skipYsdkAntiAddiction = value;
            return this;
        }

        public Builder configYsdkAntiAddictionDialog(boolean value) {
            config.ysdkAntiAddictionDialog = value;
            return this;
        }

        public Builder configLoginPlatform(ePlatform... platforms) {
            config.loginPlatforms = platforms;
            return this;
        }

        public Builder configShowCloseButton(boolean value) {
            config.showCloseButton = value;
            return this;
        }

        public Builder configShowLoginFailToast(boolean value) {
            config.showLoginFailToast = value;
            return this;
        }

        public Builder configLoginUiOrientation(YsdkLoginUiOrientation orientation) {
            config.loginUiOrientation = orientation;
            return this;
        }

        public YsdkLoginConfig create() {
            return config;
        }
    }
}
