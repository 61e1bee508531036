/*
 * A ClickableSpan that draws its text underlined and, on tap, sends Unit to the cart view model's
 * terms and conditions relay.
 */
package com.torrenor.gratus.ui.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TncPartClickableSpan(private val holder: CartProcessorHolder) : ClickableSpan() {
    override fun onClick(textView: View) {
        holder.cartViewModel.tncPartClickRelay.accept(Unit)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true

    }
}
