/*
 * Pairs the invoice list from "t_INVOICE" with a work order GUID. It implements Parcelable
 * directly, and @Parcelize generates the parceling code.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetInvoiceForDmsTreatmentResponseModel(

    @SerializedName("t_INVOICE")
    var invoice: List<InvoiceResponseModel>? = null,

    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null

) : Parcelable
