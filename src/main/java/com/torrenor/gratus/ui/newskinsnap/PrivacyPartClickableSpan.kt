/*
 * Clickable span that draws its text underlined on top of the default style and, when tapped,
 * pushes Unit into the model's privacyPartClickRelay.
 */
package com.torrenor.gratus.ui.newskinsnap

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PrivacyPartClickableSpan(private val model: NewSkinSnapViewModel) : ClickableSpan() {
    override fun onClick(widget: View) {
        model.privacyPartClickRelay.accept(Unit)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
