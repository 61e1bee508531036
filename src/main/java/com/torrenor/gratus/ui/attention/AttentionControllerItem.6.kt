package com.torrenor.gratus.ui.attention

import androidx.annotation.ArrayRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import java.util.Date

sealed class AttentionControllerItem {

    /**
     * Not a subtype of AttentionControllerItem, so it cannot stand alone as one; CalendarSection
     * carries it. Map keys are Date instants, so a lookup matches only the exact millisecond, not
     * any time on that day.
     */
    data class CalendarItem(
        val id: String,
        val dateStart: Date?,
        val dateEnd: Date?,
        @ArrayRes val weekDayLabels: Int,
        val isAllowClickDaysOutsideCurrentMonth: Boolean,
        val decorators: List<DayViewDecorator>,
        val currentMonth: Int,
        val isCollapsed: Boolean,
        val isTopBarVisible: Boolean,
        val selectedDay: CalendarDay,
        val dateTrackingSubjectsMap: Map<Date, ClickTrackingSubject>
    )

    /**
     * As a data class, equality covers every nested item and tracking field, so a change in any
     * one makes sections unequal.
     */
    data class CalendarSection(
        val titleItem: TitleItem,
        val toggleItem: ToggleItem,
        val calendarItem: CalendarItem,
        val calendarDetailItems: List<CalendarDetailItem>,
        val noActivityItem: NoActivityItem,
        override val displaySeq: Int,
        override val sectionDescription: String?,
        override val impressionAction: String,
        override val impressionTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : AttentionControllerItem(),
        SectionTrackingSubject
}
