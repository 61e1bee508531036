package com.torrenor.gratus.ui.invoice

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torrenor.gratus.model.GetInvoiceForInvoiceHistoryDetailResponse

/**
 * Span that reports a click on the cancel-offline-payment notice to the view model.
 */
class CancelOfflinePaymentNoticeClickableSpan(
    private val model: InvoiceViewModel,
    private val invoice: GetInvoiceForInvoiceHistoryDetailResponse.Invoice?
) : ClickableSpan() {

    /**
     * Invoice and its tracking object must be non-null when clicked, as the relay takes no null.
     */
    override fun onClick(textView: View) {
        val trackingObject = invoice!!.trackingObject!!
        model.cancelOfflinePaymentNoticeUrlTextClickRelay.accept(trackingObject)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
