/*
 * Resets a view to a plain white background with all padding removed.
 */
package com.torrenor.gratus.ui.referralcenter

import android.graphics.Color
import android.view.View

internal object ClearBackgroundStyle : (View) -> Unit {
    override operator fun invoke(view: View) {
        view.setBackgroundColor(Color.WHITE)
        view.setPadding(0, 0, 0, 0)
    }
}
