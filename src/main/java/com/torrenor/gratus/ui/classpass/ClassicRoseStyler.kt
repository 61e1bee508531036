/*
 * Paints the given view's background with the classic rose color resource.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import com.torrenor.gratus.R

object ClassicRoseStyler : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.classic_rose)
    }
}
