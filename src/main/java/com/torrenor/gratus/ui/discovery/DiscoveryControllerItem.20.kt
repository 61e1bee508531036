package com.torrenor.gratus.ui.discovery

import androidx.annotation.DrawableRes
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so an exhaustive when over these items must handle every subtype.
 */
sealed class DiscoveryControllerItem {

    /**
     * Tracks clicks only; unlike CommunityTagItem it has no impression tracking.
     */
    data class EditorItem(
        val avatarUrl: String,
        val editorName: String,
        val visibility: Int,
        val channelId: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    sealed class CommunityTagItem : ClickTrackingSubject, ImpressionTrackingSubject {

        /**
         * As a data class, equality covers every field, so a change to isTagSelected or
         * articleSubTagScrollPosition alone makes the item unequal; update it with copy().
         */
        data class Text(
            val textColorRes: Int,
            @DrawableRes val backgroundRes: Int,
            override val tagId: Int,
            override val tagName: String,
            override val tagTypeId: Int,
            override val isTagSelected: Boolean,
            override val subArticleTags: List<CommunityTagItem.Text>,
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
}
