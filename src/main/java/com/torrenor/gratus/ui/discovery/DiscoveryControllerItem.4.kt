package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

// Button-action items (BtnAction, BtnPauseVideo and BtnPlayVideo) used by the discovery screen.
sealed class DiscoveryControllerItem {

    /**
     * Nested only for naming: implements ClickTrackingSubject, not DiscoveryControllerItem.
     * Equality covers every field, tracking data included, so buttons differing only in tracking
     * are unequal.
     */
    data class BtnAction(
        val isEnabled: Boolean,
        val isShow: Boolean,
        val isFollowed: Boolean,
        val url: String,
        val communityChannelId: Int,
        val editorName: String,
        val btnText: String,
        val textColorRes: Int,
        val backgroundRes: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Same fields as BtnPlayVideo, but a separate type, so pause and play items never compare
     * equal.
     */
    data class BtnPauseVideo(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    data class BtnPlayVideo(
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

}
