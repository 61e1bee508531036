package com.torrenor.gratus.ui.iconnectpassmain

import android.view.View
import com.torrenor.gratus.compose.dp

/**
 * Sets the bottom padding of an item: larger for the last item of the list.
 */
internal class ItemPaddingSetter(
    private val index: Int, private val count: Int) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        p1.setPadding(
            p1.paddingLeft,
            p1.paddingTop,
            p1.paddingRight,
            when (index) {
                // Index count - 1 is the last item and gets 12 dp. Every other index gets 3 dp.
                count - 1 -> p1.dp(12)
                else -> p1.dp(3)
            }
        )
    }
}
