package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetItemTypeForProductDetailResponse(
    @SerializedName("item_type") val itemType: ItemType?,
    @SerializedName("similar_product") val similarProduct: List<SimilarProduct?>?
) : BaseResponse() {

    /**
     * Parcelize writes only the primary-constructor properties, so any state held in
     * TrackingResponse is dropped when this is parceled and restored. Every property type here
     * must itself be parcelable. If Gson finds no matching key, an Int or Boolean keeps its
     * default of 0 or false rather than failing, so a missing "Id" reads as 0.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("Id") val id: Int,
        @SerializedName("Name") val name: String?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?,
        @SerializedName("is_my_favourite_item_type") val isMyFavouriteItemType: Boolean,
        @SerializedName("fav_count_item_type") val favCountItemType: Int,
        @SerializedName("code") val code: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("inventory_level") val inventoryLevel: Int,
        @SerializedName("inventory_level_remark") val inventoryLevelRemark: String?,
        @SerializedName("m_ITEM_TYPE_PACKING") val itemTypePackings: List<ItemTypePacking>?,
        @SerializedName("stall_price_selected") val stallPriceSelected: Float,
        @SerializedName("item_quantity_select_by_stall_holder") val itemQuantitySelectByStallHolder: Int,
        @SerializedName("stall_holder_message") val stallHolderMessage: String?,
        @SerializedName("m_MULTIMEDIA_PROPOSITION") val multiMediasProposition: List<MultiMedia>,
        @SerializedName("membership_promo") val membershipPromo: List<MultiMedia>?,
        @SerializedName("membership_promo_expiry_date") val membershipPromoExpiryDate: List<MultiMedia>?,
        @SerializedName("membership_promo_malaysia") val membershipPromoMalaysia: List<MultiMedia>?,
        @SerializedName("membership_promo_malaysia_expiry_date") val membershipPromoMalaysiaExpiryDate: List<MultiMedia>?,
        @SerializedName("skinsnap_report_chart") val skinsnapReportChart: SkinSnapReportChart?,
        @SerializedName("m_TAG_DELIVERY") val tagDeliveries: List<Tag>,
        @SerializedName("remarks") val remarks: RemarksResponseModel?,
        @SerializedName("CONTENT_PROMISE") val contentPromise: ContentPromise?,
        @SerializedName("live_stream_c2c_shop_photo") val liveStreamC2cShopPhoto: C2cShop?
    ) : TrackingResponse()

    /**
     * One entry per packing option. Each of the many price fields is nullable except regularPrice,
     * so display code has to fall back when a discounted, group-buy or exclusive price is absent.
     * The media, tag and banner lists may contain null entries.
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

}
