package com.torrenor.gratus.ui.community

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` is exhaustive over the subclasses declared alongside it.
 */
sealed class CommunityControllerItem {

    /**
     * Tracked as a section impression. displaySeq and every overridden field come from
     * SectionTrackingSubject.
     */
    data class CommunityBannerSection(
            val postMainMediaUrl: String,
            val postTitle: CharSequence,
            val postDetail: CharSequence,
            val ctaBtnText: String,
            val ctaBtnUrl: String,
            val contentId: Int,
            override val displaySeq: Int,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : CommunityControllerItem(),
            SectionTrackingSubject

    /**
     * Nested here, but it implements only ClickTrackingSubject, not CommunityControllerItem, so a
     * `when` over the sealed type never covers it.
     */
    data class CommunityBookmarkItem(
            val contentId: Int,
            val isWishList: Boolean,
            @DrawableRes val wishListRes: Int,
            @StringRes val wishListText: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

}
