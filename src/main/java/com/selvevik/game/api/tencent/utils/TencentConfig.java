/*
 * Reads the rate and the debug flag from injected SDK parameters, so setParams must be called
 * first. A flag of exactly "0" selects "ysdktest" and any other value gives "ysdk".
 */
package com.selvevik.game.api.tencent.utils;

import com.selvevik.game.api.config.SDKParams;

public class TencentConfig {
    public String debug = "debug";
    /**
     * 腾讯计费汇率
     */
    public String getRate() {
        return params.getString("rate");
    }

    public String getDebug() {
        if("0".equals(params.getString(debug))){
            return "ysdktest";
        }
        return "ysdk";
    }

    private SDKParams params;

    public void setParams(SDKParams params) {
        this.params = params;
    }
}
