/*
 * Sets the given view's background from the R.color.white resource, for use as a view setup
 * callback.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.view.View
import com.torrenor.gratus.R

object WhiteBackgroundSetter : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.white)
    }
}
