/*
 * Receives login results, with the user as JSON, and logout notices.
 */
package com.selvevik.game.api.connector;

public interface IUserListener {
    void onLogin(int code, String user, String msg);

    void onLogout(int code, String msg, Object data);
}
