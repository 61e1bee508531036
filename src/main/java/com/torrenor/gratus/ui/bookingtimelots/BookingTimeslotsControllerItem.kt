/*
 * Immutable data models describe the rows of a booking timeslot screen: a calendar, a group of
 * time slots, a title and remarks. Items that need analytics also implement ClickTrackingSubject
 * or SectionTrackingSubject, which carry click or impression actions, tracking objects and
 * properties. TimeSlotItem does not extend the sealed class, so it is carried inside
 * TimeSlotsItem's lists rather than standing as a row itself.
 */
package com.torrenor.gratus.ui.bookingtimelots

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import java.util.Date

/**
 * Being sealed lets a when over its subclasses be exhaustive without an else branch.
 */
sealed class BookingTimeslotsControllerItem {

    /**
     * Implements both tracking interfaces, so it reports clicks as well as section impressions;
     * the range dates and selected day may be null.
     */
    data class CalendarItem(
        val selectionMode: Int,
        val dateStart: Date?,
        val dateEnd: Date?,
        @ArrayRes val weekDayLabels: Int,
        val isAllowClickDaysOutsideCurrentMonth: Boolean,
        val decorators: List<DayViewDecorator>,
        val currentDate: Date,
        val selectedDay: CalendarDay?,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?
    ) : BookingTimeslotsControllerItem(), ClickTrackingSubject, SectionTrackingSubject

    /**
     * Start and finish times are kept as plain strings rather than parsed dates.
     */
    data class TimeSlotItem(
        val bookingDate: String,
        val timeSlotTitle: String,
        val timeSlotStartTime: String,
        val timeSlotFinishTime: String,
        val isSelected: Boolean,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * Holds two separate lists of slots plus a visibility flag, and tracks impressions only, not
     * clicks.
     */
    data class TimeSlotsItem(
        val timeSlotItems: List<TimeSlotItem>,
        val selectableTimeSlotItems: List<TimeSlotItem>,
        val isVisible: Boolean,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : BookingTimeslotsControllerItem(), SectionTrackingSubject

    /**
     * Stores a string resource id, so the text is resolved wherever a Context is available.
     */
    data class TitleItem(
        val id: String,
        @StringRes val titleStringResource: Int
    ) : BookingTimeslotsControllerItem()

    /**
     * A CharSequence lets the remarks keep styled text spans.
     */
    data class RemarksItem(
        val id: String,
        val remarks: CharSequence
    ) : BookingTimeslotsControllerItem()
}
