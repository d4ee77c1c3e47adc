/*
 * Provides the extend connector for this channel: entering the user center shows the game API's
 * privacy dialog in its user-center mode with null as the second argument, while forum entry and
 * role-data submission do nothing.
 */
package com.selvevik.game.api.tencent.proxy;

import android.app.Activity;

import com.data.api.PrivacyDialog;
import com.selvevik.game.api.GameApi;
import com.selvevik.game.api.common.LHRole;
import com.selvevik.game.api.connector.IExtend;

public class LHExtendProxy implements IExtend {

    @Override
    public void enterUserCenter(Activity activity) {
        GameApi.getInstance().showPrivate(activity, null, PrivacyDialog.USER_CENTER);
    }

    @Override
    public void enterBBS(Activity activity) {
    }

    @Override
    public void submitRoleData(Activity activity, LHRole data) {

    }


}
