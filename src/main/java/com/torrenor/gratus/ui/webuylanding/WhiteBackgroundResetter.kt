/*
 * Resets a view to a plain white background and sets all four paddings to zero.
 */
package com.torrenor.gratus.ui.webuylanding

import android.graphics.Color
import android.view.View

object WhiteBackgroundResetter : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundColor(Color.WHITE)
        view.setPadding(0, 0, 0, 0)
    }
}
