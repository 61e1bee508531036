/*
 * Describes the JSON body of the product-detail item-type response as nested data classes that
 * Gson fills by their @SerializedName keys. The payload sits under response_result, then
 * Get_Item_Type_For_Product_Detail, then m_ITEM_TYPE, and lands in ItemType. ItemType holds
 * packings, media lists, tags, a skin-snap report chart, the content promise and a shop block.
 * Every nested class is @Parcelize, and most also extend TrackingResponse. No class here declares
 * methods; each only holds decoded values.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.annotation.Keep

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

data class GetItemTypeForProductDetailResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult
) : BaseResponse() {

    @Keep
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable

    /**
     * Has the same five keys as DefaultImage. It appears in ItemTypePacking.banners, where list
     * elements may be null, and in SkinSnapReportChart.banner, where they may not.
     */
    @Keep
    @Parcelize
    data class Banner(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()


    /**
     * recommendationText is a var, so it can be reassigned after decoding, unlike most fields in
     * this response.
     */
    @Parcelize
    data class C2cCommentBox(
        @SerializedName("recommendation_text")
        var recommendationText: String?
    ) : TrackingResponse()

    /**
     * Reached through ItemType.c2cShop. Its itemTypeId is read from the shop object's own
     * item_type_id key, separately from ItemType.itemTypeId. Any field may be null.
     */
    @Parcelize
    data class C2cShop(
            @SerializedName("item_type_id") val itemTypeId: Int?,

            @SerializedName("c2c_comment_box") val c2cCommentBox: C2cCommentBox?,

            @SerializedName("shop_url") val shopUrl: String?,

            @SerializedName("shop_id") val shopId: Int?,

            @SerializedName("shop_code") val shopCode: String?,

            @SerializedName("shop_name") val shopName: String?,

            @SerializedName("profile_image_url") val profileImageUrl: String?
    ) : TrackingResponse()

    /**
     * One of the three icon/title/desc blocks inside ContentPromise. It has the same shape as
     * ContentGenuine and ContentProof but is a separate type.
     */
    @Parcelize
    data class ContentDelivery(
            @SerializedName("icon_image") val iconImage: String?,

            @SerializedName("title") val title: String?,

            @SerializedName("desc") val desc: String?
    ) : TrackingResponse()

    /**
     * Filled from content_genuine inside content_promise. Like its siblings, every field is
     * optional.
     */
    @Parcelize
    data class ContentGenuine(
            @SerializedName("icon_image") val iconImage: String?,

            @SerializedName("title") val title: String?,

            @SerializedName("desc") val desc: String?
    ) : TrackingResponse()

    /**
     * Groups the three promise blocks. Each may be null on its own, so a reader must check every
     * one before showing it.
     */
    @Parcelize
    data class ContentPromise(
            @SerializedName("content_delivery") val contentDelivery: ContentDelivery?,

            @SerializedName("content_genuine") val contentGenuine: ContentGenuine?,

            @SerializedName("content_proof") val contentProof: ContentProof?
    ) : TrackingResponse()

    /**
     * Fills the default_image slot of SkinSnapReportChart. It names Parcelable explicitly next to
     * TrackingResponse.
     */
    @Parcelize
    @Keep
    data class DefaultImage(
            @SerializedName("file_path") val filePath: String?,
            @SerializedName("multimedia_id") val multimediaId: Int?,
            @SerializedName("multimedia_type_id") val multimediaTypeId: Int?,
            @SerializedName("multimedia_name") val multimediaName: String?,
            @SerializedName("url") val url: String?
    ) : TrackingResponse(), Parcelable

    /**
     * A single-field layer between ResponseResult and ItemType, keyed by m_ITEM_TYPE.
     */
    @Parcelize
    data class GetItemTypeForProductDetail(
        @SerializedName("m_ITEM_TYPE") val itemType: ItemType
    ) : TrackingResponse(), Parcelable

    /**
     * The main product record. Fields typed as non-null primitives fall back to zero or false when
     * their key is absent, because Gson does not run the Kotlin constructor. For example, a body
     * without item_type_rating gives itemTypeRating 0.0f. multiMedias and tags are non-null lists,
     * while the other media lists are nullable.
     */
    @Parcelize
    data class ItemType(
            @SerializedName("brand_id") val brandId: Int,
            @SerializedName("brand_name") val brandName: String?,
            @SerializedName("m_MULTIMEDIA_EDUCATION") val educations: List<MultiMedia>?,
            @SerializedName("is_hot_item") val isHotItem: Boolean,
            @SerializedName("item_type_cat_id") val itemTypeCatId: Int,
            @SerializedName("item_type_cat_name") val itemTypeCatName: String,
            @SerializedName("item_type_desc") val itemTypeDesc: String,
            @SerializedName("item_type_id") val itemTypeId: Int,
            @SerializedName("item_type_name") val itemTypeName: String,
            @SerializedName("m_ITEM_TYPE_PACKING") val itemTypePackings: List<ItemTypePacking>?,
            @SerializedName("item_type_rating") val itemTypeRating: Float,
            @SerializedName("item_type_review_count") val itemTypeReviewCount: Int,
            @SerializedName("item_type_short_name") val itemTypeShortName: String,
            @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>,
            @SerializedName("m_MULTIMEDIA_FEATURE") val features: List<MultiMedia>?,
            @SerializedName("m_MULTIMEDIA_INGREDIENTS") val ingredients: List<MultiMedia>?,
            @SerializedName("m_MULTIMEDIA_USE_METHOD") val useMethods: List<MultiMedia>?,
            @SerializedName("m_MULTIMEDIA_SHARE") val shares: List<MultiMedia>?,
            @SerializedName("m_MULTIMEDIA_SKIN_SNAP_REPORT_CHART") val reportChart: SkinSnapReportChart?,
            @SerializedName("m_TAG_FUNCTION") val tags: List<Tag>,
            @SerializedName("remarks") val remarks: RemarksResponseModel?,
            @SerializedName("content_promise") val contentPromise: ContentPromise?,
            @SerializedName("c2c_shop") val c2cShop: C2cShop?
    ) : TrackingResponse(), Parcelable

    /**
     * Referenced by ContentPromise.contentProof even though it is declared after ItemType.
     * Declaration order inside the class has no effect.
     */
    @Parcelize
    data class ContentProof(
            @SerializedName("icon_image") val iconImage: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("desc") val desc: String?
    ) : TrackingResponse(), Parcelable

    /**
     * One purchasable packing of the item. Only regularPrice, currencyIdPrice, isHotItem,
     * isMyFavourite and isSatisfactionGuaranteeItem are non-null. Base, discounted, group-buy,
     * campaign and exclusive prices each have their own optional fields. The lists allow null
     * elements, so multiMedias = [null, m] has size 2 but one usable entry.
     */
    @Parcelize
    data class ItemTypePacking(
        @SerializedName("button_name_group_buy") val buttonNameGroupBuy: String?,
        @SerializedName("button_remark_group_buy") val buttonRemarkGroupBuy: String?,
        @SerializedName("campaign_id_group_buy") val campaignIdGroupBuy: Int?,
        @SerializedName("campaign_type_id_group_buy") val campaignTypeIdGroupBuy: Int?,
        @SerializedName("currency_id_price") val currencyIdPrice: Int,
        @SerializedName("discounted_price") val discountedPrice: Double?,
        @SerializedName("discount_price_group_buy") val discountPriceGroupBuy: Double?,
        @SerializedName("inventory") val inventory: Int?,
        @SerializedName("inventory_level_remark") val inventoryLevelRemark: String?,
        @SerializedName("is_flash_offer") val isFlashOffer: Boolean?,
        @SerializedName("is_group_buy_available") val isGroupBuyAvailable: Boolean?,
        @SerializedName("is_group_buy_in_progress") val isGroupBuyInProgress: Boolean?,
        @SerializedName("is_hot_item") val isHotItem: Boolean,
        @SerializedName("is_my_favourite") val isMyFavourite: Boolean,
        @SerializedName("item_price_base") val itemPriceBase: Double?,
        @SerializedName("item_price_extra") val itemPriceExtra: Double?,
        @SerializedName("is_satisfaction_guarantee_item") val isSatisfactionGuaranteeItem: Boolean,
        @SerializedName("is_show_add_to_cart") val isShowAddToCart: Boolean?,
        @SerializedName("is_show_buy_now") val isShowBuyNow: Boolean?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_id_campaign") val itemTypeIdCampaign: Int?,
        @SerializedName("item_type_short_name") val itemTypeShortName: String?,
        @SerializedName("item_type_subscription") val itemTypeSubscription: Int?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia?>?,
        @SerializedName("m_MULTIMEDIA_DELIVERY_REMARK") val multiMediasDeliveryRemark: List<MultiMedia?>?,
        @SerializedName("member_point") val memberPoint: Double?,
        @SerializedName("price_type_id") val priceTypeId: Int?,
        @SerializedName("price_type_id_campaign") val priceTypeIdCampaign: Int?,
        @SerializedName("price_type_id_group_buy") val priceTypeIdGroupBuy: Int?,
        @SerializedName("regular_price") val regularPrice: Double,
        @SerializedName("button_name_campaign") val buttonNameCampaign: String?,
        @SerializedName("url_group_buy") val urlGroupBuy: String?,
        @SerializedName("currency_code") val currencyCode: String?,
        @SerializedName("multimedia_gratus_dollar_icon") val multimediaGratusDollarIcon: MultiMedia?,
        @SerializedName("price_desc_exclusive") val priceDescExclusive: String?,
        @SerializedName("currency_code_exclusive") val currencyCodeExclusive: String?,
        @SerializedName("multimedia_gratus_dollar_icon_exclusive") val multimediaGratusDollarIconExclusive: MultiMedia?,
        @SerializedName("exclusive_price") val exclusivePrice: Double?,
        @SerializedName("m_TAG_ICON") val tagIcons: List<TagIcon?>?,
        @SerializedName("m_MULTIMEDIA_BANNER") val banners: List<Banner?>?,
        @SerializedName("share_content_group_buy") val shareContentGroupBuy: ShareContent?
    ) : TrackingResponse()

    /**
     * Holds the optional stock_take_remark from ItemType.remarks as a mutable field.
     */
    @Parcelize
    data class RemarksResponseModel(
            @SerializedName("stock_take_remark") var stockTakeRemark: String?) : TrackingResponse()

    /**
     * Gson matches keys case-sensitively, so Get_Item_Type_For_Product_Detail must keep exactly
     * this spelling and capitalisation to be found.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Item_Type_For_Product_Detail")
        val itemTypeForProductDetail: GetItemTypeForProductDetail
    ) : TrackingResponse(), Parcelable

    /**
     * Entries of ItemType.tags. Both id and name are typed non-null, unlike TagIcon, which adds
     * file_path and makes every field optional.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_id") val tagId: Int,
        @SerializedName("tag_name") val tagName: String
    ) : TrackingResponse(), Parcelable

    /**
     * Elements of ItemTypePacking.tagIcons. It implements Parcelable directly instead of extending
     * TrackingResponse.
     */
    @Parcelize
    data class TagIcon(
        @SerializedName("tag_id") val tagId: Int?,
        @SerializedName("tag_name") val tagName: String?,
        @SerializedName("file_path") val filePath: String?
    ) : Parcelable

    /**
     * The JSON key banners maps to the singular property banner. Each part of the chart is
     * optional.
     */
    @Parcelize
    data class SkinSnapReportChart(
        @SerializedName("default_image") val defaultImage: DefaultImage?,
        @SerializedName("button_action") val buttonAction: Button?,
        @SerializedName("button_more") val buttonMore: Button?,
        @SerializedName("banners") val banner: List<Banner>?
    ) : Parcelable

    /**
     * Filled from share_content_group_buy of a packing. Title, message and URL are each nullable.
     */
    @Parcelize
    data class ShareContent(
        @SerializedName("share_message") val shareMessage: String?,
        @SerializedName("share_title") val shareTitle: String?,
        @SerializedName("share_url") val shareUrl: String?
    ) : TrackingResponse(), Parcelable
}
