package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Base type for attention items; it declares no members, so each subtype carries all of its own
 * display and tracking fields.
 */
abstract class AttentionControllerItem {

    /**
     * As a data class, equality and hashCode cover every field, tracking ones included, so
     * sections differing only in displaySeq or trackingProperties compare unequal.
     */
    data class IBeautyShelfSubscriptionSection(
        val header: String,
        val isHeaderVisible: Boolean,

        val backgroundImageUrl: String,

        val title: String,

        val desc: String,

        val url: String,

        val planName: String,

        val planValidDate: String,

        val memberPoint: String,

        val planVisibility: Int,

        val imageUrl: String,

        val subscriptionDesc: String,

        val nextTreatmentDt: String,
        val nextTreatmentDtVisibility: Int,

        val moreDetailButton: ButtonItem,
        val rightButton: ButtonItem,
        val rightButtonVisibility: Int,

        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val displaySeq: Int,
        override val sectionDescription: String?
    ) : AttentionControllerItem(), SectionTrackingSubject

}
