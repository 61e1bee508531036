/*
 * Paints the given view white and sets all four of its paddings to zero, for use as a view setup
 * callback.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.graphics.Color
import android.view.View

object ClearBackgroundAndPadding : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.setBackgroundColor(Color.WHITE)
        view.setPadding(0, 0, 0, 0)
    }
}
