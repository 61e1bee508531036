/*
 * Makes a terms-and-conditions span clickable: a tap pushes a Triple of "default", the span's
 * description and false into the cart view model's terms click relay, and the span draws
 * underlined.
 */
package com.torrenor.gratus.ui.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TreatmentTncTermClickableSpan(
    private val holder: CartProcessorHolder,
    private val span: CartControllerItem.TermAndConditionParameters.TermAndConditionSpannableString
) : ClickableSpan() {
    override fun onClick(textView: View) {
        holder.cartViewModel.termsAndConditionsClickRelay.accept(
            Triple(
                "default",
                span.termAndConditionDesc,
                false
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
