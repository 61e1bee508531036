/*
 * Replaces all padding with a single 16 dp top padding.
 */
package com.torrenor.gratus.ui.nftmain

import android.view.View
import com.torrenor.gratus.compose.dp

object TopPaddingSetter16 : (View) -> Unit {
    override fun invoke(view: View) {
        view.setPadding(0, view.dp(16), 0, 0)
    }
}
