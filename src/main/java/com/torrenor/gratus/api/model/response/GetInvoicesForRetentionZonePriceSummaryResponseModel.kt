/*
 * Maps the "t_INVOICE" JSON key to one invoice, or null, and implements Parcelable directly
 * instead of extending BaseResponseModel like the neighbouring responses.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoicesForRetentionZonePriceSummaryResponseModel (
    @SerializedName("t_INVOICE")
    var invoice: InvoiceResponseModel? = null
): Parcelable
