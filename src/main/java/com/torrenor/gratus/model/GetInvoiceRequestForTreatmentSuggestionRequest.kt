/*
 * Parcelable request body holding one nullable string, sent as invoice_request_guid; Gson by
 * default omits it when null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetInvoiceRequestForTreatmentSuggestionRequest(

        @SerializedName("invoice_request_guid")
        val invoiceRequestGuid: String?

) : BaseRequestModel()
