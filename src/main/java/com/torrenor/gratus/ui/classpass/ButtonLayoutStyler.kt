/*
 * Gives a view a classic rose background with 16 dp padding (12 dp at the bottom), then sets the
 * width of its child button to 188 dp.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object ButtonLayoutStyler : (View) -> Unit {

    override fun invoke(rootView: View) {
        rootView.setBackgroundResource(R.color.classic_rose)
        rootView.setPadding(
            rootView.dp(16),
            rootView.dp(16),
            rootView.dp(16),
            rootView.dp(12)
        )

        val button = rootView.findViewById<View>(R.id.button)
        (button?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            width = rootView.dp(188)
        }
    }
}
