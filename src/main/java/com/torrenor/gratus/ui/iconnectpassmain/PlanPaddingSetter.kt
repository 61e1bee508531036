/*
 * Gives the view a top padding of dp(16) and a bottom padding of dp(8), and sets its left and
 * right padding to zero.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import android.view.View
import com.torrenor.gratus.compose.dp

object PlanPaddingSetter : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.setPadding(0, view.dp(16), 0, view.dp(8))
    }
}
