/*
 * Models a JSON reply whose snake_case keys map through SerializedName: the code and message
 * override BaseResponse, and an optional result nests the profile's card list and remark.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

data class GetCreditCardsForProfileResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Credit_Cards_For_Profile")
        val getCreditCardsForProfile: GetCreditCardsForProfile
    )

    /**
     * Both fields are nullable, so callers must check for null before reading the remark or
     * iterating the cards.
     */
    @Parcelize
    data class GetCreditCardsForProfile(
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("t_CREDIT_CARD")
        val creditCards: List<CreditCard>?
    ) : BaseTrackingResponse()
}
