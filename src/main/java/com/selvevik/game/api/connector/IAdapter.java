/*
 * Gives the channel's proxies for activity, user, exit, extend and pay.
 */
package com.selvevik.game.api.connector;

public interface IAdapter {
    IActivity activityProxy();

    IUserManager userManagerProxy();

    IExit exitProxy();

    IExtend extendProxy();

    IPay payProxy();
}
