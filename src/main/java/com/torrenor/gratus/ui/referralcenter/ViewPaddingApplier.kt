/*
 * Sets 62dp top and 72dp bottom padding and replaces any existing left and right padding with
 * zero.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View
import com.torrenor.gratus.compose.dp

internal object ViewPaddingApplier : (View) -> Unit {

    override operator fun invoke(view: View) {
        view.setPadding(
            0,
            view.dp(62),
            0,
            view.dp(72)
        )
    }
}
