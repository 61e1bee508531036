/*
 * Gives the view a white background and sets all four paddings to zero.
 */
package com.torrenor.gratus.ui.referralcenter

import android.graphics.Color
import android.view.View

internal object ViewBackgroundResetAction : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundColor(Color.WHITE)
        view.setPadding(0, 0, 0, 0)
    }
}
