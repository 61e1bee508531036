/*
 * Models the explore screen's content as a closed set of section rows, plus the smaller value
 * objects those rows carry. Each section subclass holds ids, text, lists of nested items and an
 * integer displaySeq. The nested item classes stand outside the sealed hierarchy and only
 * implement the tracking interfaces. Click, impression and section tracking data travel on the
 * same objects as the display data, so whatever renders an item also has the action names,
 * tracking objects and page section ids to report. All types are immutable data classes, so a
 * change means building a copy.
 */
package com.torrenor.gratus.ui.explore

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Being sealed, its direct subclasses are all declared here, so an exhaustive when over an
 * ExploreControllerItem must cover the nine section and utility rows; the item classes nested
 * below do not extend it and never appear in such a when.
 */
sealed class ExploreControllerItem {

    /**
     * Each row must supply this number; only RetryItem and BottomPaddingItem give it a default (1
     * and 99999), so every other row's value comes from whoever builds it.
     */
    abstract val displaySeq: Int

    //sections
    data class BannerSection(
            val id: String,
            val sliderBanners: List<Banner>,
            val sliderBannerItems: List<SliderBannerItem>,
            val desc: CharSequence,
            val priceDesc: CharSequence,
            val price: CharSequence,
            override val displaySeq: Int
    ) : ExploreControllerItem()

    /**
     * The only row implementing SectionTrackingSubject, adding a section description to the
     * impression fields; its BannerImage child carries impression fields of its own, so the
     * section and the image can be reported separately.
     */
    data class BannerImageSection(
            val id: String,
            val isVisible: Boolean,
            val bannerImage: BannerImage,
            override val displaySeq: Int,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val sectionDescription: String?
    ) : ExploreControllerItem(), SectionTrackingSubject

    data class IntroSection(
            val id: String,
            val tabs: List<IntroductionTab>,
            override val displaySeq: Int
    ) : ExploreControllerItem()

    data class FilterAndSortingSection(
            val id: String,
            val filterTitle: String,
            val filterTagTypeItems: List<FilterTypeModel>,
            val filterTagItems: List<FilterTypeModel.FilterModel>,
            val sortingTitle: String,
            @DrawableRes
            val sortingLeftDrawableRes: Int,
            @DrawableRes
            val sortingRightDrawableRes: Int,
            val sortingItems: List<SortingItem>,
            val isVisible: Boolean,
            override val displaySeq: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ExploreControllerItem(), ClickTrackingSubject

    /**
     * Unlike the other rows holding an appPageSectionId, this one declares it as a plain property
     * and implements no tracking interface, so it cannot be passed where a tracking subject is
     * expected.
     */
    data class ListSection(
            val id: String,
            val productList: List<ProductItem>,
            val appPageSectionId: Int?,
            override val displaySeq: Int
    ) : ExploreControllerItem()

    /**
     * Groups products under titled ExploreList entries instead of the flat product list used by
     * ListSection.
     */
    data class ExploreListSection(
            val id: String,
            val exploreLists: List<ExploreList>,
            val isVisible: Boolean,
            override val displaySeq: Int
    ) : ExploreControllerItem()

    data class FaqSection(
            val id: String,
            val faqs: List<FaqItem>,
            override val displaySeq: Int
    ) : ExploreControllerItem()

    /**
     * displaySeq is its only property, so every RetryItem built with the default compares equal to
     * every other.
     */
    data class RetryItem(
            override val displaySeq: Int = 1
    ) : ExploreControllerItem()

    /**
     * As with RetryItem, displaySeq is its only state, so instances built with the default are
     * equal.
     */
    data class BottomPaddingItem(
            override val displaySeq: Int = 99999
    ) : ExploreControllerItem()

    //items
    data class BannerImage(
            val id: String,
            val bannerUrl: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ImpressionTrackingSubject

    /**
     * isSelected takes part in data class equality, so toggling a tab yields an unequal object
     * even when id and contentId match.
     */
    data class IntroductionTab(
            val id: String,
            val contentId: Int,
            val title: String,
            val isSelected: Boolean,
            val introductionItemList: List<IntroItem>,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Carries no tracking fields, so views or clicks on it are not reported through this model.
     */
    data class IntroItem(
            val id: String,
            val imageUrl: String,
            val desc: String
    )

    /**
     * Click and impression tracking share appPageSectionId and trackingProperties, while each kind
     * keeps its own action string and nullable tracking object.
     */
    data class SliderBannerItem(
            val id: String,
            val filePath: String,
            val url: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    data class SortingItem(
            val id: String,
            val filterId: Int,
            val filterTypeId: Int,
            val filterName: String,
            val filterDesc: String,
            val isSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * tags is never null but tagIcons may be, so callers must handle a missing icon list apart
     * from an empty one. The visibility fields are raw Ints decided by the builder, and
     * regularPriceStyle is lint-checked as a style resource. btnWishList nests a second click
     * tracking subject, so one product card carries two click actions.
     */
    data class ProductItem(
            val id: String,
            val itemTypeId: Int,
            val itemTypeIdPacking: Int,
            val itemTypeCatId: Int,
            val itemTypeImageUrl: String,
            val brandName: String,
            val itemTypeName: String,
            val tags: List<String>,
            val tagIcons: List<String>?,
            val regularPrice: String,
            val isShowRegularPriceDeleteLine: Boolean,
            val regularPriceVisibility: Int,
            @StyleRes
            val regularPriceStyle: Int,
            val discountedPrice: String,
            val discountedPriceVisibility: Int,
            val subscriptionPrice: String,
            val subscriptionPriceDisplay: String,
            val subscriptionPriceVisibility: Int,
            val subscribedVisibility: Int,
            val btnWishList: WishListItem,
            val wishListIconVisibility: Int,
            val isSubscribed: Boolean,
            val url: String,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    /**
     * Has no id, so two lists compare equal whenever title and products match.
     */
    data class ExploreList(
            val title: String,
            val list: List<ProductItem>
    )

    /**
     * iconResId has no resource annotation, unlike the drawables in FilterAndSortingSection, so
     * lint does not check it.
     */
    data class FaqItem(
            val id: String,
            val contentId: Int,
            val question: String,
            val answer: String,
            val isSelected: Boolean,
            val iconResId: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Repeats itemTypeId and itemTypeIdPacking from ProductItem so a wish list click can be
     * handled from this object alone.
     */
    data class WishListItem(
            val id: String,
            val itemTypeId: Int,
            val itemTypeIdPacking: Int,
            val isWishList: Boolean,
            val wishListResId: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
