/*
 * Gson builds the reply of the cross-sell treatments call from JSON through these nested classes:
 * a top level with a code, a message and an optional result, whose single key holds the list of
 * cross-sell offers. Every level is nullable, so a reader has to null-check responseResult,
 * getTreatmentsForCrossSellOffer and crossSells before reaching an offer.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrResponseModel
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members, so shared response handling
 * reads them from here; responseResult stays null when the key is absent.
 */
data class GetTreatmentsForCrossSellOfferResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Gson matches serialized names case-sensitively, so this capitalised key must match the
     * server's JSON exactly.
     */
    data class ResponseResult(
        @SerializedName("Get_Treatments_For_Cross_Sell_Offer")
        val getTreatmentsForCrossSellOffer: GetTreatmentsForCrossSellOffer?
    )

    data class GetTreatmentsForCrossSellOffer(
        @SerializedName("m_CROSS_SELL")
        val crossSells: List<CrossSell>?
    )

    /**
     * Parcelize generates Parcel code for every constructor property, so one offer can be passed
     * in a Bundle or Intent; every field is nullable and expiryDate stays a raw string.
     */
    @Parcelize
    data class CrossSell(
        @SerializedName("booking_id")
        val bookingId: Int?,
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_id_tr")
        val brandIdTr: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("discount_text")
        val discountText: String?,
        @SerializedName("duration_tr")
        val durationTr: Int?,
        @SerializedName("expiry_date")
        val expiryDate: String?,
        @SerializedName("is_allow_book")
        val isAllowBook: Boolean?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_types_tr")
        val itemTypesTrs: List<ItemTypesTrResponseModel>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("popup_title")
        val popupTitle: String?,
        @SerializedName("m_MULTIMEDIA_POPUP")
        val multiMediaPopups: List<MultiMediaPopup>?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termAndConditions: List<TermAndCondition>?,
        @SerializedName("offer_id")
        val offerId: Int?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("tnc_checkbox")
        val tncCheckbox: String?
    ) : TrackingResponse()
}
