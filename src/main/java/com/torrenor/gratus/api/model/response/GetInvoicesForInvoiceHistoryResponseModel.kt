/*
 * Gson reads the "t_INVOICE" JSON array into a list of invoices; the list stays null, not empty,
 * when the key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoicesForInvoiceHistoryResponseModel (
    @SerializedName("t_INVOICE")
    var invoice: List<InvoiceResponseModel>? = null
): BaseResponseModel()
