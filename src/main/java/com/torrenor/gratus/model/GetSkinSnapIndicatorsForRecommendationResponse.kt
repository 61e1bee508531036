/*
 * Holds the JSON reply for skin snap indicator recommendations, which Gson fills from snake_case
 * keys through each @SerializedName. The root keeps the response code and message, and
 * ResponseResult wraps one nested payload holding a community recommendation, a recommended item
 * type and a community offer. Every property is nullable, so any key missing from the reply stays
 * null and readers must check each level before going deeper. The nested types that are Parcelable
 * or extend TrackingResponse carry @Parcelize, so those pieces can be passed on their own, while
 * the three wrapper types that declare neither cannot.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Keep
data class GetSkinSnapIndicatorsForRecommendationResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    /**
     * This wrapper exists only because the payload sits under one extra JSON key, so reaching the
     * data takes two null-safe steps, for example
     * responseResult?.getSkinSnapIndicatorsForRecommendation.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Skin_Snap_Indicators_For_Recommendation")
        val getSkinSnapIndicatorsForRecommendation: GetSkinSnapIndicatorsForRecommendation?
    )

    /**
     * None of the three sections is required, so a reply may carry any mix of them, including
     * none.
     */
    @Keep
    data class GetSkinSnapIndicatorsForRecommendation(
        @SerializedName("recommend_community")
        val recommendCommunity: RecommendCommunity?,
        @SerializedName("recommend_item_type")
        val recommendItemType: RecommendItemType?,
        @SerializedName("community")
        val community: Community?
    )

    /**
     * This is Parcelable, unlike RecommendCommunity, so it can go into a Bundle by itself; every
     * nested type it holds is also Parcelable or extends TrackingResponse.
     */
    @Keep
    @Parcelize
    data class Community(
        @SerializedName("button_action")
        val buttonAction: ButtonAction?,
        @SerializedName("term_and_condition")
        val termAndCondition: TermAndCondition?,
        @SerializedName("main_media")
        val mainMedia: MainMedia?,
        @SerializedName("missions")
        val missions: List<MissionItem>?,
        @SerializedName("reward_desc")
        val rewardDesc: RewardDesc?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("desc")
        val desc: String?
    ) : Parcelable

    /**
     * This has the same fields and JSON keys as ItemTypeImage but is a separate type, so a value
     * of one cannot be passed where the other is expected.
     */
    @Keep
    @Parcelize
    data class Icon(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?
    ) : Parcelable

    /**
     * This is the single image of a recommended item, while the item's icons come as a list of
     * Icon under m_ICON.
     */
    @Keep
    @Parcelize
    data class ItemTypeImage(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?
    ) : Parcelable


    /**
     * posts keeps the order of the JSON array, and an empty array gives an empty list rather than
     * null.
     */
    @Keep
    data class RecommendCommunity(
        @SerializedName("posts")
        val posts: List<Post>?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * The JSON keys m_TAG and m_ICON map to the properties tags and icons, so searching the code
     * for the key names will not find these fields.
     */
    @Keep
    @Parcelize
    data class RecommendItemType(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("m_TAG")
        val tags: List<Tag>?,
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("discounted_price")
        val discountedPrice: BigDecimal?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_packing")
        val itemTypeIdPacking: Int?,
        @SerializedName("item_type_image")
        val itemTypeImage: ItemTypeImage?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("m_ICON")
        val icons: List<Icon>?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("regular_price")
        val regularPrice: BigDecimal?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("title")
        val title: String?
    ) : TrackingResponse()

    /**
     * The four parts are kept as separate strings with rewardValue as a String, so the amount is
     * not parsed as a number.
     */
    @Keep
    @Parcelize
    data class RewardDesc(
        @SerializedName("pre")
        val pre: String?,
        @SerializedName("reward_value")
        val rewardValue: String?,
        @SerializedName("reward_desc")
        val rewardDesc: String?,
        @SerializedName("post")
        val post: String?
    ) : Parcelable

    /**
     * isCompleted, isEnabled and isScrollDown are separate nullable flags, so null is a third
     * state alongside true and false.
     */
    @Keep
    @Parcelize
    data class MissionItem(
        @SerializedName("is_completed")
        val isCompleted: Boolean?,
        @SerializedName("mission_name")
        val missionName: String?,
        @SerializedName("is_scroll_down")
        val isScrollDown: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable

    /**
     * The JSON key here is is_enabled, while Button uses is_enable, so the two button types cannot
     * share one mapping.
     */
    @Keep
    @Parcelize
    data class ButtonAction(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?
    ) : Parcelable

    /**
     * itemTypeId and priceTypeId sit on the button itself, so each of buttonLeft and buttonRight
     * can point at its own item and price type.
     */
    @Keep
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("is_new_cart")
        val isNewCart: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    data class Tag(
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?
    ) : Parcelable

    /**
     * buttonConfirm reuses ButtonAction, which is Parcelable, so it can be written as part of this
     * TrackingResponse subclass.
     */
    @Keep
    @Parcelize
    data class TermAndCondition(
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?,
        @SerializedName("button_confirm")
        val buttonConfirm: ButtonAction?
    ) : TrackingResponse()

    /**
     * multimediaTypeId is a String here, unlike Icon and ItemTypeImage, where it is an Int, so
     * Gson reads the same JSON key into a different type.
     */
    @Keep
    @Parcelize
    data class MainMedia(
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: String?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * The JSON key m_MULTIMEDIA maps to listOfMultimedia.
     */
    @Keep
    @Parcelize
    data class Post(
        @SerializedName("community_channel_id")
        val communityChannelId: Int?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("is_followed")
        val isFollowed: Boolean?,
        @SerializedName("is_hot")
        val isHot: Boolean?,
        @SerializedName("m_MULTIMEDIA")
        val listOfMultimedia: List<MultiMedia>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()
}
