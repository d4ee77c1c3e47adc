/*
 * Holds the result code a pay callback receives; it starts at 0.
 */
package com.selvevik.game.api.common;

public class LHResult {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
