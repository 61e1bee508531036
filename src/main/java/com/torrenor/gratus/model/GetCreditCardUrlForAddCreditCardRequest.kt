/*
 * Request model with a form type id and an amount. Gson writes them as form_type_id and amount,
 * and @Parcelize makes the class Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCreditCardUrlForAddCreditCardRequest (
        @SerializedName(value = "form_type_id")
        var formTypeId: Int?,
        @SerializedName(value = "amount")
        var amount: Double?):BaseRequestModel(), Parcelable
