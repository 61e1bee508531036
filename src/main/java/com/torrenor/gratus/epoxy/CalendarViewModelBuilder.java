/*
 * Declares a chainable setter interface for configuring an Epoxy model of a calendar view: every
 * method returns the builder, so identity, lifecycle listeners, calendar options and styling can
 * be set in one expression. Listener types pair the model class CalendarViewModel_ with the
 * CalendarView it binds, and styling can come from a Paris Style, a callback over
 * CalendarViewStyleApplier.StyleBuilder, or the default style.
 */
package com.torrenor.gratus.epoxy;

import androidx.annotation.ArrayRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Marks the builder as an Epoxy DSL scope, so in nested Kotlin lambdas the receivers of outer
 * builders are not reachable implicitly.
 */
@EpoxyBuildScope
public interface CalendarViewModelBuilder {
    /**
     * Listener types are parameterised on both the model and the view, so callbacks receive the
     * concrete calendar types rather than base classes.
     */
    CalendarViewModelBuilder onBind(
            OnModelBoundListener<CalendarViewModel_, CalendarView> listener);

    CalendarViewModelBuilder onUnbind(
            OnModelUnboundListener<CalendarViewModel_, CalendarView> listener);

    CalendarViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CalendarViewModel_, CalendarView> listener);

    CalendarViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CalendarViewModel_, CalendarView> listener);

    /**
     * Epoxy uses the model id to match models across rebuilds; the overloads below let a caller
     * build that id from numbers, keys or a mix of both.
     */
    CalendarViewModelBuilder id(long id);

    CalendarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CalendarViewModelBuilder id(long id1, long id2);

    CalendarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    CalendarViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    CalendarViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Only matters when the model sits in a grid layout, where the callback can choose how many
     * spans the calendar occupies.
     */
    CalendarViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CalendarViewModelBuilder allowClickDaysOutsideCurrentMonth(boolean allowClickDaysOutsideCurrentMonth);

    CalendarViewModelBuilder calendarMode(@NotNull(exception = Exception.class, value = "") CalendarMode calendarMode);

    CalendarViewModelBuilder currentDate(@Nullable("") Date currentDate);

    CalendarViewModelBuilder isEnabled(boolean isEnabled);

    CalendarViewModelBuilder decorators(@NotNull(exception = Exception.class, value = "") List<? extends DayViewDecorator> decorators);

    CalendarViewModelBuilder isTopBarVisible(boolean isTopBarVisible);

    /**
     * The wildcard leaves the key type open, so callers may key the listener with any type.
     */
    CalendarViewModelBuilder keyedOnDateChangedListener(@Nullable("") KeyedListener<?, OnDateSelectedListener> keyedOnDateChangedListener);

    CalendarViewModelBuilder keyedOnMonthChangedListener(@Nullable("") KeyedListener<?, OnMonthChangedListener> keyedOnMonthChangedListener);

    CalendarViewModelBuilder maximumDate(@Nullable("") Date maximumDate);

    CalendarViewModelBuilder minimumDate(@Nullable("") Date minimumDate);

    CalendarViewModelBuilder selectedDate(@Nullable("") KeyedValue<?, CalendarDay> selectedDate);

    CalendarViewModelBuilder selectionMode(int selectionMode);

    /**
     * Expects an array resource id and the next setter a style resource id; the annotations let
     * lint flag other kinds of int.
     */
    CalendarViewModelBuilder weekDayLabels(@ArrayRes int weekdayLabels);

    CalendarViewModelBuilder weekDayTextAppearance(@StyleRes int weekDayTextAppearance);

    CalendarViewModelBuilder style(Style style);

    CalendarViewModelBuilder styleBuilder(
            StyleBuilderCallback<CalendarViewStyleApplier.StyleBuilder> styleBuilderCallback);

    CalendarViewModelBuilder withDefaultStyle();
}
