/*
 * Emits Unit on the view model's pay-center description relay when tapped, exactly as
 * TreatmentTermsClickableSpanA does. Its text draws underlined after the default link styling.
 */
package com.torrenor.gratus.ui.paymentmethods

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TreatmentTermsClickableSpanB(private val model: PaymentMethodsViewModel) : ClickableSpan() {

    override fun onClick(textView: View) {
        model.payCenterDescriptionClickRelay.accept(Unit)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
