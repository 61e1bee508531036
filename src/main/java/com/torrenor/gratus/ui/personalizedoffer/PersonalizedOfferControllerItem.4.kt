package com.torrenor.gratus.ui.personalizedoffer

import androidx.annotation.DrawableRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over its subclasses can be exhaustive without an else branch.
 */
sealed class PersonalizedOfferControllerItem {

    /**
     * Display state arrives fully resolved: each text has its own visibility value and the
     * selector its drawable and enabled flag, so binding applies them as given.
     */
    data class MemberPoint(
        val isShow: Boolean,
        val isUsing: Boolean,
        val isSelectorEnable: Boolean,
        @DrawableRes val selectorDrawableResId: Int,
        val selectorVisibility: Int,
        val remaining: String,
        val remainingVisibility: Int,
        val remarks: String,
        val remarksVisibility: Int,
        val memberPoint: String,
        val memberPointVisibility: Int,
        val coinVisibility: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Tracked twice: as a section through its own impression fields, and through notEligible, a
     * separate impression subject.
     */
    data class NotEligibleSection(
        val title: String,
        val desc: String,
        val imageUrl: String,
        val buttonHomepage: PersonalizedOfferControllerItem.Button,
        val notEligible: ImpressionTrackedSubject,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : PersonalizedOfferControllerItem(), SectionTrackingSubject

}
