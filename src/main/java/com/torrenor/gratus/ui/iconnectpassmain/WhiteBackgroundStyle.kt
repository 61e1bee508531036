/*
 * Sets a view's background from the white color resource and leaves its padding unchanged.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.view.View
import com.torrenor.gratus.R

internal object WhiteBackgroundStyle : (View) -> Unit {

    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.white)
    }
}
