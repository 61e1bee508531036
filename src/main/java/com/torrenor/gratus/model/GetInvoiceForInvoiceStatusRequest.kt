/*
 * Request that sends one nullable invoice number as a string under the invoice_no key.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetInvoiceForInvoiceStatusRequest(
    @SerializedName("invoice_no") val invoiceNo: String?
) : BaseRequestModel()
