/*
 * Gives a view a white background with 20 dp horizontal padding and 8 dp vertical padding.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View

import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object PaddingStyler : (View) -> Unit {

    override fun invoke(rootView: View) {
        rootView.setBackgroundResource(R.color.white)
        val paddingDp = 20
        val verticalPaddingDp = 8
        // The padding is set whatever type of layout params the view has.
        rootView.setPadding(
            rootView.dp(paddingDp),
            rootView.dp(verticalPaddingDp),
            rootView.dp(paddingDp),
            rootView.dp(verticalPaddingDp)
        )
    }
}
