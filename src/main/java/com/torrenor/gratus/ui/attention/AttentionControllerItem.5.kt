package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Date

abstract class AttentionControllerItem {

    /**
     * Sealed, so a `when` over calendar rows can be exhaustive; adding a row type means updating
     * each such `when` used as an expression.
     */
    sealed class CalendarDetailItem {

        data class DateItem(
            val id: String,
            val title: String,
            val date: Date,
            override val isVisible: Boolean) : CalendarDetailItem()

        /**
         * Every activity row must supply both click and impression tracking data, while DateItem
         * carries neither.
         */
        sealed class ActivityItem : CalendarDetailItem(),
            ClickTrackingSubject, ImpressionTrackingSubject {

            /**
             * Each text field has its own visibility flag. bookingDate is display text kept
             * separate from date.
             */
            data class TreatmentItem(
                val id: String,
                val url: String,
                val title: String,
                val imageUrl: String,
                val treatmentName: String,
                val isTreatmentNameVisible: Boolean,
                val locationName: String,
                val isLocationNameVisible: Boolean,
                val bookingDate: String,
                val isBookingDateVisible: Boolean,
                val remark: String,
                val isRemarkVisible: Boolean,
                override val isVisible: Boolean,
                override val date: Date,
                override val isPersonal: Boolean,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
            ) : ActivityItem() {

            }
        }

    }
}
