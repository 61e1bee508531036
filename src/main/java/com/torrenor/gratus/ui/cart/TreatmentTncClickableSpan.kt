/*
 * A clickable span that underlines its text. On tap it sends the terms relay a triple tagged
 * default, carrying the span's text and true.
 */
package com.torrenor.gratus.ui.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TreatmentTncClickableSpan(
    private val holder: CartProcessorHolder,
    private val text: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        holder.cartViewModel.termsAndConditionsClickRelay.accept(Triple("default", text, true))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true // set to false to remove underline
    }
}
