/*
 * Models the JSON reply of a flash-offer lookup for Gson, which maps fields by their
 * SerializedName keys. The status code and message override BaseResponse members, while the
 * payload nests as ResponseResult, then GetOfferForFlashOffer, then FlashOffer, with every level
 * nullable, so callers must null-check the whole chain.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class GetOfferForFlashOfferResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Get_Offer_For_Flash_Offer")
        val getOfferForFlashOffer: GetOfferForFlashOffer?
    )

    /**
     * Pairs the offer with a countdown flag; either may be null when the server leaves it out.
     */
    @StabilityInferred(parameters = 0)
    data class GetOfferForFlashOffer(
        @SerializedName("flash_offer")
        val flashOffer: FlashOffer?,
        @SerializedName("is_count_down_started")
        val isCountDownStarted: Boolean?
    )

    /**
     * Offer dates stay raw strings here, so any parsing or time-zone handling happens elsewhere.
     */
    @StabilityInferred(parameters = 0)
    data class FlashOffer(
        @SerializedName("eff_dt_offer")
        val effDtOffer: String?,
        @SerializedName("exp_dt_offer")
        val expDtOffer: String?,
        @SerializedName("float_icon")
        val floatIcon: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("member_offer_id")
        val memberOfferId: Int?,
        @SerializedName("offer_id")
        val offerId: Int?,
        @SerializedName("timer_pdt_icon")
        val timerPdtIcon: String?,
        @SerializedName("url")
        val url: String?
    )
}
