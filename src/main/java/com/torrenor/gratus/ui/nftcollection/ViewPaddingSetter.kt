/*
 * Replaces all four paddings of a view, setting only the top to view.dp(16) and the rest to zero.
 */
package com.torrenor.gratus.ui.nftcollection

import android.view.View
import com.torrenor.gratus.compose.dp

internal object ViewPaddingSetter : (View) -> Unit {

    override fun invoke(view: View) {
        view.setPadding(0, view.dp(16), 0, 0)
    }
}
