/*
 * Applies compact padding to a view: view.dp(20) on the left and right and view.dp(12) on the top
 * and bottom. The background is left untouched, and one shared instance serves every caller.
 */
package com.torrenor.gratus.ui.classpass

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.compose.dp

internal class ClassPassCompactPaddedStyler private constructor() : (View) -> Unit {
    override fun invoke(view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        // The padding is applied only when the view already has MarginLayoutParams. A view without
        // them is left unchanged.
        if (params != null) {
            view.setPadding(view.dp(20), view.dp(12), view.dp(20), view.dp(12))
            view.layoutParams = params
        }
    }

    companion object {
        val instance = ClassPassCompactPaddedStyler()
    }
}
