/*
 * Hands out the activity, user, exit, extend and pay connector implementations. Each accessor
 * builds its proxy on the first call and returns that cached instance afterwards, so one adapter
 * object gives back the same proxy of each kind every time.
 */
package com.selvevik.game.api.tencent.proxy;

import com.selvevik.game.api.connector.IActivity;
import com.selvevik.game.api.connector.IAdapter;
import com.selvevik.game.api.connector.IExit;
import com.selvevik.game.api.connector.IExtend;
import com.selvevik.game.api.connector.IPay;
import com.selvevik.game.api.connector.IUserManager;

public class LHAdapterProxy implements IAdapter {


    /**
     * Caching matters here: the user listener lives inside this instance, so login and logout must
     * go through the same proxy that setUserListener was called on.
     */
    private LHUserManagerProxy userManagerProxy;
    private LHExitProxy exitProxy;
    private LHExtendProxy extendProxy;
    private LHActivityProxy activityProxy;
    private LHPayProxy payProxy;

    @Override
    public IActivity activityProxy() {
        if (activityProxy == null) {
            activityProxy = new LHActivityProxy();
        }
        return activityProxy;
    }


    @Override
    public IUserManager userManagerProxy() {
        if (userManagerProxy == null) {
            userManagerProxy = new LHUserManagerProxy();
        }
        return userManagerProxy;
    }

    @Override
    public IExit exitProxy() {
        if (exitProxy == null) {
            exitProxy = new LHExitProxy();
        }
        return exitProxy;
    }

    @Override
    public IExtend extendProxy() {
        if (extendProxy == null) {
            extendProxy = new LHExtendProxy();
        }
        return extendProxy;
    }

    @Override
    public IPay payProxy() {
        if (payProxy == null) {
            payProxy = new LHPayProxy();
        }
        return payProxy;
    }
}
