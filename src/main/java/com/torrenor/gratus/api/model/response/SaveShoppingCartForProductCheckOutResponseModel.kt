/*
 * Holds the checkout reply, with invoice and work order identifiers plus a nested data object, all
 * parsed by Gson and parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the nested data object through its own parceling, so DataResponseModel has to
 * be a type Parcelize supports.
 */
@Parcelize class SaveShoppingCartForProductCheckOutResponseModel(
        @SerializedName("data") var data: DataResponseModel? = null,
        @SerializedName("invoice_id") var invoiceId: Int? = null,
        @SerializedName("invoice_no") var invoiceNo: String? = null,
        @SerializedName("invoice_payment_id") var invoicePaymentId: Int? = null,
        @SerializedName("work_order_guid") var workOrderGuid: String? = null,
        @SerializedName("work_order_id") var workOrderId: Int? = null,
        @SerializedName("work_order_no") var workOrderNo: String? = null)
    : BaseResponseModel(), Parcelable
