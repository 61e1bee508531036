/*
 * Shows a date as yyyy/MM/dd in a combo box and lets the user change it through a
 * DatePickerDialog. The birthday field holds the current date, and updateDisplay is the single
 * path that replaces it and rewrites the title text. Construction, a dialog pick and setDate all
 * go through it. The dialog and Calendar use zero-based months, while setDate and getMonth use
 * one-based months.
 */
package com.torrenor.gratus.page.common.view.register

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import com.torrenor.gratus.databinding.ViewComboBoxBinding
import com.torrenor.gratus.utils.DateUtils
import java.util.Calendar
import java.util.Date

class DatePickerComboView : FrameLayout {

    val binding: ViewComboBoxBinding

    /**
     * Starts eighteen years before the current moment, so the first display and the first dialog
     * open on that date.
     */
    var birthday: Calendar =
            Calendar.getInstance().apply {
                add(Calendar.YEAR, -18)

            }

    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewComboBoxBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

        // Must run after binding is assigned, because updateDisplay writes into binding.tvTitle.
        updateDisplay(birthday)

        binding.root.setOnClickListener {
            showDatePicker(context, this, it)
        }

    }

    private fun showDatePicker(context: Context, view: DatePickerComboView, v: View) {
        DatePickerDialog(context,
                { picker, year, month, dayOfMonth -> onDateSet(view, picker, year, month, dayOfMonth)},
                view.birthday.get(Calendar.YEAR),
                view.birthday.get(Calendar.MONTH),
                view.birthday.get(Calendar.DAY_OF_MONTH))
                .apply {
                    // Caps the selectable date at the moment the dialog opens, so no later date
                    // can be picked.
                    datePicker.maxDate = Date().time
                }
                .show()
    }
    private fun onDateSet(view: DatePickerComboView, picker: DatePicker, year: Int, month: Int, day: Int) {
        // Only the date fields are replaced, so the time of day stays at the current time. The
        // picker's month is already zero-based and is stored unchanged.
        Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }.also {
            view.updateDisplay(it)
        }
    }

    private fun updateDisplay(cal: Calendar) {
        birthday = cal
        var dateString: String = DateUtils.getFormattedString(cal.time, "yyyy/MM/dd")
        setText(dateString)
    }

    /**
     * Reads the shown text, so after a direct setText call it need not match birthday.
     */
    val dateStr: String
        get() = binding.tvTitle.text.toString()

    fun setText(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Takes a one-based month: setDate(5, 3, 2000) stores Calendar month index 2 and shows
     * 2000/03/05. Under Calendar's default lenient mode, out-of-range values roll over, so day 32
     * of month 1 becomes February 1.
     */
    fun setDate(day: Int, month: Int, year: Int) {
        Calendar.getInstance().apply {
            set(year, month - 1, day)
        }.also {
            updateDisplay(it)
        }
    }

    fun getYear() = birthday.get(Calendar.YEAR)
    /**
     * Converts back to one-based, which matches the month argument of setDate.
     */
    fun getMonth() = birthday.get(Calendar.MONTH) + 1
    fun getDay() = birthday.get(Calendar.DAY_OF_MONTH)


}
