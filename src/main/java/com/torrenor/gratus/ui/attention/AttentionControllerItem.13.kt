package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over these items can be exhaustive with no else branch, and adding a subtype
 * makes such checks fail to compile until it is handled. The base declares no members; the
 * overridden tracking and ordering fields come from SectionTrackingSubject.
 */
sealed class AttentionControllerItem {
    // V2 banner shelf section: banner data, dollar and point buttons, and tracking information.
    data class IBeautyShelfV2BannerSection(
        val id: String,
        val titleId: String,
        val dollarId: String,
        val personalizedBannerId: String,
        val greeting: String,
        val gratusDollar: String,
        val gratusDollarIconUrl: String,
        val treatmentDollar: String,
        val treatmentDollarIconUrl: String,
        val isPersonalizedBannerVisible: Boolean,
        val isTreatmentDollarFieldVisible: Boolean,
        val gamificationRedemptionPoint: String,
        val gamificationRedemptionPointIconUrl: String,
        val bannerImage: String,
        override val displaySeq: Int,
        val gratusDollarButtonItem: ButtonItem,
        val treatmentDollarButtonItem: ButtonItem,
        val gratusPointButtonItem: ButtonItem,
        val bannerButtonItem: ButtonItem,
        val impressionTrackedSubjectOfBanner: ImpressionTrackingSubject,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val sectionDescription: String?,
    ) : AttentionControllerItem(), SectionTrackingSubject
}
