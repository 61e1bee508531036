/*
 * Carries three JSON fields: invoice_no, query_string and work_order_guid. There are no defaults,
 * so callers must pass each one, though null is allowed.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoiceForPaymentStatusRequestModel(
    @SerializedName("invoice_no")
    val invoiceNo: String?,
    @SerializedName("query_string")
    val queryString: String?,
    @SerializedName("work_order_guid")
    val workOrderGuid: String?
) : BaseRequestModel()
