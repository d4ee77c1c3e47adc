/*
 * Shows a fixed privacy notice in an AlertDialog, titled only in USER_CENTER mode, with a close
 * button that dismisses the dialog.
 */
package com.data.api;

import android.app.AlertDialog;
import android.content.Context;

public class PrivacyDialog extends AlertDialog {
    public static final int USER_CENTER = 1;

    public PrivacyDialog(Context context, int mode) {
        super(context);
        if (mode == USER_CENTER) {
            setTitle("用户中心");
        }
        setMessage("我们重视您的隐私。游戏只在登录、支付和防沉迷需要时使用您的账号与设备信息，不作他用。");
        setButton(BUTTON_POSITIVE, "关闭", (dialog, which) -> dismiss());
    }
}
