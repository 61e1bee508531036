/*
 * Highlights one chosen day with a given drawable: shouldDecorate matches only when a day has been
 * set and equals it, and decorate applies the drawable. The selection is kept as a CalendarDay,
 * converted from a Date on the way in and back to a Date on the way out.
 */
package com.torrenor.gratus.page.ebooking.view.calendardecorator;

import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;

public class CalendarSelectedDecorator implements DayViewDecorator {

    private final Drawable selectionDrawable;
    private CalendarDay selectedDay;

    public CalendarSelectedDecorator(Drawable selectionDrawable) {
        this.selectionDrawable = selectionDrawable;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return selectedDay != null && selectedDay.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(selectionDrawable);
    }

    public void setSelectedDay(Date day) {
        this.selectedDay = CalendarDay.from(day);
    }

    public Date getSelectedDay() {
        // Returns null until setSelectedDay has been called.
        return selectedDay == null ? null : selectedDay.getDate();
    }
}
