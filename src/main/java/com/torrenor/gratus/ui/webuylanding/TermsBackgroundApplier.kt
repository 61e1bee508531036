package com.torrenor.gratus.ui.webuylanding

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R

object TermsBackgroundApplier : (View) -> Unit {
    override fun invoke(view: View) {
        // The background is set only when the view has MarginLayoutParams. Otherwise the view is
        // left unchanged.
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.webuy_tnc_bg))
            view.layoutParams = this
        }
    }
}
