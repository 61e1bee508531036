package com.torrenor.gratus.model.common

import com.google.gson.JsonElement
import com.torrenor.gratus.config.PaymentStatusId

/**
 * Only message may be null; the toPaymentStatus mappers replace other missing response values with
 * defaults.
 */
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
