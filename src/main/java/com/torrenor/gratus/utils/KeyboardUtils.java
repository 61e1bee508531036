package com.torrenor.gratus.utils;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.torrenor.gratus.extensions.ActivityExtensionsKt;

/**
 * Keyboard helpers for callers in Java and Kotlin alike.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Hides the soft keyboard of the view that has focus; does nothing without an activity or a
     * focused view.
     */
    public static void hideKeyboard(@Nullable Activity activity) {
        if (activity != null) {
            ActivityExtensionsKt.hideSoftInput(activity);
        }
    }
}
