/*
 * Marker interface that sets the listener types BaseCallback may hold.
 */
package com.torrenor.gratus.tools.consultation;

public interface BaseEvent {
}
