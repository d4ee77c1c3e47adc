/*
 * Implements the extend connector with empty methods, so entering the user center or forum and
 * submitting role data have no effect.
 */
package com.selvevik.game.api.lhsdk.proxy;

import android.app.Activity;

import com.selvevik.game.api.common.LHRole;
import com.selvevik.game.api.connector.IExtend;

public class LHExtendProxy implements IExtend {

    @Override
    public void enterUserCenter(Activity activity) {

    }

    @Override
    public void enterBBS(Activity activity) {
    }

    @Override
    public void submitRoleData(Activity activity, LHRole data) {

    }


}
