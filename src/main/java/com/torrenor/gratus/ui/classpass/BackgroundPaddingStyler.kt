/*
 * Paints a view white and gives it 40 dp padding at the sides and 16 dp at the top and bottom.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object BackgroundPaddingStyler : (View) -> Unit {

    override fun invoke(rootView: View) {
        rootView.setBackgroundResource(R.color.white)
        (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            rootView.apply {
                setPadding(
                    dp(40),
                    dp(16),
                    dp(40),
                    dp(16)
                )
            }
            rootView.layoutParams = this
        }
    }
}
