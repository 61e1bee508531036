/*
 * Shows a dialog with two number pickers side by side, a year from 1900 to 2100 and a month shown
 * by its short name, and reports the pair to the listener when OK is pressed. setMinDate and
 * setMaxDate narrow the year range to the limits' years. updateMonthRange runs after each such
 * change and each year change, and narrows the months to the limit's month within that limit's
 * year.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import java.text.DateFormatSymbols
import java.util.Calendar

/** Picks a year and a month (no day), within the optional min and max dates. */
class MonthPickerDialog(
    context: Context,
    @StyleRes themeResId: Int,
    private val listener: OnDateSetListener?,
    year: Int,
    monthOfYear: Int
) : AlertDialog(context, themeResId), DialogInterface.OnClickListener {

    fun interface OnDateSetListener {
        /** monthOfYear counts from 0, as Calendar.MONTH does. */
        fun onDateSet(view: View, year: Int, monthOfYear: Int)
    }

    /**
     * shortMonths has a thirteenth slot for calendars with thirteen months, so only the first
     * twelve names are kept, indexed by Calendar month.
     */
    private val months = DateFormatSymbols.getInstance().shortMonths.copyOf(12)
    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val picker = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        addView(yearPicker)
        addView(monthPicker)
    }
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null

    init {
        yearPicker.minValue = 1900
        yearPicker.maxValue = 2100
        // Set after the range, since NumberPicker clamps its value to the range in force.
        yearPicker.value = year
        // The months are recomputed for each year the user scrolls to, because the limits' months
        // apply only in the limits' own years.
        yearPicker.setOnValueChangedListener { _, _, _ -> updateMonthRange() }
        updateMonthRange()
        // The month is set only after updateMonthRange has given the picker its range, for the
        // same clamping reason.
        monthPicker.value = monthOfYear
        setView(picker)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this)
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this)
    }

    fun setMinDate(minDate: Long) {
        this.minDate = Calendar.getInstance().apply { timeInMillis = minDate }
        // NumberPicker raises the shown year if it falls below the new minimum, so the months are
        // then recomputed for that year.
        yearPicker.minValue = this.minDate!!.get(Calendar.YEAR)
        updateMonthRange()
    }

    fun setMaxDate(maxDate: Long) {
        this.maxDate = Calendar.getInstance().apply { timeInMillis = maxDate }
        yearPicker.maxValue = this.maxDate!!.get(Calendar.YEAR)
        updateMonthRange()
    }

    /** Only the months between the min and max dates can be picked in their years. */
    private fun updateMonthRange() {
        val year = yearPicker.value
        // The labels are cleared first so the old labels array is not paired with the new min and
        // max while they change.
        monthPicker.displayedValues = null
        // For example, a min date in March 2020 gives months 2 to 11 (Mar to Dec) in 2020 and 0 to
        // 11 in later years, so the picker's value stays a Calendar month.
        monthPicker.minValue = minDate?.takeIf { it.get(Calendar.YEAR) == year }?.get(Calendar.MONTH) ?: 0
        monthPicker.maxValue = maxDate?.takeIf { it.get(Calendar.YEAR) == year }?.get(Calendar.MONTH) ?: 11
        monthPicker.displayedValues = months.copyOfRange(monthPicker.minValue, monthPicker.maxValue + 1)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == BUTTON_POSITIVE) {
            // The month needs no shifting: the picker's range is already in zero-based Calendar
            // months.
            listener?.onDateSet(picker, yearPicker.value, monthPicker.value)
        }
    }
}
