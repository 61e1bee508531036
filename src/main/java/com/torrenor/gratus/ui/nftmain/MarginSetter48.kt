/*
 * Sets all four margins to 48 pixels, with no dp conversion, if the view has margin layout params.
 */
package com.torrenor.gratus.ui.nftmain

import android.view.View
import android.view.ViewGroup

object MarginSetter48 : (View) -> Unit {
    override fun invoke(view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.setMargins(48, 48, 48, 48); view.layoutParams = it }
    }
}
