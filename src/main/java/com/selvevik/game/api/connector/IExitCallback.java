/*
 * Receives the IExitSdk to use when the channel provides no exiter.
 */
package com.selvevik.game.api.connector;

public interface IExitCallback {
    void onNoExiterProvide(IExitSdk exitSdk);
}
