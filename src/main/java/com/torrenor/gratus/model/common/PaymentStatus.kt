/*
 * Turns two kinds of invoice lookup result into one non-null PaymentStatus, so callers read a
 * single shape whichever response they got. Missing fields become empty strings or -1.
 */
package com.torrenor.gratus.model.common

import com.google.gson.JsonElement
import com.torrenor.gratus.config.PaymentStatusId
import com.torrenor.gratus.model.GetInvoiceForInvoiceStatusResponse
import com.torrenor.gratus.model.GetInvoiceForPaymentStatusResponse

data class PaymentStatus(
    val paymentStatusId: PaymentStatusId,
    val paymentStatusMessage: String,
    val errorMessage: String,
    val invoiceNo: String,
    val workOrderNo: String,
    val workOrderGuid : String,
    val shoppingCartTypeId: Int,
    val pageActionId : Int,
    val isTreatmentBooking : Boolean,
    val countRollbackCartPage: Int,
    val message: JsonElement?
)

fun GetInvoiceForPaymentStatusResponse.GetInvoiceForPaymentStatus.toPaymentStatus(): PaymentStatus {
    /**
     * A missing statusId becomes FAIL, so a response without a status counts as failed. A null
     * isTreatmentBooking reads as false, and a missing rollback count becomes 10.
     */
    return PaymentStatus(
        statusId ?: PaymentStatusId.FAIL,
        paymentStatusMessage ?: "",
        errorMessage ?: "",
        invoiceNo ?: "",
        workOrderNo ?: "",
        workOrderGuid ?: "",
        shoppingCartTypeId ?: -1,
        pageActionId ?: -1,
        isTreatmentBooking == true,
        countRollbackCartPage ?: 10,
        message
    )
}

fun GetInvoiceForInvoiceStatusResponse.GetInvoiceForInvoiceStatus.toPaymentStatus(): PaymentStatus {
    // Only the invoice, work order and page action values come from the response. The status is
    // always COMPLETE, and the other fields are fixed.
    return PaymentStatus(
        PaymentStatusId.COMPLETE,
        "",
        "",
        invoiceNo ?: "",
        workOrderNo ?: "",
        workOrderGuid ?: "",
        -1,
        pageActionId ?: -1,
        false,
        0,
        null
    )
}
