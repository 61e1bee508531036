/*
 * An Epoxy model view that wraps a MaterialCalendarView and exposes its settings as model
 * properties: display mode, date range, current and selected day, decorators, week-day labels,
 * listeners and an enabled flag. The title formatter is installed once in init, before any
 * property is set. Mode and date-range properties go through the calendar's state editor, while
 * the other properties call the calendar's setters directly. Disabling is handled by a separate
 * blocking view rather than by the calendar itself.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCalendarBinding
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@ModelView(fullSpan = false)
@Styleable
class CalendarView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These constants are named in the defaultValue of the matching model properties, so Epoxy
     * uses them when a model leaves that property unset.
     */
    companion object {
        const val DEFAULT_IS_ENABLED = true
        const val DEFAULT_IS_TOP_BAR_VISIBLE = true
        const val DEFAULT_SELECTION_MODE = MaterialCalendarView.SELECTION_MODE_SINGLE
        const val DEFAULT_WEEK_DAY_TEXT_APPEARANCE = 0
        @JvmField
        val DEFAULT_CALENDAR_MODE: CalendarMode = CalendarMode.MONTHS
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width

        /**
         * A new SimpleDateFormat is built on each call from the header_date_format string and the
         * current default locale, so each month header is formatted with that pattern.
         */
        private fun formatHeaderDate(view: CalendarView, day: CalendarDay) =
                SimpleDateFormat(view.resources.getString(R.string.header_date_format), Locale.getDefault()).format(day.date)
    }

    private val binding = ViewHolderCalendarBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.calendarView.setTitleFormatter { formatHeaderDate(this, it) }
    }

    @ModelProp
    fun setAllowClickDaysOutsideCurrentMonth(enabled: Boolean) {
        binding.calendarView.setAllowClickDaysOutsideCurrentMonth(enabled)
    }

    @ModelProp(defaultValue = "DEFAULT_CALENDAR_MODE")
    fun setCalendarMode(calendarMode: CalendarMode) {
        // Each of these properties opens and commits its own state edit, so the mode, minimum date
        // and maximum date are applied one at a time.
        binding.calendarView.state().edit()
                .setCalendarDisplayMode(calendarMode)
                .commit()
    }

    @ModelProp
    fun setCurrentDate(date: Date?) {
        if (date != null) {
            binding.calendarView.currentDate = CalendarDay.from(date)
        } else {
            binding.calendarView.currentDate = null
        }
    }

    @ModelProp
    fun setDecorators(decorators: List<DayViewDecorator>) {
        // Existing decorators are removed first so that the new list replaces, rather than adds
        // to, those from an earlier bind. An empty list leaves no decorators.
        binding.calendarView.removeDecorators()

        decorators.forEach {
            binding.calendarView.addDecorator(it)
        }
    }

    @ModelProp(defaultValue = "DEFAULT_IS_ENABLED")
    fun setIsEnabled(isEnabled: Boolean) {
        // Disabling shows vBlocking and enabling hides it. The calendar's own enabled state is not
        // changed here.
        binding.vBlocking.visibility = if (isEnabled) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @ModelProp(defaultValue = "DEFAULT_IS_TOP_BAR_VISIBLE")
    fun setIsTopBarVisible(isVisible: Boolean) {
        binding.calendarView.setTopbarVisible(isVisible)
    }

    /**
     * With NullOnRecycle, Epoxy passes null on recycle, which removes the listener so it does not
     * fire for a later model.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnDateChangedListener(listener: KeyedListener<*, OnDateSelectedListener>?) {
        binding.calendarView.setOnDateChangedListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnMonthChangedListener(listener: KeyedListener<*, OnMonthChangedListener>?) {
        binding.calendarView.setOnMonthChangedListener(listener?.callback)
    }

    @ModelProp
    fun setMaximumDate(maximumDate: Date?) {
        binding.calendarView.state().edit()
                .setMaximumDate(maximumDate)
                .commit()
    }

    @ModelProp
    fun setMinimumDate(minimumDate: Date?) {
        binding.calendarView.state().edit()
                .setMinimumDate(minimumDate)
                .commit()
    }

    /**
     * The day arrives wrapped in KeyedValue, and only its value reaches the calendar. A null value
     * clears the current selection.
     */
    @ModelProp
    fun setSelectedDate(calendarDay: KeyedValue<*, CalendarDay>?) {
        if (calendarDay != null) {
            binding.calendarView.selectedDate = calendarDay.value
        } else {
            binding.calendarView.clearSelection()
        }
    }

    @ModelProp(defaultValue = "DEFAULT_SELECTION_MODE")
    fun setSelectionMode(selectionMode: Int) {
        binding.calendarView.setSelectionMode(selectionMode)
    }

    @ModelProp
    fun setWeekDayLabels(
            @ArrayRes arrayRes: Int
    ) {
        binding.calendarView.setWeekDayLabels(arrayRes)
    }

    @ModelProp(defaultValue = "DEFAULT_WEEK_DAY_TEXT_APPEARANCE")
    fun setWeekDayTextAppearance(@StyleRes resourceId: Int) {
        binding.calendarView.setWeekDayTextAppearance(resourceId)
    }
}
