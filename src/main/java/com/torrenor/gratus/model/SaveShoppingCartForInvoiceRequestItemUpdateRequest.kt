/*
 * Request model whose two nullable fields map to the snake_case keys "invoice_request_id" and
 * "is_set_qty". It extends BaseRequestModel and is Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveShoppingCartForInvoiceRequestItemUpdateRequest(
        @SerializedName("invoice_request_id")
        val invoiceRequestId: Int?,
        @SerializedName("is_set_qty")
        val isSetQty: Boolean?
) : BaseRequestModel(), Parcelable
