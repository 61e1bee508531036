/*
 * Gives a header view 16 dp padding on start, end and bottom, with none on top. It also sets 16 dp
 * start and end margins and a wrap-content height.
 */
package com.torrenor.gratus.ui.referralcenter

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

/**
 * Referral Center 自訂規則，設定內距與左右外距
 *
 */
internal object RebateHeaderPaddingStyler : (View) -> Unit {
    override fun invoke(view: View) {
        view.setPadding(
            view.dp(16),
            0,
            view.dp(16),
            view.dp(16)
        )
        val margin = view.dp(16)
        // The hard cast requires margin layout params on the view, and throws a ClassCastException
        // otherwise.
        val currentLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        currentLayoutParams.marginStart = margin
        currentLayoutParams.marginEnd = margin
        currentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
