package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class DiscoveryControllerItem {

    /**
     * Each tag is both clicked and shown, so it carries the fields of both tracking contracts.
     */
    sealed class CommunityTagItem : ClickTrackingSubject, ImpressionTrackingSubject {

        abstract val tagId: Int
        abstract val tagName: String
        abstract val tagTypeId: Int
        abstract val isTagSelected: Boolean
        /**
         * Tags nest: each child is itself a tag with its own selection state and sub tags.
         */
        abstract val subArticleTags: List<CommunityTagItem>
        abstract val banners: List<Banner>
        abstract val bannerItems: List<BannerItem>
        abstract val articleSubTagScrollPosition: Int

        /**
         * Narrows subArticleTags to List<Icon>, allowed because List is covariant, so an icon's
         * children are always icons. As a data class, a copy with changed selection or scroll
         * position compares unequal.
         */
        data class Icon(
                val imageUrlValue: String,
                val imageUrlValueDim: String,
                val imageUrl: String,
                override val tagId: Int,
                override val tagName: String,
                override val tagTypeId: Int,
                override val isTagSelected: Boolean,
                override val subArticleTags: List<CommunityTagItem.Icon>,
                override val banners: List<Banner>,
                override val bannerItems: List<BannerItem>,
                override val articleSubTagScrollPosition: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
        ) : CommunityTagItem()
    }

    /**
     * Only click tracking, so sorting options carry no impression fields.
     */
    data class CommunitySortingItem(
            val filterId: Int,
            val filterName: String,
            val filterTypeId: Int,
            val isFilterSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
