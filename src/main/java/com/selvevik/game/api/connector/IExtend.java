/*
 * Channel extras that each need the calling activity; in the tests the user center shows a
 * PrivacyDialog.
 */
package com.selvevik.game.api.connector;

import android.app.Activity;

import com.selvevik.game.api.common.LHRole;

public interface IExtend {
    void enterUserCenter(Activity activity);

    void enterBBS(Activity activity);

    void submitRoleData(Activity activity, LHRole data);
}
