/*
 * Supplies no exit flow of its own: onExit tells the callback that no exiter is provided and
 * passes itself as the exit SDK, whose onExitSdk does nothing.
 */
package com.selvevik.game.api.tencent.proxy;

import android.app.Activity;

import com.selvevik.game.api.connector.IExit;
import com.selvevik.game.api.connector.IExitCallback;
import com.selvevik.game.api.connector.IExitSdk;

public class LHExitProxy implements IExit, IExitSdk {


    @Override
    public void onExit(Activity activity, IExitCallback callback) {
        callback.onNoExiterProvide(this);
    }

    @Override
    public void onExitSdk() {

    }
}
