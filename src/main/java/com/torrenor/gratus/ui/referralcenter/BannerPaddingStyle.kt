/*
 * Pads a banner view with view.dp(16) on both sides and view.dp(32) on top and bottom, replacing
 * any earlier padding.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View
import com.torrenor.gratus.compose.dp

internal object BannerPaddingStyle : (View) -> Unit {
    override operator fun invoke(view: View) {
        view.setPadding(
            view.dp(16),
            view.dp(32),
            view.dp(16),
            view.dp(32)
        )
    }
}
