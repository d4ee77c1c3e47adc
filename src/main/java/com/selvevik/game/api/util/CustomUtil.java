/*
 * Builds the user JSON string handed to the game's login listener from the login fields and an
 * extra object.
 */
package com.selvevik.game.api.util;

import com.data.api.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomUtil {

    /**
     * 组装登录成功后交给游戏的用户信息 JSON。
     */
    public static String setLoginExtraParams(String version, String sdkVersion, int type, String openId,
                                             String token, JSONObject extra) {
        JSONObject params = new JSONObject();
        try {
            params.put("version", version);
            params.put("sdkVersion", sdkVersion);
            params.put("type", type);
            params.put("openId", openId);
            params.put("token", token);
            // JSONObject.put with a null value adds no key, so a null token or extra is simply
            // absent from the result.
            params.put("extra", extra);
        } catch (JSONException e) {
            // On an error the keys already added are still returned, so the caller always gets a
            // JSON string.
            LogUtils.e("setLoginExtraParams: " + e);
        }
        return params.toString();
    }
}
