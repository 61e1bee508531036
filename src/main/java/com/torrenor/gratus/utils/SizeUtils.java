package com.torrenor.gratus.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.torrenor.gratus.extensions.ContextExtentionsKt;

/**
 * Converts between dp and pixels with the display metrics of the given context (the system's when
 * the context is null).
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static float dpToPx(@Nullable Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources(context).getDisplayMetrics());
    }

    public static float pxToDp(@Nullable Context context, int px) {
        return px / resources(context).getDisplayMetrics().density;
    }

    /**
     * The status bar height in pixels; 0 when unknown.
     */
    public static int getStatusBarHeight(@Nullable Context context) {
        return ContextExtentionsKt.getStatusBarHeight(context);
    }

    private static Resources resources(@Nullable Context context) {
        return context == null ? Resources.getSystem() : context.getResources();
    }
}
