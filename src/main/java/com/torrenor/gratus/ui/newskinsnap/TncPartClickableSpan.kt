/*
 * Span that draws its text underlined on top of the default link style and, when tapped, emits
 * Unit on the model's tncPartClickRelay.
 */
package com.torrenor.gratus.ui.newskinsnap

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TncPartClickableSpan(private val model: NewSkinSnapViewModel) : ClickableSpan() {
    override fun onClick(widget: View) {
        model.tncPartClickRelay.accept(Unit)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
