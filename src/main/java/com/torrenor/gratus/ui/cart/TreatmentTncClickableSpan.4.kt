package com.torrenor.gratus.ui.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TreatmentTncClickableSpan(
    private val holder: CartProcessorHolder,
    private val termsAndConditionsText: String
) : ClickableSpan() {
    override fun onClick(textView: View) {
        // "default" matches the id of the terms check box added by the treatment cart mapper.
        holder.cartViewModel.termsAndConditionsClickRelay.accept(Triple("default", termsAndConditionsText , false))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
