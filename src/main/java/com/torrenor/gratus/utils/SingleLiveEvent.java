package com.torrenor.gratus.utils;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * Show Toast or Show Dialog etc.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update can be
 * emitted if the observer is active. This LiveData only calls the observable if there's an explicit call to
 * setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * True from setValue until the first delivery; whichever observer wins compareAndSet clears
     * it, so each value reaches at most one observer.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, t -> {
            dispatchIfPending(observer, t);
        });
    }

    /**
     * An observer that becomes active again, for example after rotation, gets the latest value but
     * pending is false, so it is dropped.
     */
    private void dispatchIfPending(Observer<? super T> observer, T t) {
        // Set the state to delivered and check if it's transitioned to delivered
        // from pending so that we have a atomic result
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // Set to pending in an atomic operation
        pending.set(true);
        // The flag must be set before super.setValue, which may dispatch right away to active
        // observers.
        super.setValue(t);
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    public void call() {
        // Observers receive null as the value.
        setValue(null);
    }
}
