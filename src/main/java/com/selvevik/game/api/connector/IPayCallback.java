/*
 * Receives the LHResult of a pay that reaches an end.
 */
package com.selvevik.game.api.connector;

import com.selvevik.game.api.common.LHResult;

public interface IPayCallback {
    void onFinished(LHResult result);
}
