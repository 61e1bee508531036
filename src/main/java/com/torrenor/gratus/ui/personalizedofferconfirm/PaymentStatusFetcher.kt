/*
 * Fetches an invoice's payment status from the purchase repository using the info's invoice number
 * and work order GUID, blocking for the first filtered response.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetInvoiceForPaymentStatusResponse

internal class PaymentStatusFetcher(
    private val viewModel: PersonalizedOfferConfirmViewModel,
    private val info: PersonalizedOfferConfirmViewModel.Info
) {
    fun fetch(): GetInvoiceForPaymentStatusResponse {
        // Unlike the invoice status fetch, a null invoice number is passed through unchanged.
        return viewModel.purchaseRepository.getInvoiceForPaymentStatus(
            info.invoiceNo,
            info.workOrderGuid
        ).filterApiError().blockingFirst()
    }
}
