/*
 * Span that draws the terms text underlined and, on tap, sends it to the cart view model's terms
 * relay.
 */
package com.torrenor.gratus.ui.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TermsClickableSpan(
  private val holder: CartProcessorHolder,
  private val termsText: String
) : ClickableSpan() {

  override fun onClick(textView: View) {
    // The relay receives the fixed key "default", the terms text and false.
    holder.cartViewModel.termsAndConditionsClickRelay.accept(
      Triple("default", termsText, false)
    )
  }

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    ds.isUnderlineText = true
  }
}
