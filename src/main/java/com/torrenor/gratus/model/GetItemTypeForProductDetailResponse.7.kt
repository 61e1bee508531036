package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

data class GetItemTypeForProductDetailResponse (

    @SerializedName("product_brand_image_id")
    private val productBrandImageId: String?,

    @SerializedName("itemtype_id_for_tracking")
    private val itemtypeIdForTracking: Int,

    @SerializedName("item_type_long_name")
    private val itemTypeLongName: String,

    @SerializedName("ItemType_Packing")
    private val itemTypePacking: List<ItemTypePacking>,

    @SerializedName("vendor_id_for_tracking")
    private val vendorIdForTracking: Int,

    @SerializedName("m_tag")
    private val mTag: List<@RawValue MTag>,

    @SerializedName("m_MULTIMEDIA_PRODUCT_BRAND")
    private val productBrands: List<@RawValue ProductBrandMultimediaDataTracker>?


) : BaseResponse() {

    // Pricing, stock, group-buy, campaign and media details of one packing of the item type.
    @Parcelize
    data class ItemTypePacking (

        @SerializedName("button_name_group_buy")
        private val buttonNameGroupBuy: String?,

        @SerializedName("button_remark_group_buy")
        private val buttonRemarkGroupBuy: String?,

        @SerializedName("campaign_id_group_buy")
        private val campaignIdGroupBuy: Int?,

        @SerializedName("campaign_type_id_group_buy")
        private val campaignTypeIdGroupBuy: Int?,

        @SerializedName("currency_id_price")
        private val currencyIdPrice: Int,

        @SerializedName("discounted_price")
        private val discountedPrice: Double?,

        @SerializedName("discount_price_group_buy")
        private val discountPriceGroupBuy: Double?,

        @SerializedName("inventory")
        private val inventory: Int?,

        @SerializedName("inventory_level_remark")
        private val inventoryLevelRemark: String?,

        @SerializedName("is_flash_offer")
        private val isFlashOffer: Boolean?,

        @SerializedName("is_group_buy_available")
        private val isGroupBuyAvailable: Boolean?,

        @SerializedName("is_group_buy_in_progress")
        private val isGroupBuyInProgress: Boolean?,

        @SerializedName("is_hot_item")
        private val isHotItem: Boolean,

        @SerializedName("is_my_favourite")
        private val isMyFavourite: Boolean,

        @SerializedName("item_price_base")
        private val itemPriceBase: Double?,

        @SerializedName("item_price_extra")
        private val itemPriceExtra: Double?,

        @SerializedName("is_satisfaction_guarantee_item")
        private val isSatisfactionGuaranteeItem: Boolean,

        @SerializedName("is_show_add_to_cart")
        private val isShowAddToCart: Boolean?,

        @SerializedName("is_show_buy_now")
        private val isShowBuyNow: Boolean?,

        @SerializedName("item_type_id")
        private val itemTypeId: Int?,

        @SerializedName("item_type_id_campaign")
        private val itemTypeIdCampaign: Int?,

        @SerializedName("item_type_short_name")
        private val itemTypeShortName: String?,

        @SerializedName("item_type_subscription")
        private val itemTypeSubscription: Int?,

        @SerializedName("m_MULTIMEDIA")
        private val multiMedias: List<MultiMedia>?,

        @SerializedName("m_MULTIMEDIA_DELIVERY_REMARK")
        private val multiMediasDeliveryRemark: List<MultiMedia>?,

        @SerializedName("member_point")
        private val memberPoint: Double?,

        @SerializedName("price_type_id")
        private val priceTypeId: Int?,

        @SerializedName("price_type_id_campaign")
        private val priceTypeIdCampaign: Int?,

        @SerializedName("price_type_id_group_buy")
        private val priceTypeIdGroupBuy: Int?,

        @SerializedName("regular_price")
        private val regularPrice: Double,

        @SerializedName("button_name_campaign")
        private val buttonNameCampaign: String?,

        @SerializedName("url_group_buy")
        private val urlGroupBuy: String?,

        @SerializedName("currency_code")
        private val currencyCode: String?,

        @SerializedName("multimedia_gratus_dollar_icon")
        private val multimediaGratusDollarIcon: MultiMedia?,

        @SerializedName("price_desc_exclusive")
        private val priceDescExclusive: String?,

        @SerializedName("currency_code_exclusive")
        private val currencyCodeExclusive: String?,

        @SerializedName("multimedia_gratus_dollar_icon_exclusive")
        private val multimediaGratusDollarIconExclusive: MultiMedia?,

        @SerializedName("exclusive_price")
        private val exclusivePrice: Double?,

        @SerializedName("m_TAG_ICON")
        private val tagIcons: List<TagIcon>?,

        @SerializedName("m_MULTIMEDIA_BANNER")
        private val banners: List<Banner>?,

        @SerializedName("share_content_group_buy")
        private val shareContentGroupBuy: ShareContent?

    ): TrackingResponse () {

        // The backing properties are private, so Kotlin generates no accessors for them. These
        // explicit getX functions therefore do not clash with generated getter signatures on the
        // JVM.
        fun getItemTypeShortName() =
            itemTypeShortName.orDefaultIfNull("")

        // currencyIdPrice is a non-null Int returned without a fallback. If the key is absent,
        // Gson leaves it at 0 instead of failing, so 0 here can mean "not sent".
        fun getCurrencyIdPrice() =
            currencyIdPrice

        fun getDiscountedPrice() =
            discountedPrice.orDefaultIfNull(0.0)

        fun getInventory() =
            inventory.orDefaultIfNull(0)

        fun getInventoryLevelRemark() =
            inventoryLevelRemark.orDefaultIfNull("")

        // A function may share its name with the private property isHotItem. Inside the body the
        // bare name resolves to the property, not to this function.
        fun isHotItem() =
            isHotItem.orDefaultIfNull(false)

        fun isMyFavourite() =
            isMyFavourite.orDefaultIfNull(false)

        fun isFlashOffer() =
            isFlashOffer.orDefaultIfNull(false)

        fun isGroupBuyAvailable() =
            isGroupBuyAvailable.orDefaultIfNull(false)

        fun isGroupBuyInProgress() =
            isGroupBuyInProgress.orDefaultIfNull(false)

        fun getPriceTypeIdGroupBuy()=
            priceTypeIdGroupBuy.orDefaultIfNull(0)

        fun getPriceTypeId() =
            priceTypeId.orDefaultIfNull(0)

        fun getItemPriceBase() =
            itemPriceBase.orDefaultIfNull(0.0)

        fun getItemPriceExtra() =
            itemPriceExtra.orDefaultIfNull(0.0)

        // regularPrice is a non-null Double returned as is. A payload without "regular_price"
        // yields 0.0 rather than an error.
        fun getRegularPrice() =
            regularPrice

        fun getDiscountPriceGroupBuy() =
            discountPriceGroupBuy.orDefaultIfNull(0.0)

        fun getCampaignIdGroupBuy() =
            campaignIdGroupBuy.orDefaultIfNull(0)

        fun getItemTypeIdCampaign() =
            itemTypeIdCampaign.orDefaultIfNull(0)

        fun getPriceTypeIdCampaign() =
            priceTypeIdCampaign.orDefaultIfNull(0)

        fun getButtonNameGroupBuy() =
            buttonNameGroupBuy.orDefaultIfNull("")

        fun getButtonNameCampaign() =
            buttonNameCampaign.orDefaultIfNull("")

        fun getButtonRemarkGroupBuy() =
            buttonRemarkGroupBuy.orDefaultIfNull("")

        fun getItemTypeSubscription() =
            itemTypeSubscription.orDefaultIfNull(0)

        fun getIsShowAddToCart() =
            isShowAddToCart.orDefaultIfNull(false)

        fun getIsShowBuyNow() =
            isShowBuyNow.orDefaultIfNull(false)

        fun getCampaignTypeIdGroupBuy() =
            campaignTypeIdGroupBuy.orDefaultIfNull(0)

        fun getItemTypeId() =
            itemTypeId.orDefaultIfNull(0)

        fun getMultiMedias() =
            multiMedias.orDefaultIfNull(listOf())

        fun getMultiMediasDeliveryRemark() =
            multiMediasDeliveryRemark.orDefaultIfNull(listOf())

        fun getMemberPoint() =
            memberPoint.orDefaultIfNull(0.0)

        // Returned directly with no fallback. A missing "is_satisfaction_guarantee_item" key
        // leaves the Boolean false.
        fun isSatisfactionGuaranteeItem() =
            isSatisfactionGuaranteeItem

        fun getUrlGroupBuy() =
            urlGroupBuy.orDefaultIfNull("")

        // This can return null, because shareContentGroupBuy is nullable and no fallback is
        // applied. Callers must handle a missing share block.
        fun getShareContentGroupBuy() =
            shareContentGroupBuy

        fun getCurrencyCode() =
            currencyCode.orDefaultIfNull("")

        // This can return null, since the icon is nullable and passed through unchanged.
        fun getMultimediaGratusDollarIcon() =
            multimediaGratusDollarIcon

        fun getPriceDescExclusive() =
            priceDescExclusive.orDefaultIfNull("")

        fun getCurrencyCodeExclusive() =
            currencyCodeExclusive.orDefaultIfNull("")

        // This can return null, since the exclusive icon is nullable and passed through unchanged.
        fun getMultimediaGratusDollarIconExclusive() =
            multimediaGratusDollarIconExclusive

        fun getExclusivePrice() =
            exclusivePrice.orDefaultIfNull(0.0)

    }
}
