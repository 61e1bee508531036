/*
 * Clickable span that pushes Unit into the view model's pay-center description relay when tapped.
 * Its text draws with the default link styling, underlined.
 */
package com.torrenor.gratus.ui.paymentmethods

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TreatmentTermsClickableSpanA(private val model: PaymentMethodsViewModel) : ClickableSpan() {

    override fun onClick(textView: View) {
        model.payCenterDescriptionClickRelay.accept(Unit)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
