/*
 * Request body for a payment-status lookup, mapping three nullable values to the JSON keys
 * invoice_no, query_string and work_order_guid.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetInvoiceForPaymentStatusRequest(
    @SerializedName("invoice_no")
    val invoiceNo: String?,

    @SerializedName("query_string")
    val queryString: String?,

    @SerializedName("work_order_guid")
    val workOrderGuid: String?
) : BaseRequestModel()
