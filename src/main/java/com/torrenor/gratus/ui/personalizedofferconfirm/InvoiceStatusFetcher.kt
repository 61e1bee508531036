/*
 * Fetches the invoice status for the info's invoice number through the member repository, blocking
 * until the first filtered response arrives.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetInvoiceForInvoiceStatusResponse

internal class InvoiceStatusFetcher(
    private val viewModel: PersonalizedOfferConfirmViewModel,
    private val info: PersonalizedOfferConfirmViewModel.Info
) {
    fun fetch(): GetInvoiceForInvoiceStatusResponse {
        // A null invoice number still makes the request, with an empty string passed in its place.
        return viewModel.memberRepository.getInvoiceForInvoiceStatus(info.invoiceNo ?: "")
            .filterApiError()
            .blockingFirst()
    }
}
