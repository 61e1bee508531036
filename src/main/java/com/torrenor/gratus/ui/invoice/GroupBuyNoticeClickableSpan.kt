/*
 * Underlined clickable text that, when tapped, sends the invoice's group-buy notice URL into the
 * view model's relay.
 */
package com.torrenor.gratus.ui.invoice

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torrenor.gratus.model.GetInvoiceForInvoiceHistoryDetailResponse

class GroupBuyNoticeClickableSpan(
    private val model: InvoiceViewModel,
    private val invoice: GetInvoiceForInvoiceHistoryDetailResponse.Invoice?
) : ClickableSpan() {

    override fun onClick(textView: View) {
        // The invoice must be non-null when clicked, or this throws; a missing URL is sent as an
        // empty string.
        model.groupBuyNoticeUrlTextClickRelay.accept(invoice!!.groupBuyNoticeUrl ?: "")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
