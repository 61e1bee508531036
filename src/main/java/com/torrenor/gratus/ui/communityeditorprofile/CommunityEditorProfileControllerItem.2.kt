package com.torrenor.gratus.ui.communityeditorprofile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Item types for play-video buttons, call-to-action buttons and community bookmarks,
// each carrying its click and tracking details.
sealed class CommunityEditorProfileControllerItem {
    /**
     * Only click and tracking details are held here.
     */
    data class BtnPlayVideo(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Besides the click and tracking fields, this carries the button's text, target url and
     * visibility.
     */
    data class CTAButton(
        val text: String,
        val url: String,
        val visibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * The drawable and text are passed as resource ids, so the caller picks the wishlist icon and
     * label to match isWishList. Equality covers every field, including the tracking details.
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
