/*
 * Wraps a single invoice object, not a list, that Gson reads from the "t_INVOICE" key for the
 * history detail.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoiceForInvoiceHistoryDetailResponseModel(

    @SerializedName("t_INVOICE")
    var invoice: InvoiceResponseModel? = null

) : BaseResponseModel()
