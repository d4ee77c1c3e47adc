/*
 * Account actions on an activity; results arrive only through the IUserListener given to
 * setUserListener, so the tests set it before logging in or out.
 */
package com.selvevik.game.api.connector;

import android.app.Activity;

public interface IUserManager {
    void login(Activity activity, Object obj);

    void logout(Activity activity, Object obj);

    void setUserListener(Activity activity, IUserListener callback);

    void switchAccount(Activity activity, Object obj);

    void updateUserInfo(Activity activity, String updateInfo);
}
