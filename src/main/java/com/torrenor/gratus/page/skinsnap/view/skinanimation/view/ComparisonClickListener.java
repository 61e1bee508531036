/*
 * Wraps a Kotlin no-argument callback as a click listener: each click invokes the callback if one
 * was given, and a null callback makes clicks do nothing.
 */
package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ComparisonClickListener implements View.OnClickListener {

    ComparisonClickListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    final Function0<Unit> callback;
}
