/*
 * Holds a single nullable, mutable invoice id that Gson writes under the JSON key invoice_id.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoiceForInvoiceHistoryDetailRequestModel(
    @SerializedName("invoice_id")
    var invoiceId: Int? = null
) : BaseRequestModel()
