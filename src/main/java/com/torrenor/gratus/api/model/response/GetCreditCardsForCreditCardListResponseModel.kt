/*
 * Holds the credit cards read from the t_CREDIT_CARD key; if that key is absent, the list is null,
 * not empty.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetCreditCardsForCreditCardListResponseModel(

        @SerializedName("t_CREDIT_CARD")
        var creditCard: List<CreditCardResponseModel>? = null

) : BaseResponseModel()
