/*
 * Models the JSON reply that lists credit cards. Gson maps the code, message and result keys, and
 * the card list sits under response_result, then Get_Credit_Cards_For_Credit_Card_List.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetCreditCardsForCreditCardListResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Credit_Cards_For_Credit_Card_List")
        val getCreditCardsForCreditCardList: GetCreditCardsForCreditCardList?
    ) : BaseTrackingResponse()

    /**
     * The t_CREDIT_CARD array maps to creditCards. A JSON null gives null here, which differs from
     * an empty array giving an empty list.
     */
    @Parcelize
    data class GetCreditCardsForCreditCardList(
        @SerializedName("t_CREDIT_CARD")
        val creditCards: List<CreditCard>?
    ) : BaseTrackingResponse()
}
