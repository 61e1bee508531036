/*
 * Decorates every day in a stored set as full: the day is disabled and gets a background span that
 * draws a text label over it. setDates replaces the set with a copy of the caller's collection.
 * One span instance is shared by all decorated days and reads the label from the enclosing
 * decorator each time it draws.
 */
package com.torrenor.gratus.page.ebooking.view.calendardecorator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

public class CalendarFullDecorator implements DayViewDecorator {

    private String text;
    /**
     * Reused for every matching day; its fields only hold scratch values within one draw call.
     */
    private Object span = new DateLabelSpan();
    private HashSet<CalendarDay> dates = new HashSet<>();

    public CalendarFullDecorator(String text) {
        this.text = text;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(span);
        view.setDaysDisabled(true);
    }

    public void setDates(Collection<CalendarDay> dates) {
        this.dates = new HashSet<>(dates);
    }

    public Collection<CalendarDay> getDates() {
        return dates;
    }

    // Draws the decorator's text in red, centered in the day cell.
    private class DateLabelSpan implements LineBackgroundSpan {

        private int savedColor;
        private Rect bounds = new Rect();

        private void drawCenteredText(Canvas c, Paint p, String text) {
            // Width and height are read first because bounds is overwritten by the text
            // measurement below.
            c.getClipBounds(bounds);
            final int cHeight = bounds.height();
            final int cWidth = bounds.width();

            savedColor = p.getColor();
            p.setColor(Color.RED);

            p.setTextAlign(Paint.Align.LEFT);
            p.getTextBounds(text, 0, text.length(), bounds);
            // For a 100x100 cell and text bounds 30 wide (left 2) and 20 tall (bottom 4), x = 50 -
            // 15 - 2 = 33 and the baseline y = 50 + 10 - 4 = 56.
            float x = (cWidth / 2f) - bounds.width() / 2f - bounds.left;
            float y = (cHeight / 2f) + bounds.height() / 2f - bounds.bottom;
            c.drawText(text, x, y, p);
            // Restores the colour so later drawing with the same Paint is not red.
            p.setColor(savedColor);
        }

        @Override
        public void drawBackground(
                Canvas canvas,
                Paint paint,
                int left,
                int right,
                int top,
                int baseline,
                int bottom,
                CharSequence charSequence,
                int start,
                int end,
                int lineNum) {
            drawCenteredText(canvas, paint, CalendarFullDecorator.this.text);
        }
    }
}
