/*
 * Restyles an inflated view. It zeroes the padding of its R.id.textView child and gives the view
 * itself margins of 32 dp left and right, 16 dp top and 42 dp bottom.
 */
package com.torrenor.gratus.ui.nftdetail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

object ViewMarginAdjuster : (View) -> Unit {

    override operator fun invoke(view: View) {
        // Padding is cleared only if the TextView exists and has MarginLayoutParams. Its own
        // params object is then reassigned unchanged.
        view.findViewById<TextView>(R.id.textView)
            ?.also { textView ->
                (textView.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.also { textView.setPadding(0, 0, 0, 0); textView.layoutParams = it }
            }

        // If the view's params are not MarginLayoutParams, the method returns and changes nothing.
        // Otherwise the mutated params are assigned back so the new margins apply.
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.also {
                it.leftMargin = view.dp(32)
                it.rightMargin = view.dp(32)

                it.topMargin = view.dp(16)
                it.bottomMargin = view.dp(42)
            } ?: return
    }
}
