/*
 * Describes the reward content for a treatment zone as Gson parses it from JSON into nested data
 * classes. The outer response gets its code and message through BaseResponse overrides and wraps
 * one ResponseResult. That result's single field holds four optional sections: a title, vouchers,
 * promotion codes and treatment dollars. Each content section pairs a shared TitleItem and a
 * banner list with its own item list. Every nested property is nullable, so an absent key leaves a
 * null that readers must check before going deeper.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetContentsForTreatmentZoneRewardResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
):BaseResponse(){
/**
 * This wrapper key is written in capitalised words, unlike the snake_case keys elsewhere, and it
 * must match the JSON exactly.
 */
@Keep
    data class ResponseResult(
        @SerializedName("Get_Reward_Transactions_For_Treatment_Zone")
        val getRewardTransactionsForTreatmentZone: GetRewardTransactionsForTreatmentZone?
    )
/**
 * Each section can be null on its own; for example, a reply with only voucher_section leaves the
 * other three properties null.
 */
@Keep
    data class GetRewardTransactionsForTreatmentZone(
        @SerializedName("title")
        val titleItem: TitleItem?,
        @SerializedName("voucher_section")
        val voucherSection: VoucherSection?,
        @SerializedName("promotion_code_section")
        val promotionCodeSection: PromotionCodeSection?,
        @SerializedName("treatment_dollar_section")
        val treatmentDollarSection: TreatmentDollarSection?
    )
@Keep
    @Parcelize
    data class TitleItem(
        @SerializedName("title")
        val title: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("value_desc")
        val valueDesc: String?
    ): TrackingResponse(), Parcelable
/**
 * Greeting, lead-in text, an icon and banners sit above the list of vouchers.
 */
@Keep
    data class VoucherSection(
        @SerializedName("greeting")
        val greeting: String?,
        @SerializedName("lead_in")
        val leadIn: String?,
        @SerializedName("icon")
        val icon: MultiMedia?,
        @SerializedName("title")
        val titleItem: TitleItem?,
        @SerializedName("banners")
        val banners: List<BaseBannerModel>?,
        @SerializedName("vouchers")
        val vouchers: List<Voucher>?
    )
/**
 * This class is parcelable, so a single voucher can travel in a Bundle, and discount and
 * discountDesc are strings meant for display.
 */
@Keep
    @Parcelize
    data class Voucher(
        @SerializedName("title")
        val title: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("expire_desc")
        val expireDesc: String?,
        @SerializedName("discount")
        val discount: String?,
        @SerializedName("discount_desc")
        val discountDesc: String?,
        @SerializedName("image")
        val image: MultiMedia?
    ): TrackingResponse(), Parcelable
/**
 * This section's valueDesc sits beside its title and is a separate field from the TitleItem's own
 * valueDesc.
 */
@Keep
    data class PromotionCodeSection(
        @SerializedName("title")
        val titleItem: TitleItem?,
        @SerializedName("banners")
        val banners: List<BaseBannerModel>?,
        @SerializedName("value_desc")
        val valueDesc: String?,
        @SerializedName("promotion_codes")
        val promotionCodes: List<PromotionCode>?
    )
/**
 * This class is parcelable; promotionCode holds the code text itself, and buttonDesc labels its
 * button.
 */
@Keep
    @Parcelize
    data class PromotionCode(
        @SerializedName("title")
        val title: String?,
        @SerializedName("promotion_code")
        val promotionCode: String?,
        @SerializedName("button_desc")
        val buttonDesc: String?
    ): TrackingResponse(), Parcelable
/**
 * This section pairs the current balance with a list of summary rows.
 */
@Keep
    data class TreatmentDollarSection(
        @SerializedName("title")
        val titleItem: TitleItem?,
        @SerializedName("banners")
        val banners: List<BaseBannerModel>?,
        @SerializedName("current")
        val current: Current?,
        @SerializedName("summary")
        val summary: List<Summary>?
    )
/**
 * Each summary row carries valueDisplay as text that is already formatted, not as a number.
 */
@Keep
    data class Summary(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("icon")
        val icon: MultiMedia?,
        @SerializedName("value_display")
        val valueDisplay: String?,
        @SerializedName("expire_desc")
        val expireDesc: String?
    )
/**
 * The numeric value and valueRemaining arrive as Int next to the string valueDisplay, and
 * redeemEndDt stays a raw string that is not parsed into a date here.
 */
@Keep
    data class Current(
        @SerializedName("section_url")
        val sectionUrl: MultiMedia?,
        @SerializedName("value")
        val value: Int?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("icon")
        val icon: MultiMedia?,
        @SerializedName("value_display")
        val valueDisplay: String?,
        @SerializedName("expire_desc")
        val expireDesc: String?,
        @SerializedName("member_point_id")
        val memberPointId: Int?,
        @SerializedName("value_remaining")
        val valueRemaining: Int?,
        @SerializedName("redeem_end_dt")
        val redeemEndDt: String?
    )
}
