package com.torrenor.gratus.ui.nftdetail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object ApplyCardMargins : (View) -> Unit {

    override fun invoke(view: View) {
        // findViewById returns null when no child has this id; the padding step is then skipped.
        val desc = view.findViewById<TextView>(R.id.textView)

        desc?.apply {
            // Layout params that are not margin params are left as they are
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // MarginLayoutParams has no setPadding, so this resolves to the TextView's own
                // padding. It runs only when the params cast succeeds.
                setPadding(0, 0, 0, 0)
            } ?: return@apply
        }

        view.apply {
            // Same rule here: the view's params change only when they are margin params.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                leftMargin = dp(32)
                rightMargin = dp(32)
                topMargin = dp(14)
                bottomMargin = dp(0)
            } ?: return
        }
    }
}
