package com.selvevik.game.api.config;

import java.util.Properties;

/**
 * The channel's settings, as read from the shipped settings file.
 */
public class SDKParams {
    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    /**
     * Returns null for a key the settings file lacks.
     */
    public String getString(String key) {
        return properties.getProperty(key);
    }
}
