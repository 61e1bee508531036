package com.torrenor.gratus.ui.classpassmembership

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

internal object ItemMarginSetter: (View) -> Unit {

    /**
     * Only views with MarginLayoutParams get margins: 9dp above, 32dp below, none at the sides.
     */
    override fun invoke(viewToSetMargin: View) {
        // get a reference to existing layout params
        val params = viewToSetMargin.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        params.setMargins(0, viewToSetMargin.dp(9), 0, viewToSetMargin.dp(32)) // set the margins
        viewToSetMargin.layoutParams = params // set the layout params back to the view
    }
}
