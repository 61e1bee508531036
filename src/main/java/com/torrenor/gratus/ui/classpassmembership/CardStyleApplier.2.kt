package com.torrenor.gratus.ui.classpassmembership

import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp

internal object CardStyleApplier : (View) -> Unit {
    override fun invoke(view: View) {
        view.setBackgroundResource(R.drawable.bg_card_bottom)
        view.setPadding(view.dp(16), view.dp(8), view.dp(16), view.dp(8))
        (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.setMargins(view.dp(8), 0, view.dp(8), 16)
    }
}
