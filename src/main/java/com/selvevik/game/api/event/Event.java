/*
 * Marker type for objects dispatched by the event manager; it declares nothing.
 */
package com.selvevik.game.api.event;

public interface Event {
}
