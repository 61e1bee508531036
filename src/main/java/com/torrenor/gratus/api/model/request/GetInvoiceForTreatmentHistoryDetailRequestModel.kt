/*
 * Identifies an invoice by id, number and type id. Each is mutable and defaults to null, so any
 * subset may be set.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoiceForTreatmentHistoryDetailRequestModel(
    @SerializedName("invoice_id")
    var invoiceId: Int? = null,
    @SerializedName("invoice_no")
    var invoiceNo: String? = null,
    @SerializedName("invoice_type_id")
    var invoiceTypeId: Int? = null
) : BaseRequestModel()
