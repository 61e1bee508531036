/*
 * Marks the calendar days in a given set with a colored dot of radius 10, drawn 15 pixels below
 * the day.
 */
package com.torrenor.gratus.ui.attention

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import java.util.HashSet

/**
 * Decorate several days with a dot
 */
class EventDecorator(
    private val color: Int,
    dates: Collection<CalendarDay>
) : DayViewDecorator {

    /**
     * Copying into a hash set makes each shouldDecorate lookup a hash match, and duplicate days
     * collapse into one.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotWithPaddingSpan(10f, color, 15))
    }
}
