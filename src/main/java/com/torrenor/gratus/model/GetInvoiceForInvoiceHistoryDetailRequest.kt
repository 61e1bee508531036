/*
 * Request that holds one nullable invoice id. Parcelize generates the Parcelable code so the
 * request can be passed in an Android Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoiceForInvoiceHistoryDetailRequest(
    @SerializedName("invoice_id") val invoiceId: Int?
) : BaseRequestModel(), Parcelable
