/*
 * Carries a single URL that Gson reads from the url_add_credit_card key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetCreditCardUrlForAddCreditCardResponseModel(

        @SerializedName("url_add_credit_card")
        var urlAddCreditCard: String? = null

) : BaseResponseModel()
