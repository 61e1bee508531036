package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.graphics.drawable.Drawable
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class NewGratusPassPlanLandingControllerItem {

    /**
     * BannerItem does not extend the sealed class, so it is never a controller item itself; here
     * it only travels inside BannersSection.bannerItems.
     */
    data class BannerItem(
        val imageUrl: String,
        val url: String,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?
    ) : ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Data-class equality includes bgDrawable, and Drawable does not override equals, so two
     * otherwise identical sections with separate drawable instances compare unequal.
     */
    data class BannersSection(
        val id: String,
        val bannerItems: List<BannerItem>,
        val banners: List<NetworkImageBanner>,
        val imageRadius: Float,
        val bgDrawable: Drawable,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : NewGratusPassPlanLandingControllerItem(), SectionTrackingSubject
}
