/*
 * Gson reads the "t_INVOICE" JSON array into a list of invoices, which @Parcelize parcels; a
 * missing key leaves it null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoicesForTreatmentHistoryResponseModel (
    @SerializedName("t_INVOICE")
    var invoice: List<InvoiceResponseModel>? = null
): BaseResponseModel()
