package com.selvevik.game.api.event.mannger.impl;

import com.selvevik.game.api.event.Event;
import com.selvevik.game.api.event.handler.EventHandler;

/**
 * The contract sets no dispatch order, no threading and no rule for registering the same handler
 * twice.
 */
public interface EventManager {
    /**
     * 注册事件处理器。事件处理器将收到已注册的事件所派发的消息。
     *
     * @param eventHandler
     */
    void registerEventHandler(EventHandler eventHandler);

    /**
     * 取消注册事件处理器。该事件处理器将不会再收到事件所派发的消息。
     *
     * @param eventHandler
     */
    void unRegisterEventHandler(EventHandler eventHandler);

    /**
     * 派发事件。
     *
     * @param event
     * @param <T>
     */
    <T extends Event> void dispatchEvent(T event);
}
