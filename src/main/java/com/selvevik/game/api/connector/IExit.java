/*
 * Starts the channel's exit, reporting through the callback when no exiter is provided.
 */
package com.selvevik.game.api.connector;

import android.app.Activity;

public interface IExit {
    void onExit(Activity activity, IExitCallback callback);
}
