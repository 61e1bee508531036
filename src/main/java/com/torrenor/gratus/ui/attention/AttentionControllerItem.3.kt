package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import java.util.Date

sealed class AttentionControllerItem {

    /**
     * Nested only for naming; CalendarDetailItem does not extend AttentionControllerItem, so a
     * when over AttentionControllerItem never matches it.
     */
    sealed class CalendarDetailItem {

        abstract val isVisible: Boolean

        sealed class ActivityItem : CalendarDetailItem(), ClickTrackingSubject, ImpressionTrackingSubject {

            /**
             * Data class equality compares every field, tracking objects included, so items
             * differing only in tracking data are unequal. Each optional text field has its own
             * visibility flag.
             */
            data class EventItem(

                    val id: String,
                    val url: String,
                    val title: String,
                    val imageUrl: String,

                    val locationName: String,
                    val isLocationNameVisible: Boolean,
                    val bookingDate: String,
                    val isBookDateVisible: Boolean,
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
            ) : ActivityItem()

            /**
             * Every activity subtype must supply a date and a personal flag.
             */
            abstract val date: Date

            abstract val isPersonal: Boolean
        }
    }
}
