/*
 * Maps the JSON reply to a request for gamification reward contents onto nested data classes that
 * mirror its key nesting, from response_result down through banner, point and share content to
 * item types, their details and buttons. Every nested property is nullable, so a missing or null
 * key yields null and readers must null-check each step down the chain. All nested classes except
 * the two wrapper levels are marked @Parcelize and extend TrackingResponse.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members, so shared response handling can
 * read them without knowing this type. The actual payload sits two nullable levels down, at
 * responseResult?.getContentsForGamificationReward.
 */
data class GetContentsForGamificationRewardResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Pure wrapper with one key; Gson matches the key's mixed case exactly as written, so any
     * other spelling in the JSON leaves the property null.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Gamification_Reward")
        val getContentsForGamificationReward: GetContentsForGamificationReward?
    )

    /**
     * banners is a list apart from bannerContent.multiMedias, though both hold MultiMedia, so the
     * two lists can differ or be null independently.
     */
    data class GetContentsForGamificationReward(
        @SerializedName("banner_content")
        val bannerContent: BannerContent?,
        @SerializedName("banners")
        val banners: List<MultiMedia>?,
        @SerializedName("point_content")
        val pointContent: PointContent?,
        @SerializedName("share_content")
        val shareContent: ShareContent?
    )

    @Parcelize
    data class BannerContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * itemTypes can arrive as null or as an empty list, and code listing rewards has to handle
     * both.
     */
    @Parcelize
    data class PointContent(
        @SerializedName("current_redemption_point")
        val currentRedemptionPoint: Int?,
        @SerializedName("item_types")
        val itemTypes: List<ItemType>?,
        @SerializedName("point_title")
        val pointTitle: String?
    ) : TrackingResponse()

    /**
     * The item_type_image here and the one inside detail are mapped independently, so either may
     * be present without the other.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("detail")
        val detail: Detail?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_packing")
        val itemTypeIdPacking: Int?,
        @SerializedName("item_type_image")
        val itemTypeImage: ItemTypeImage?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("redemption_point")
        val redemptionPoint: Int?,
        @SerializedName("reward_tag")
        val rewardTag: String?,
        @SerializedName("redemption_point_regular")
        val redemptionPointRegular: Int?,
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("is_dim_reward_tag")
        val isDimRewardTag: Boolean?
    ) : TrackingResponse()

    /**
     * buttonContinue reuses the ButtonUse type, so button_continue and button_use parse into the
     * same four fields.
     */
    @Parcelize
    data class Detail(
        @SerializedName("button_detail")
        val buttonDetail: ButtonDetail?,
        @SerializedName("button_redeem")
        val buttonRedeem: ButtonRedeem?,
        @SerializedName("button_continue")
        val buttonContinue: ButtonUse?,
        @SerializedName("button_use")
        val buttonUse: ButtonUse?,
        @SerializedName("confirmation_message")
        val confirmationMessage: String?,
        @SerializedName("confirmation_message_remark")
        val confirmationMessageRemark: String?,
        @SerializedName("item_type_image")
        val itemTypeImage: ItemTypeImage?,
        @SerializedName("redemption_message")
        val redemptionMessage: String?,
        @SerializedName("redemption_message_remark")
        val redemptionMessageRemark: String?,
        @SerializedName("redemption_point_desc")
        val redemptionPointDesc: String?,
        @SerializedName("redemption_point_desc_regular")
        val redemptionPointDescRegular: String?,
        @SerializedName("success_message")
        val successMessage: String?,
        @SerializedName("filter_reason")
        val filterReason: String?
    ) : TrackingResponse()

    /**
     * Unlike the other button types it carries detail_text and has no is_dim flag.
     */
    @Parcelize
    data class ButtonDetail(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("redirect_url")
        val redirectUrl: String?,
        @SerializedName("detail_text")
        val detailText: String?
    ) : TrackingResponse()

    /**
     * Same keys as ButtonUse plus is_dim; isShow, isEnabled and isDim are separate nullable flags,
     * so null must be treated as distinct from false.
     */
    @Parcelize
    data class ButtonRedeem(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_dim")
        val isDim: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("redirect_url")
        val redirectUrl: String?
    ) : TrackingResponse()

    @Parcelize
    data class ButtonUse(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("redirect_url")
        val redirectUrl: String?
    ) : TrackingResponse()

    @Parcelize
    data class ItemTypeImage(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        val url: String?
    ) : TrackingResponse()

    /**
     * Same three keys as BannerContent, but kept as its own type, so the two cannot be passed for
     * each other.
     */
    @Parcelize
    data class ShareContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()
}
