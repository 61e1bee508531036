/*
 * Describes a JSON response body as a tree of data classes that Gson fills by matching each
 * @SerializedName key, from the outer envelope through ResponseResult and
 * GetContentsForNewGratusPass down to its discount, membership, media, redirect and pop-up parts.
 * Every nested field is nullable, so a key missing from the JSON or sent as null reaches callers
 * as null, and each level must be checked before use. Four nested classes are @Parcelize and
 * extend TrackingResponse, while the rest only hold data.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override properties of BaseResponse, so code written against
 * BaseResponse can read them; the payload sits one level deeper in responseResult, which is null
 * when response_result is absent.
 */
data class GetContentsForNewGratusPassResponse(

    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * Gson matches the annotation string exactly, including case, so a Kotlin property can be
     * renamed freely but the key string must keep following the JSON.
     */
    data class ResponseResult(@SerializedName("Get_Contents_For_New_Gratus_Pass") val getContentsForNewGratusPass: GetContentsForNewGratusPass?)

    data class GetContentsForNewGratusPass(
        @SerializedName("m_DISCOUNT") val discount: Discount?,
        @SerializedName("m_MEMBERSHIP") val membership: Membership?,
        @SerializedName("m_MULTIMEDIA_SHARE") val multiMediaShares: List<MultiMedia>?,
        @SerializedName("redirect_url") val redirectUrl: String?,
        @SerializedName("m_POP_UP") val popUp: PopUp?
    )

    /**
     * isBasicPlan and isJoined are nullable Booleans, so a missing flag is null rather than false;
     * a test such as isJoined == true treats that case as not joined.
     */
    data class Membership(
        @SerializedName("m_BANNER") val banners: List<MultiMedia>?,
        @SerializedName("m_BASIC_PLAN") val basicPlan: Plan?,
        @SerializedName("m_GAMIFICATION") val gamification: Gamification?,
        @SerializedName("m_GROUP_BUY") val groupBuys: List<MultiMedia>?,
        @SerializedName("is_basic_plan") val isBasicPlan: Boolean?,
        @SerializedName("is_joined") val isJoined: Boolean?,
        @SerializedName("m_PREMIUM_PLAN") val premiumPlan: Plan?
    )

    /**
     * regularPrice arrives as a number while subTitlePrice arrives as text, and nothing in this
     * class links the two.
     */
    data class Plan(
        @SerializedName("button_right") val buttonRight: Button?,
        @SerializedName("color_code") val colorCode: String?,
        @SerializedName("m_PRIVILEGE") val privileges: List<Privilege>?,
        @SerializedName("m_TREATMENT_PLAN") val treatmentPlans: List<TreatmentPlan>?,
        @SerializedName("regular_price") val regularPrice: Double?,
        @SerializedName("sub_title") val subTitle: String?,
        @SerializedName("sub_title_price") val subTitlePrice: String?,
        @SerializedName("title") val title: String?
    )

    data class Privilege(
        @SerializedName("desc") val desc: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("sub_title") val subTitle: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("url_text") val urlText: String?
    )

    @Parcelize
    data class TreatmentPlan(
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("button_right") val buttonRight: Button?,
        @SerializedName("item_type_desc") val itemTypeDesc: String?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("plan_name") val planName: String?,
        @SerializedName("plan_regular_price") val planRegularPrice: Double?,
        @SerializedName("popup_image") val popupImage: String?,
        @SerializedName("price_type_id") val priceTypeId: Int?,
        @SerializedName("profile_image") val profileImage: String?,
        @SerializedName("regular_price") val regularPrice: Double?,
        @SerializedName("url") val url: String?
    ) : TrackingResponse()

    /**
     * Button is used by Plan, TreatmentPlan, Gamification, Discount and PopUp, so a change to its
     * keys affects all of them.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("is_add_to_cart") val isAddToCart: Boolean?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("price_type_id") val priceTypeId: Int?,
        @SerializedName("url") val url: String?
    ) : TrackingResponse()

    /**
     * The key here is button_left_membership, unlike the button_left key that PopUp maps to its
     * property of the same name.
     */
    data class Gamification(
        @SerializedName("button_left_membership") val buttonLeft: Button?,
        @SerializedName("level_name") val levelName: String?,
        @SerializedName("profile_image") val profileImage: String?
    )

    data class Discount(
        @SerializedName("desc") val desc: String?,
        @SerializedName("m_BANNER") val banners: List<MultiMedia>?,
        @SerializedName("m_FAQ") val faqs: List<Faq>?,
        @SerializedName("m_TERM_AND_CONDITION") val termAndConditions: List<TermAndCondition>?,
        @SerializedName("plan_and_privilege") val planAndPrivilege: MultiMedia?,
        @SerializedName("button_right") val buttonRight: Button?
    )

    data class Faq(
        @SerializedName("answer") val answer: String?,
        @SerializedName("question") val question: String?
    )

    @Parcelize
    data class TermAndCondition(
        @SerializedName("term_and_condition_desc") val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id") val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name") val termAndConditionName: String?,
        @SerializedName("term_and_condition_type_id") val termAndConditionTypeId: Int?
    ) : TrackingResponse()

    /**
     * Being parcelable, a PopUp and its two Buttons can be put into a Bundle or Intent as one
     * value.
     */
    @Parcelize
    data class PopUp(
        @SerializedName("button_left") val buttonLeft: Button?,
        @SerializedName("button_right") val buttonRight: Button?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("title") val title: String?
    ) : TrackingResponse()
}
