/*
 * Models the JSON reply that carries a link for adding a credit card. Gson fills the code, message
 * and result keys, and the link sits two nullable levels down.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetCreditCardUrlForAddCreditCardResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_Credit_Card_Url_For_Add_Credit_Card")
            val getCreditCardUrlForAddCreditCard: GetCreditCardUrlForAddCreditCard?
    ) : BaseTrackingResponse()

    /**
     * Reached as responseResult?.getCreditCardUrlForAddCreditCard?.urlAddCreditCard, and any level
     * may be null.
     */
    @Parcelize
    data class GetCreditCardUrlForAddCreditCard(
            @SerializedName("url_add_credit_card")
            val urlAddCreditCard: String?
    ) : BaseTrackingResponse()
}
