/*
 * Wraps one invoice object from the "t_INVOICE" key, the same shape as the history detail model.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoiceForRetentionZonePriceSummaryResponseModel(

    @SerializedName("t_INVOICE")
    var invoice: InvoiceResponseModel? = null

) : BaseResponseModel()
