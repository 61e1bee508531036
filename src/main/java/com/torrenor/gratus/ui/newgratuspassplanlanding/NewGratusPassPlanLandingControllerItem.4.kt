package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.text.SpannableString
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class NewGratusPassPlanLandingControllerItem {

    /**
     * Not a subclass of the sealed type, so it can't be a controller item itself and appears only
     * inside FaqSection.faqs. isSelected is part of data-class equality, so a toggled copy
     * compares unequal.
     */
    data class FaqItem(
        val id: String,
        val question: String,
        val answer: String,
        val isSelected: Boolean,
        val iconResId: Int,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
    ) :
        ImpressionTrackingSubject, ClickTrackingSubject

    /**
     * Section-level tracking lives here, while each FaqItem tracks its own impressions and clicks.
     */
    data class FaqSection(
        val faqs: List<FaqItem>,
        val hasTNC: Boolean,
        val termAndConditionSpannableString: SpannableString,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
    ) :
        NewGratusPassPlanLandingControllerItem(),
        SectionTrackingSubject

}
