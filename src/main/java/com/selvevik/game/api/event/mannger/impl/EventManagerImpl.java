/*
 * Keeps handlers in registration order and hands each dispatched event to every handler registered
 * when dispatch starts.
 */
package com.selvevik.game.api.event.mannger.impl;

import com.selvevik.game.api.event.Event;
import com.selvevik.game.api.event.handler.EventHandler;

import java.util.ArrayList;
import java.util.List;

public class EventManagerImpl implements EventManager {
    private final List<EventHandler> handlers = new ArrayList<>();

    @Override
    public void registerEventHandler(EventHandler eventHandler) {
        // Duplicates are kept, so a handler added twice gets each event twice.
        handlers.add(eventHandler);
    }

    @Override
    public void unRegisterEventHandler(EventHandler eventHandler) {
        handlers.remove(eventHandler);
    }

    @Override
    public <T extends Event> void dispatchEvent(T event) {
        // Iterating a copy lets a handler register or unregister during dispatch without a
        // ConcurrentModificationException; such changes apply from the next dispatch.
        for (EventHandler handler : new ArrayList<>(handlers)) {
            handler.onEvent(event);
        }
    }
}
