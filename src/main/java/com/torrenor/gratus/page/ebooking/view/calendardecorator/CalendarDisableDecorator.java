/*
 * Disables a set of calendar days: shouldDecorate matches a day only when it is in the stored set,
 * and decorate then marks it disabled. setDates replaces the whole set with a fresh copy, so later
 * changes to the caller's collection are not seen.
 */
package com.torrenor.gratus.page.ebooking.view.calendardecorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

public class CalendarDisableDecorator implements DayViewDecorator {

    private HashSet<CalendarDay> dates = new HashSet<>();

    public CalendarDisableDecorator() {
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }

    public void setDates(Collection<CalendarDay> dates) {
        this.dates = new HashSet<>(dates);
    }

    public Collection<CalendarDay> getDates() {
        // Returns the internal set itself, so changes made through it alter which days count as
        // disabled.
        return dates;
    }
}
