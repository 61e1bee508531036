/*
 * Bundles an invoice number, a raw query string and a work order GUID into one request body keyed
 * by snake_case JSON names.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveInvoiceForPaymentGatewayNotifyRequestModel(
    @SerializedName("invoice_no")
    var invoiceNo: String? = null,

    @SerializedName("query_string")
    var queryString: String? = null,

    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null
) : BaseRequestModel()
