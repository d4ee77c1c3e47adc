/*
 * Returns a fixed, fully qualified name of the adapter proxy class in the tencent package.
 */
package com.selvevik.game.api.proxy;

public class AdapterProxy {
    public static String createProxy() {
        return "com.selvevik.game.api.tencent.proxy.LHAdapterProxy";
    }

}
