/*
 * Wraps one nullable invoice id, sent by Gson as invoice_id, in a parcelable request model.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetInvoicePdfRequest(

        @SerializedName("invoice_id")
        val invoiceId: Int?

) : BaseRequestModel()
