/*
 * Describes the JSON reply for a personalized offer landing page as nested Kotlin classes that
 * Gson fills by matching each @SerializedName key. Data runs from the top-level response through
 * response_result and its single wrapper key to the landing payload, which groups the banner,
 * eligibility flag, pop-ups, share data, swap steps and terms. Every nested field is nullable, so
 * a missing key or JSON null leaves null and callers must check each level. The leaf classes are
 * @Parcelize so they can travel alone through Bundles or Intents, while the outer three classes
 * are not Parcelable.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The response code and message override BaseResponse members, so generic handling can read them
 * without knowing this type; responseResult is null when the server omits it.
 */
data class GetContentsForPersonalizedOfferLandingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {
    /**
     * Mirrors the server's single wrapper key, so reach the payload with safe calls through both
     * levels.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Personalized_Offer_Landing")
        val getContentsForPersonalizedOfferLanding: GetContentsForPersonalizedOfferLanding?
    )

    /**
     * swapIn and swapOut share the Swap type, and termsAndConditions maps one object, not a list,
     * so a JSON array under that key would fail to parse.
     */
    data class GetContentsForPersonalizedOfferLanding(
        @SerializedName("banner")
        val banner: Banner?,

        @SerializedName("is_eligible")
        val isEligible: Boolean?,

        @SerializedName("page_title")
        val pageTitle: String?,

        @SerializedName("pop_up_login_content")
        val popUpLoginContent: PopUpLoginContent?,

        @SerializedName("pop_up_not_eligible_content")
        val popUpNotEligibleContent: PopUpNotEligibleContent?,

        @SerializedName("share_content")
        val shareContent: ShareContent?,

        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?,

        @SerializedName("swap_in")
        val swapIn: Swap?,

        @SerializedName("swap_out")
        val swapOut: Swap?,

        @SerializedName("terms_and_conditions")
        val termsAndConditions: TermsAndConditions?
    )

    @Parcelize
    data class Banner(
        @SerializedName("banner_image")
        val bannerImage: String?,

        @SerializedName("title")
        val title: String?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class Swap(
        @SerializedName("title_step")
        val titleStep: String?,

        @SerializedName("title_step_desc")
        val titleStepDesc: String?,

        @SerializedName("title_step_no")
        val titleStepNo: String?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class TermsAndConditions(
        @SerializedName("display_seq")
        val displaySeq: Int?,

        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,

        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class PopUpLoginContent(
        @SerializedName("banner_image")
        val bannerImage: String?,

        @SerializedName("button_homepage")
        val buttonHomepage: Button?,

        @SerializedName("button_login")
        val buttonLogin: Button?,

        @SerializedName("desc")
        val desc: String?,

        @SerializedName("icon")
        val icon: String?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class PopUpNotEligibleContent(
        @SerializedName("banner_image")
        val bannerImage: String?,

        @SerializedName("button_homepage")
        val buttonHomepage: Button?,

        @SerializedName("desc")
        val desc: String?,

        @SerializedName("title")
        val title: String?
    ) : TrackingResponse(), Parcelable

    /**
     * Shared by both pop-up classes; isEnabled and isShow are separate flags and either may be
     * null.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,

        @SerializedName("is_enabled")
        val isEnabled: Boolean?,

        @SerializedName("is_show")
        val isShow: Boolean?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class ShareContent(
        @SerializedName("share_thumbnail_url")
        val shareThumbnailUrl: String?,

        @SerializedName("share_message")
        val shareMessage: String?,

        @SerializedName("share_title")
        val shareTitle: String?,

        @SerializedName("share_url")
        val shareUrl: String?
    ) : TrackingResponse(), Parcelable
}
