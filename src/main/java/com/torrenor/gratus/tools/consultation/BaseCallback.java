/*
 * Keeps a list of typed event listeners that subclasses loop over to notify, in the order they
 * were added.
 */
package com.torrenor.gratus.tools.consultation;

import java.util.ArrayList;
import java.util.List;

public class BaseCallback<T extends BaseEvent> {

    protected List<T> listeners = new ArrayList<>();

    /**
     * The contains check uses equals, so a listener added twice is stored and notified only once.
     */
    public void addListener(T listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }


    public void removeListener(T listener) {
        listeners.remove(listener);
    }
}
