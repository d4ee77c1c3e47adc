/*
 * The Tencent adapter's exit proxy implements this and hands itself to IExitCallback.
 */
package com.selvevik.game.api.connector;

public interface IExitSdk {
    void onExitSdk();
}
