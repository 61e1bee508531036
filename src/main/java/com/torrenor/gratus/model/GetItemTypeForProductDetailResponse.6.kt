package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Holds no fields of its own beyond BaseResponse; it groups ItemTypePacking under the response it
 * belongs to.
 */
class GetItemTypeForProductDetailResponse : BaseResponse() {

    /**
     * Parcelize writes only primary-constructor properties, so anything inherited from
     * TrackingResponse is not carried through a Parcel and comes back at its default. Each list
     * and nested type here (MultiMedia, TagIcon, Banner, ShareContent) must itself be parcelable
     * for this to compile. Gson maps fields by the SerializedName keys, so Kotlin properties can
     * be renamed freely but the key strings must match the server. Gson fills the object without
     * Kotlin's null checks. A missing key leaves a non-null Int, Double or Boolean such as
     * currencyIdPrice, regularPrice or isHotItem at 0, 0.0 or false. The nullable ones come back
     * null, so absence can be told apart only for those.
     */
    @Parcelize
    data class ItemTypePacking(

        @SerializedName("button_name_group_buy")
        val buttonNameGroupBuy: String?,

        @SerializedName("button_remark_group_buy")
        val buttonRemarkGroupBuy: String?,

        @SerializedName("campaign_id_group_buy")
        val campaignIdGroupBuy: Int?,

        @SerializedName("campaign_type_id_group_buy")
        val campaignTypeIdGroupBuy: Int?,

        @SerializedName("currency_id_price")
        val currencyIdPrice: Int,

        @SerializedName("discounted_price")
        val discountedPrice: Double?,

        @SerializedName("discount_price_group_buy")
        val discountPriceGroupBuy: Double?,

        @SerializedName("inventory")
        val inventory: Int?,

        @SerializedName("inventory_level_remark")
        val inventoryLevelRemark: String?,

        @SerializedName("is_flash_offer")
        val isFlashOffer: Boolean?,

        @SerializedName("is_group_buy_available")
        val isGroupBuyAvailable: Boolean?,

        @SerializedName("is_group_buy_in_progress")
        val isGroupBuyInProgress: Boolean?,

        @SerializedName("is_hot_item")
        val isHotItem: Boolean,

        @SerializedName("is_my_favourite")
        val isMyFavourite: Boolean,

        @SerializedName("item_price_base")
        val itemPriceBase: Double?,

        @SerializedName("item_price_extra")
        val itemPriceExtra: Double?,

        @SerializedName("is_satisfaction_guarantee_item")
        val isSatisfactionGuaranteeItem: Boolean,

        @SerializedName("is_show_add_to_cart")
        val isShowAddToCart: Boolean?,

        @SerializedName("is_show_buy_now")
        val isShowBuyNow: Boolean?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?,

        @SerializedName("item_type_id_campaign")
        val itemTypeIdCampaign: Int?,

        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,

        @SerializedName("item_type_subscription")
        val itemTypeSubscription: Int?,

        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,

        @SerializedName("m_MULTIMEDIA_DELIVERY_REMARK")
        val multiMediasDeliveryRemark: List<MultiMedia>?,

        @SerializedName("member_point")
        val memberPoint: Double?,

        @SerializedName("price_type_id")
        val priceTypeId: Int?,

        @SerializedName("price_type_id_campaign")
        val priceTypeIdCampaign: Int?,

        @SerializedName("price_type_id_group_buy")
        val priceTypeIdGroupBuy: Int?,

        @SerializedName("regular_price")
        val regularPrice: Double,

        @SerializedName("button_name_campaign")
        val buttonNameCampaign: String?,

        @SerializedName("url_group_buy")
        val urlGroupBuy: String?,

        @SerializedName("currency_code")
        val currencyCode: String?,

        @SerializedName("multimedia_gratus_dollar_icon")
        val multimediaGratusDollarIcon: MultiMedia?,

        @SerializedName("price_desc_exclusive")
        val priceDescExclusive: String?,

        @SerializedName("currency_code_exclusive")
        val currencyCodeExclusive: String?,

        @SerializedName("multimedia_gratus_dollar_icon_exclusive")
        val multimediaGratusDollarIconExclusive: MultiMedia?,

        @SerializedName("exclusive_price")
        val exclusivePrice: Double?,

        @SerializedName("m_TAG_ICON")
        val tagIcons: List<TagIcon>?,

        @SerializedName("m_MULTIMEDIA_BANNER")
        val banners: List<Banner>?,

        @SerializedName("share_content_group_buy")
        val shareContentGroupBuy: ShareContent?
    ) : TrackingResponse(), Parcelable {

    }

}
