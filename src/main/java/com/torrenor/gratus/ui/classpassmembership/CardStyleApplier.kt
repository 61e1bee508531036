package com.torrenor.gratus.ui.classpassmembership

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object CardStyleApplier: (View) -> Unit {

    /**
     * Padding is 16dp on top and 8dp elsewhere; the 8dp side margins apply only when the params
     * are MarginLayoutParams.
     */
    override fun invoke(viewToSetMargin: View) {

        // set the style of itemView (background, padding)
        viewToSetMargin.setBackgroundResource(R.color.white)
        viewToSetMargin.setPadding(
            viewToSetMargin.dp(8),
            viewToSetMargin.dp(16),
            viewToSetMargin.dp(8),
            viewToSetMargin.dp(8)
        )

        // get a reference to existing layout margins
        val params = viewToSetMargin.layoutParams as? ViewGroup.MarginLayoutParams

        // The params are changed in place and are not assigned back to the view.
        params?.setMargins(viewToSetMargin.dp(8), 0, viewToSetMargin.dp(8), 0) // set the margins
    }
}
