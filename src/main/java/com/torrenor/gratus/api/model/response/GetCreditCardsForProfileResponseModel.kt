/*
 * Holds the same t_CREDIT_CARD card list as the list response, plus a remark string; either stays
 * null when its key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetCreditCardsForProfileResponseModel(

        @SerializedName("remark")
        var remark: String? = null,

        @SerializedName("t_CREDIT_CARD")
        var creditCard: List<CreditCardResponseModel>? = null

) : BaseResponseModel()
