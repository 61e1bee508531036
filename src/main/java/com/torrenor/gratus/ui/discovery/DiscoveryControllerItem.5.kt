package com.torrenor.gratus.ui.discovery

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * The nested items implement ClickTrackingSubject but do not extend this class, so none of them is
 * a DiscoveryControllerItem.
 */
abstract class DiscoveryControllerItem {

    data class ButtonItem(
        val id: String,
        val text: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject


    data class CTAButton(
        val text: String,
        val url: String,
        val visibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject


    /**
     * wishListRes and wishListText are Android resource ids, checked as drawable and string ids by
     * their annotations. Data class equality compares them along with isWishList and the tracking
     * fields.
     */
    data class CommunityBookmarkItem(
        val contentId: Int,
        val isWishList: Boolean,
        @DrawableRes val wishListRes: Int,
        @StringRes val wishListText: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) : ClickTrackingSubject

}
