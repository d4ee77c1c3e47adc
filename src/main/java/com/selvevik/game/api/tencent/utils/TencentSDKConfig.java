/*
 * On the first getConfig call, builds one shared TencentConfig from the plugin factory's SDK
 * parameters. Every later call returns that same instance and ignores its Context argument.
 */
package com.selvevik.game.api.tencent.utils;

import android.content.Context;

import com.selvevik.game.api.config.PluginFactory;
import com.selvevik.game.api.config.SDKParams;

public class TencentSDKConfig {

    private static TencentConfig config;

    public static TencentConfig getConfig(Context context){
        if(config == null){
            SDKParams params = PluginFactory.getInstance().getSDKParams(context);
            config = new TencentConfig();
            config.setParams(params);
        }
        return config;
    }
}
