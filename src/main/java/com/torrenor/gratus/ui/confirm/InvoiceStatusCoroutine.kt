/*
 * Fetches an invoice's payment status for the Info's invoice number and work order GUID, passing
 * the stream through filterApiError and blocking until its first emission.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetInvoiceForPaymentStatusResponse

internal suspend fun fetchInvoiceStatus(
    purchaseRepository: PurchaseRepository,
    info: ConfirmViewModel.Info
): GetInvoiceForPaymentStatusResponse =
    purchaseRepository.getInvoiceForPaymentStatus(
        info.invoiceNo,
        info.workOrderGuid
    ).filterApiError().blockingFirst()
