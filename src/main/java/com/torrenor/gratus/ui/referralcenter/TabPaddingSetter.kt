/*
 * Paints a view white and sets 38dp bottom padding, zeroing the padding on the other three sides.
 */
package com.torrenor.gratus.ui.referralcenter

import android.graphics.Color
import android.view.View
import com.torrenor.gratus.compose.dp

internal object TabPaddingSetter : (View) -> Unit {

    override fun invoke(view: View) {
        view.setBackgroundColor(Color.WHITE)
        view.setPadding(0, 0, 0, view.dp(38))
    }

}
