/*
 * Gson fills invoice with a single object from the "t_INVOICE" JSON key, and @Parcelize generates
 * its parceling; it stays null when the key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoiceForTreatmentHistoryDetailResponseModel (
    @SerializedName("t_INVOICE")
    var invoice: InvoiceResponseModel? = null
): BaseResponseModel()
