/*
 * Replaces a view's padding with 16 dp at the top, 100 dp at the bottom and zero at left and
 * right.
 */
package com.torrenor.gratus.ui.nftdetail

import android.view.View
import com.torrenor.gratus.compose.dp

object ViewPaddingAdjuster : (View) -> Unit {

    override operator fun invoke(view: View) {
        view.setPadding(0, view.dp(16), 0, view.dp(100))
    }
}
