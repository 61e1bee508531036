/*
 * Defines the sealed family of immutable data items that make up the product screen. Each item
 * holds display values that are already prepared, plus the tracking fields its tracking interfaces
 * declare. Only subclasses that extend ProductControllerItem can stand as a screen row. The others
 * implement just ClickTrackingSubject, ImpressionTrackingSubject or SectionTrackingSubject and
 * live inside a row, as PackingItem does inside PackingsItem or Button inside ReportChartItem. A
 * row and the pieces nested in it each carry their own action strings, tracking objects and
 * section id, so a click on a nested piece is tracked apart from the row's impression.
 */
package com.torrenor.gratus.ui.product

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import android.text.Spanned
import com.torrenor.gratus.config.FlashOfferTypes
import androidx.compose.runtime.internal.StabilityInferred

// Items shown by the product screen, carrying their display data and tracking details.
sealed class ProductControllerItem {

    /**
     * Not a screen row itself: it is reached through BannerSection.bannerItems or
     * ReportChartItem.banner. It keeps bannerUrl and url as two separate fields and supplies both
     * click and impression tracking fields.
     */
    data class Banner(
        val bannerUrl: String,
        val url: String,
        override val clickAction: String,
        /**
         * The tracking object of this [Banner]
         */
        override val clickTrackingObject: TrackingObject?,
        /**
         * The id of the app page section this [Banner] belongs to
         */
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Row holding two lists, banners of the epoxy Banner type and bannerItems of this file's
     * Banner, and nothing here ties their sizes or order together. It is tracked as a section,
     * supplying sectionDescription alongside the impression fields, while each nested Banner still
     * tracks its own clicks.
     */
    data class BannerSection(
        val id: String,
        val banners: List<com.torrenor.gratus.epoxy.banner.Banner>,
        val bannerItems: List<Banner>,
        val imageRadius: Float,
        override val sectionDescription: String?,
        override val impressionAction: String,
        /**
         * The tracking object of this [BannerSection]
         */
        override val impressionTrackingObject: TrackingObject?,
        /**
         * The id of the app page section this [BannerSection] belongs to
         */
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ProductControllerItem(), SectionTrackingSubject

    data class Button(
        val btnText: String,
        val btnUrl: String,
        val btnIsEnable: Boolean,
        val btnIsShow: Boolean,
        val btnDrawable: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties

    ) : ClickTrackingSubject

    data class CommunityBookmarkItem(
        val contentId: Int,
        val isWishList: Boolean,
        @DrawableRes
        val wishListRes: Int,
        @StringRes
        val wishListText: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties

    ) : ClickTrackingSubject

    /**
     * One community card, nested in CommunityContentsItem. It tracks its own click and impression,
     * while its bookmark has separate click tracking, so a tap on the bookmark can be reported
     * apart from a tap on the card. viewCountStr arrives already formatted as a String.
     */
    data class CommunityContentItem(
        val id: Int,
        val imageUrl: String,
        val title: String,
        val desc: String,
        val tags: List<TagItem>,
        val viewCountStr: String,

        val deepLink: String,
        val channelProfileUrl: String,
        val channelName: String,
        val bookmark: CommunityBookmarkItem,

        val videoIndicatorVisibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Row wrapping the community cards; it has no tracking of its own, so every event comes from
     * the cards and their bookmarks.
     */
    data class CommunityContentsItem(
        val communityContents: List<CommunityContentItem>
    ) : ProductControllerItem()

    /**
     * Nested in ProductItem as its delivery remark button. The remark is a CharSequence, so styled
     * text can be passed, and its visibility Int is stored as given.
     */
    data class DeliveryRemarksButtonItem(
        val deliveryRemark: CharSequence,
        val deliveryRemarkVisibility: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Main image row. flashOffer is non-null even when isFlashOffer is false, so a FlashOfferItem
     * must always be built, and the flag is stored separately from it.
     */
    data class ImageItem(
        val imageUrl: String,
        val tagIcons: List<String>?,
        val isFlashOffer: Boolean,
        val flashOffer: FlashOfferItem
    ) : ProductControllerItem()

    /**
     * Flash-offer data nested in ImageItem and tracked as a section with its own description.
     * countDownTime is a Long, and flashOfferType may be null.
     */
    data class FlashOfferItem(
            val countDownTime: Long,
            val flashOfferType: FlashOfferTypes?,
            val countDownVisibility: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ): SectionTrackingSubject

    /**
     * One selectable packing option inside PackingsItem, holding price, inventory, campaign,
     * group-buy and share data. regularPrice is always present, while discountedPrice and the
     * campaign and group-buy ids may be null. Button labels are Spanned so styled text reaches the
     * view. shareTrackingObject is kept apart from clickTrackingObject, so sharing and the card
     * click carry different tracking objects.
     */
    data class PackingItem(
        val id: Int,
        val isSelected: Boolean,
        val imageUrl: String,
        val tagIcons: List<String>?,
        val itemTypeShortName: String,
        val discountedPrice: Double?,
        val regularPrice: Double,
        val currencyIdPrice: Int,
        val itemTypeId: Int?,
        val priceTypeId: Int?,
        val floatingIconUrl: String,
        val isFlashOffer: Boolean,
        val isShowAddToCart: Boolean,
        val isShowBuyNow: Boolean,
        val itemTypeSubscription: Int?,
        val itemTypeIdCampaign: Int?,
        val priceTypeIdCampaign: Int?,
        val buttonNameCampaign: Spanned,
        val isMyFavourite: Boolean,
        val inventory: Int,
        val inventoryLevelRemark: String,
        val inventoryLevelRemarkVisibility: Int,
        val deliveryRemark: CharSequence,
        val deliveryRemarkVisibility: Int,
        val buttonNameProduct: Spanned,
        val isGroupBuyAvailable: Boolean,
        val isGroupBuyInProgress: Boolean,
        val priceTypeIdGroupBuy: Int?,
        val campaignIdGroupBuy: Int?,
        val campaignTypeIdGroupBuy: Int?,
        val buttonNameGroupBuy: Spanned,
        val urlGroupBuy: String,
        val shareUrl: String,
        val shareTitle: String,
        val shareMessage: String,
        val shareTrackingObject: TrackingObject?,
        val buttonNameNoInventory: Spanned,
        val memberPoint: Double,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Favourite toggle nested in ProductItem. Only the drawable resource is stored and it is a
     * read-only val, so showing a change of state needs a new instance with another resource id.
     */
    data class FavouriteButtonItem(
            @DrawableRes  val favouriteImageResource: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Row listing packing options under a title. It is both a screen row and a click subject and
     * stores isClickable beside its tracking fields, while each PackingItem also tracks its own
     * click.
     */
    data class PackingsItem(
        val title: String,
        val packingItems: List<PackingItem>,
        val isClickable: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ProductControllerItem(), ClickTrackingSubject

    /**
     * Row holding a single src string.
     */
    data class PredefinedWebViewItem(
        val src: String
    ) : ProductControllerItem()

    /**
     * Main product header row, tracked for impressions only; its clicks come from the nested
     * favouriteButtonItem and deliveryRemarksButtonItem. Prices, member points and review count
     * are preformatted Strings here, unlike PackingItem, which holds Doubles. Each visibility Int
     * pairs with the field before it.
     */
    data class ProductItem(
        val brandName: String,
        val brandNameVisibility: Int,
        val itemTypeName: String,
        val favouriteButtonItem: FavouriteButtonItem,
        val itemTypeRating: Float,
        val itemTypeReviewCount: String,
        val originalPrice: String,
        val originalPriceVisibility: Int,
        val orVisibility: Int,
        val memberPoint: String,
        val memberPointVisibility: Int,
        val price: String,
        val tagItems: List<TagItem>,
        val stockTakeRemark: String,
        val stockTakeRemarkVisibility: Int,
        val inventoryLevelRemark: String,
        val inventoryLevelRemarkVisibility: Int,
        val deliveryRemarksButtonItem: DeliveryRemarksButtonItem,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ProductControllerItem(), ImpressionTrackingSubject

    /**
     * Up to three optional icon-and-title pairs numbered 1 to 3, and any of the six values may be
     * null on its own.
     */
    data class ProductDetailsItem(
        val iconImage1: String?,
        val title1: String?,
        val iconImage2: String?,
        val title2: String?,
        val iconImage3: String?,
        val title3: String?,
    ) : ProductControllerItem()

    /**
     * QuantityControlItem
     */

    data class QuantityControlItem(val quantity: Int) : ProductControllerItem()

    /**
     * RecommendedProductsItem
     */

    data class RecommendedProductItem(
            val idRef: Int,
            val itemTypePackingId: Int,
            val imageUrl: String,
            val brandName: String,
            val itemTypeName: String,
            val originalPrice: String,
            val originalPriceVisibility: Int,
            val price: String,
            val tags: String,
            @DrawableRes val favouriteImageResource: Int,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?

    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Row of recommended products, each tracking its own click and impression. Their tags arrive
     * as a single String rather than the TagItem list other items use.
     */
    data class RecommendedProductsItem(val recommendedProducts: List<RecommendedProductItem>) : ProductControllerItem()

    // A single related product; tracked for clicks and impressions but not itself a screen item.
    data class RelatedProductItem(
            val itemTypePackingId: Int,
            val idRef: Int,
            val imageUrl: String,
            val tagIcons: List<String>?,
            val step: String,
            val brandName: String,
            val itemTypeName: String,
            val originalPrice: String,
            val originalPriceVisibility: Int,
            val price: String,
            @DrawableRes val favouriteImageResource: Int,
            val currencyIdPrice: Int,
            val priceDouble: Double,
            val addToCartButtonItem: ClickTrackingSubject,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Row wrapping related products, with no tracking of its own. Each RelatedProductItem brings
     * an addToCartButtonItem typed only as ClickTrackingSubject, so any click-tracked type may be
     * supplied for that button.
     */
    data class RelatedProductsItem(
            val relatedProducts: List<RelatedProductItem>
    ) : ProductControllerItem()

    /**
     * Row with one plain remarks string.
     */
    data class RemarksItem(
            val remarks: String
    ) : ProductControllerItem()

    /**
     * Row composed of four tracked parts: a chart image with click and impression tracking, two
     * Buttons and a Banner. The row itself has no tracking, so each part reports its own events.
     */
    data class ReportChartItem(
        val reportChartImage: ProductControllerItem.ReportChartImage,
        val leftBtn: Button,
        val rightBtn: Button,
        val banner: Banner): ProductControllerItem()

    /**
     * Single shared instance with no data, so every retry row is the same object.
     */
    object RetryItem: ProductControllerItem()

    /**
     * Chart image nested in ReportChartItem. It keeps imgUrl and url as separate fields and
     * supplies both click and impression tracking.
     */
    data class ReportChartImage(
        val imgUrl: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Review summary row with two title strings and averageRating as a Float.
     */
    data class ReviewItem(val title1: String, val title2: String, val averageRating: Float) : ProductControllerItem()

    /**
     * Both buttons are typed only as ClickTrackingSubject, so any click-tracked item can be
     * passed. The view-all button item is required even when isViewAllButtonVisible is false.
     */
    data class ReviewButtonsItem(val isViewAllButtonVisible: Boolean, val viewAllButtonItem: ClickTrackingSubject, val writeReviewButtonItem: ClickTrackingSubject): ProductControllerItem()

    /**
     * Plain id and name pair that is neither a screen row nor tracked; it fills
     * CommunityContentItem.tags and ProductItem.tagItems.
     */
    data class TagItem(val tagId: Int, val tagName: String)

    /**
     * Row identified only by tncId.
     */
    data class TermAndConditionItem(val tncId: Int) : ProductControllerItem()

    /**
     * Holds images as an IntArray and urls as an Array. The generated equals and hashCode compare
     * these array fields by reference, so two items with equal contents in different arrays are
     * not equal. Nothing ties the two array lengths together.
     */
    data class InstagramItem(
        val images: IntArray,
        val urls: Array<String>,
        val infoUrl: String,
        val usernameAndCaption: String,
        val type: Int
    ) : ProductControllerItem()

    /**
     * Row carrying only an Int type.
     */
    data class ProgressItem(
        val type: Int
    ) : ProductControllerItem()

    /**
     * Row with a name and an Int type.
     */
    data class HelloItem(
        val name: String,
        val type: Int
    ) : ProductControllerItem()

    /**
     * One tab inside ThreeTabsItem, carrying its content text with it. isSelected and isEnabled
     * are independent flags, and each tab tracks its own click.
     */
    data class ThreeTabItem(
            val id: Int,
            val text: String,
            val isSelected: Boolean,
            val isEnabled: Boolean,
            val content: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties) : ClickTrackingSubject

    /**
     * Row holding the tabs; nothing here limits the list to three entries or enforces a single
     * selected tab.
     */
    data class ThreeTabsItem(
        val threeTabItems: List<ThreeTabItem>
    ) : ProductControllerItem()

    /**
     * Row that is itself a click subject, holding an image URL and a separate video URL.
     */
    data class YoutubeItem(
        val imageUrl: String,
        val videoUrl: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ProductControllerItem(), ClickTrackingSubject
}
