/*
 * Sets the pale lavender color resource as the background of whatever view it is given.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import com.torrenor.gratus.R

internal object PaleLavenderBackground : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.pale_lavender)
    }
}
