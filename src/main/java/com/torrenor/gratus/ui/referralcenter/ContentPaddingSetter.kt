/*
 * Paints a view white and gives it 16dp bottom padding, resetting left, top and right padding to
 * zero.
 */
package com.torrenor.gratus.ui.referralcenter

import android.graphics.Color
import android.view.View
import com.torrenor.gratus.compose.dp

internal object ContentPaddingSetter : (View) -> Unit {

    override fun invoke(view: View) {
        view.setBackgroundColor(Color.WHITE)
        view.setPadding(0, 0, 0, view.dp(16))
    }

}
