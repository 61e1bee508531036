/*
 * Styles a card view with a white background and padding of 16, 8, 16 and 8, then clears the
 * padding of its child text view.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

object WhiteCardStyler : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.color.white)
        view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            view.setPadding(
                view.dp(16),
                view.dp(8),
                view.dp(16),
                view.dp(8)
            )
        }
        // This step is skipped when no child has the textView id, and that child's padding is
        // cleared only when its layout params are margin layout params.
        view.findViewById<TextView>(R.id.textView)?.let { textView ->
            textView.layoutParams = (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                textView.setPadding(0, 0, 0, 0)
            }
        }
    }
}
