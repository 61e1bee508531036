package com.torrenor.gratus.ui.attention

import com.google.gson.JsonObject
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class AttentionControllerItem {

    abstract val displaySeq: Int

    /**
     * Carries click tracking only; jsonObjects may be null.
     */
    data class BookingBarAction(
        val action: String,
        val isCallReconfirm: Boolean,
        val brandId: Int,
        val startDate: String,
        val isCallSaveAccountPocket: Boolean,
        val jsonObjects: List<JsonObject>?,
        val url: String,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ClickTrackingSubject

    /**
     * The banners and bannerItems lists are held separately; nothing here ties their sizes or
     * order together.
     */
    data class BannersItem(
        val id: String,
        val banners: List<Banner>,
        val bannerItems: List<BannerItem>
    )

    /**
     * Implements both tracking interfaces, so clicks and impressions each get their own action
     * name and tracking object; either object may be null.
     */
    data class BannerItem(
        val id: String,
        val url: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

}
