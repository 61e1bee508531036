/*
 * The sealed hierarchy models the entries of a consultations list: a scheduled section and a
 * history section, each holding consultation entries, plus a retry entry. Section and consultation
 * types implement the tracking interfaces, so each carries its own impression or section tracking
 * data, and each button inside a consultation carries its own click tracking data through
 * ButtonItem. A consultation holds display values already resolved, such as texts, style and
 * drawable resource ids, visibility ints and enabled flags.
 */
package com.torrenor.gratus.ui.consultations

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class ConsultationsControllerItem {
    /**
     * ScheduledSection and HistorySection have identical fields, so only the subtype tells them
     * apart in a when over this sealed class.
     */
    data class ScheduledSection(
            val consultationItems: List<ConsultationItem>,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ConsultationsControllerItem(),
            SectionTrackingSubject

    data class HistorySection(
            val consultationItems: List<ConsultationItem>,
            override val sectionDescription: String?,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ConsultationsControllerItem(),
            SectionTrackingSubject

    /**
     * RetryItem is a singleton with no fields, so every retry entry is the same instance and equal
     * to every other.
     */
    object RetryItem : ConsultationsControllerItem()

    /**
     * ConsultationItem does not extend ConsultationsControllerItem, so these entries can only
     * appear inside a section's consultationItems list and never as top-level entries.
     */
    sealed class ConsultationItem {
        /**
         * The visibility fields are plain Int values rather than Booleans, and each visibility
         * sits next to the text field it governs.
         */
        data class Consultation(
                val id: String,
                val bookingSetGuid: String,
                val bookingStartDt: String,
                val bookingEndDt: String,
                val brandIdTr: Int,
                val imageUrl: String,
                val therapistName: String,
                val therapistTitle: String,
                val calendarTitle: String,
                val btnTopRightText: String,
                @StyleRes val btnTopRightTextAppearance: Int,
                @DrawableRes val btnTopRightBackgroundResource: Int,
                val topRightButtonItem: ButtonItem,
                val isTopRightButtonClickable: Boolean,
                val dateTime: String,
                val staffNumber: String,
                val staffNumberVisibility: Int,
                val mmc: String,
                val mmcVisibility: Int,
                val mmcName: String,
                val mmcNameVisibility: Int,
                val doctorName: String,
                val doctorNameVisibility: Int,
                val doctorPhoneNumber: String,
                val doctorPhoneNumberVisibility: Int,
                val btnCancelVisibility: Int,
                val cancelButtonItem: ButtonItem,
                val isBtnStartEnabled: Boolean,
                @StyleRes val btnStartTextAppearance: Int,
                @DrawableRes val btnStartBackgroundResource: Int,
                val btnStartVisibility: Int,
                val startButtonItem: ButtonItem,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ConsultationItem(), ImpressionTrackingSubject

        /**
         * Empty carries no tracking data, unlike Consultation, which implements
         * ImpressionTrackingSubject.
         */
        object Empty : ConsultationItem()
    }

    /**
     * ButtonItem is nested here but does not extend ConsultationsControllerItem; it only supplies
     * click tracking data to the top-right, cancel and start buttons of a Consultation.
     */
    data class ButtonItem(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ): ClickTrackingSubject
}
