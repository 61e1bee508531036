package com.torrenor.gratus.ui.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable terms-and-conditions link that opens the terms for a given key.
 */
class TreatmentTncClickableSpan(private val holder: CartProcessorHolder, private val termsAndConditionsKey: String): ClickableSpan() {

    override fun onClick(textView: View) {
        // Forwards the key to the view model's relay, using "default" and false as fixed first and
        // third values.
        holder.cartViewModel.termsAndConditionsClickRelay.accept(Triple("default", termsAndConditionsKey, false))
    }

    override fun updateDrawState(ds: TextPaint) {
        // Runs super first so the link styling is applied, then forces underline on.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }

}
