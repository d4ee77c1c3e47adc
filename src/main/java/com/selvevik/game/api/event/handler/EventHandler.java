/*
 * One method only, so lambdas and method references can serve as handlers.
 */
package com.selvevik.game.api.event.handler;

import com.selvevik.game.api.event.Event;

public interface EventHandler {
    /**
     * 接收已派发的事件。
     */
    void onEvent(Event event);
}
