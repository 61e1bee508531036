/*
 * Gson writes these three nullable values under the snake_case keys named by SerializedName.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveInvoiceForCancelPaymentRequest(
    @SerializedName("invoice_id")
    val invoiceId: Int?,
    @SerializedName("status_id")
    val statusId: Int?,
    @SerializedName("work_order_guid")
    val workOrderGuid: String?
)
