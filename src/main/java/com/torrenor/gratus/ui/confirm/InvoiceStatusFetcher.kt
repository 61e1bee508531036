/*
 * Fetches the invoice-status response for the view model's invoice number from the member
 * repository, filtering API errors and blocking until the first result arrives.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetInvoiceForInvoiceStatusResponse

class InvoiceStatusFetcher(
    private val viewModel: ConfirmViewModel,
    private val info: ConfirmViewModel.Info
) {
    suspend operator fun invoke(): GetInvoiceForInvoiceStatusResponse {
        return viewModel.memberRepository.getInvoiceForInvoiceStatus(info.invoiceNo ?: "")
            .filterApiError().blockingFirst()
    }
}
