/*
 * Defines the item models for a technology landing list: a sealed hierarchy whose direct
 * subclasses are the top-level rows, each built from the nested component classes declared
 * alongside them. Components that users can tap or see carry tracking fields through
 * ClickTrackingSubject or ImpressionTrackingSubject: an action string, an optional TrackingObject,
 * an optional section id and TrackingProperties.
 */
package com.torrenor.gratus.ui.technologylanding

import androidx.annotation.DrawableRes
import com.torrenor.gratus.api.model.response.FilterTagTypesIdModel
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Only RetryItem, BannersItem, TechnologiesItem and FilterBarItem extend this class, so a `when`
 * over it is exhaustive with those four cases.
 */
sealed class TechnologyLandingControllerItem {
    /**
     * A singleton object with no data, so every retry row compares equal to every other.
     */
    object RetryItem : TechnologyLandingControllerItem()
    /**
     * Carries the raw Banner list alongside the BannerItem view data, with isVisible kept as a
     * separate flag.
     */
    data class BannersItem(
        val id: String,
        val isVisible: Boolean,
        val banners: List<Banner>,
        val bannerItems: List<BannerItem>,
        val titleItem: TitleItem,
        val descriptionItem: TitleItem
    ) : TechnologyLandingControllerItem()

    /**
     * A component inside BannersItem rather than a row, and it implements both tracking
     * interfaces, so it needs both click and impression fields.
     */
    data class BannerItem(
        val id: String,
        val imageUrl: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject,
        ImpressionTrackingSubject

    /**
     * Reused as both the title and the description in BannersItem and TechnologiesItem;
     * CharSequence lets styled text through.
     */
    data class TitleItem(
        val id: String,
        val title: CharSequence
    )

    data class ButtonItem(
        val id: String,
        val text: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Unlike ButtonItem, it also carries the share URL, title, description and image, plus a
     * drawable resource id.
     */
    data class ShareButtonItem(
        val id: String,
        val text: String,
        @DrawableRes val imageResource: Int,
        val url: String,
        val shareUrl: String,
        val shareTitle: String,
        val shareDescription: String,
        val shareImageUrl: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    data class TechnologiesItem(
        val id: String,
        val titleItem: TitleItem,
        val descriptionItem: TitleItem,
        val technologyItems: List<TechnologyItem>,
        val shareButtonItem: ShareButtonItem,
        val learnMoreButtonItem: ButtonItem
    ) : TechnologyLandingControllerItem()

    /**
     * Reports both impressions and clicks; title, pageNum and contentDesc are CharSequence, while
     * the image fields are plain strings.
     */
    data class TechnologyItem(
        val id: String,
        val foregroundImageUrl: String,
        val title: CharSequence,
        val pageNum: CharSequence,
        val contentDesc: CharSequence,
        val contentImageUrl: String,
        val progress: Float,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject,
        ClickTrackingSubject

    /**
     * Holds exactly one type filter and one sort filter.
     */
    data class FilterBarItem(
        val id: String,
        val typeFiltersItem: FiltersItem.TypeFiltersItem,
        val sortFiltersItem: FiltersItem.SortFiltersItem
    ) : TechnologyLandingControllerItem()

    /**
     * A separate sealed hierarchy with two subclasses, not itself a landing row.
     */
    sealed class FiltersItem() {
        /**
         * The only filter with click tracking; clickTrackingObject defaults to null, so callers
         * may omit it.
         */
        data class TypeFiltersItem(
            val id: String,
            val title: String,
            @DrawableRes val imageResource: Int,
            val filterTypes: List<FilterTypeModel>,
            val defaultFilterTagTypeIds: List<FilterTagTypesIdModel>,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject? = null,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : FiltersItem(), ClickTrackingSubject

        /**
         * Does no tracking itself; each SortFilterItem tracks its own click.
         */
        data class SortFiltersItem(
            val id: String,
            val title: String,
            @DrawableRes val imageResource: Int,
            val sortFilterItems: List<SortFilterItem>
        ) : FiltersItem()
    }

    /**
     * Uses an Int id where the other items use String.
     */
    data class SortFilterItem(
        val id: Int,
        val isSelected: Boolean,
        val name: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
