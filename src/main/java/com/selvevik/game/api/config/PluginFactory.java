package com.selvevik.game.api.config;

import android.content.Context;

import com.data.api.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PluginFactory {
    /**
     * The settings file shipped in the assets.
     */
    public static final String SDK_PARAMS_FILE = "sdk_params.properties";

    private static final PluginFactory instance = new PluginFactory();

    private PluginFactory() {
    }

    public static PluginFactory getInstance() {
        return instance;
    }

    /**
     * Reads the settings file; when it cannot be read, every key is missing.
     */
    public SDKParams getSDKParams(Context context) {
        Properties properties = new Properties();
        try (InputStream is = context.getAssets().open(SDK_PARAMS_FILE)) {
            properties.load(is);
        } catch (IOException e) {
            LogUtils.e("PluginFactory cannot read " + SDK_PARAMS_FILE + ": " + e);
        }
        return new SDKParams(properties);
    }
}
