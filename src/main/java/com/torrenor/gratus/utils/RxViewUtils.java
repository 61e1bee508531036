package com.torrenor.gratus.utils;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RxViewUtils {

    /**
     * The window opens at each emitted tap: taps at 0, 300 and 600 ms emit only the ones at 0 and
     * 600.
     */
    public static final int THROTTLE_FIRST_MILLISECONDS = 500;

    /**
     * Throttled clicks on a {@link View}. Only the first click in each throttle window is emitted.
     * The returned Observable completes when the view is detached.
     */
    public static Observable<Unit> clicks(View view) {
        return clicks(view, true);
    }

    public static Observable<Unit> longClicks(View view) {
        return longClicks(view, true);
    }

    /**
     * @param enabled When true, the returned Observable completes when the view is detached
     */
    public static Observable<Unit> clicks(View view, boolean enabled) {
        Observable<Unit> observable = RxView.clicks(view).throttleFirst(THROTTLE_FIRST_MILLISECONDS, TimeUnit.MILLISECONDS);
        if (enabled) {
            return observable.takeUntil(RxView.detaches(view));
        }

        // Without takeUntil, the stream stays subscribed until the caller disposes it.
        return observable;
    }

    public static Observable<Unit> longClicks(View view, boolean enabled) {
        Observable<Unit> observable = RxView.longClicks(view).throttleFirst(THROTTLE_FIRST_MILLISECONDS, TimeUnit.MILLISECONDS);
        if (enabled) {
            return observable.takeUntil(RxView.detaches(view));
        }

        return observable;
    }
}
