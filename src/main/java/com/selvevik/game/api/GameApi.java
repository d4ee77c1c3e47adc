package com.selvevik.game.api;

import android.app.Activity;
import android.content.DialogInterface;

import com.data.api.PrivacyDialog;
import com.selvevik.game.api.connector.IAdapter;
import com.selvevik.game.api.event.mannger.impl.EventManager;
import com.selvevik.game.api.event.mannger.impl.EventManagerImpl;
import com.selvevik.game.api.proxy.AdapterProxy;

/**
 * The game's entry: it creates the channel adapter named by AdapterProxy.createProxy() and the
 * event manager, once each.
 */
public class GameApi {
    private static GameApi instance;

    private final IAdapter adapter;
    private final EventManager eventManager = new EventManagerImpl();

    private GameApi() {
        try {
            adapter = (IAdapter) Class.forName(AdapterProxy.createProxy()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the adapter " + AdapterProxy.createProxy(), e);
        }
    }

    public static synchronized GameApi getInstance() {
        if (instance == null) {
            instance = new GameApi();
        }
        return instance;
    }

    public IAdapter getAdapter() {
        return adapter;
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    /**
     * Shows the privacy dialog on the activity in the given mode; listener, which may be null,
     * is told when it closes.
     */
    public void showPrivate(Activity activity, DialogInterface.OnDismissListener listener, int mode) {
        PrivacyDialog dialog = new PrivacyDialog(activity, mode);
        dialog.setOnDismissListener(listener);
        dialog.show();
    }
}
