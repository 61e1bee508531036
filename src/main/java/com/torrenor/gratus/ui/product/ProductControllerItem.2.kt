package com.torrenor.gratus.ui.product

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Button and CommunityBookmarkItem carry their display data together with click-tracking data.
sealed class ProductControllerItem {

    /**
     * Because this is a data class, equality and hashCode cover the click-tracking fields as well
     * as the button's display fields, so two buttons that look alike differ when their tracking
     * differs.
     */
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

    /**
     * wishListRes and wishListText hold drawable and string resource IDs, which the annotations
     * let lint check, not literal images or text. Equality also includes the tracking fields.
     */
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
}
