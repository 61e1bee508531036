/*
 * Shows a dialog where the user picks a booking day on a calendar and then one time slot of that
 * day, returns the slot through a callback, and closes. The Builder packs slots, disabled days,
 * fully booked days and an optional date range into the fragment arguments. onViewCreated reads
 * them back, sets up the calendar and passes them to updateTimeSlots. Tapping a day lists its
 * slots two per row. Changing the month clears the slots, shows a blocking layer and calls
 * onMonthChange; the layer stays visible until updateTimeSlots runs again.
 */
package com.torrenor.gratus.page.payment.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.DisableDtResponseModel
import com.torrenor.gratus.api.model.response.TimeslotResponseModel
import com.torrenor.gratus.api.model.response.TimeslotsFullResponseModel
import com.torrenor.gratus.databinding.DialogFragmentBookingTimeSelectorBinding
import com.torrenor.gratus.page.common.view.RadioButtonView
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarDisableDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarFullDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarSelectedDecorator
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import dagger.android.support.DaggerAppCompatDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EdmBookingTimeDialogFragment : DaggerAppCompatDialogFragment() {

    /**
     * Collects the dialog's inputs; each setter returns the same Builder so calls can be chained,
     * and nothing is used until build().
     */
    class Builder {

        private var timeSlotList: List<TimeslotResponseModel>? = null
        private var minDate: Date? = null
        private var maxDate: Date? = null
        private var disableDates: List<DisableDtResponseModel>? = null
        private var fullDates: List<TimeslotsFullResponseModel>? = null

        fun setTimeSlotList(list: List<TimeslotResponseModel>?): Builder {
            this.timeSlotList = list
            return this
        }

        fun setMin(min: Date?): Builder {
            minDate = min
            return this
        }

        fun setMax(max: Date?): Builder {
            maxDate = max
            return this
        }

        fun setDisableDates(disabledDays: List<DisableDtResponseModel>?): Builder {
            disableDates = disabledDays
            return this
        }

        fun setFullDates(list: List<TimeslotsFullResponseModel>?): Builder {
            fullDates = list
            return this
        }

        /**
         * Null lists are stored as empty arrays, so all three array keys are always present. The
         * two dates are stored as epoch millis only when set, and setupCalendar tells them apart
         * with containsKey. These key strings must match the ones read in onViewCreated and
         * setupCalendar.
         */
        fun build(): EdmBookingTimeDialogFragment {
            val frag = EdmBookingTimeDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArray("time_slot", timeSlotList?.toTypedArray() ?: emptyList<TimeslotResponseModel>().toTypedArray())
            bundle.putParcelableArray("time_disable_dates", disableDates?.toTypedArray() ?: emptyList<DisableDtResponseModel>().toTypedArray())
            bundle.putParcelableArray("time_full_dates", fullDates?.toTypedArray() ?: emptyList<TimeslotsFullResponseModel>().toTypedArray())
            minDate?.let { bundle.putLong("time_start", it.time) }
            maxDate?.let { bundle.putLong("time_finish", it.time) }

            frag.arguments = bundle
            return frag
        }

    }

    lateinit var binding: DialogFragmentBookingTimeSelectorBinding

    /**
     * Holds every slot view currently shown, so a tap can deselect the others; it is created in
     * onViewCreated, before any slot view exists.
     */
    lateinit var radioViews: MutableList<RadioButtonView>

    /**
     * Slots for the whole loaded range, replaced by each updateTimeSlots call; showTimeSlots
     * filters it by day on every date tap.
     */
    var tList: Array<TimeslotResponseModel>? = null

    /**
     * Receives the tapped slot just before the dialog dismisses itself.
     */
    var listener: ((TimeslotResponseModel) -> Unit)? = null

    /**
     * Receives the newly shown month after the old slots are cleared; the blocking layer stays
     * visible until updateTimeSlots is called.
     */
    var onMonthChange: ((month: Calendar) -> Unit)? = null

    private var selectedDecorator: CalendarSelectedDecorator? = null
    private var disableDecorator: CalendarDisableDecorator? = null

    /**
     * One full-day decorator per tid, each added to the calendar once and afterwards only given
     * new dates.
     */
    private val fullDecorators = mutableMapOf<Int, CalendarFullDecorator>()

    /**
     * Runs on a slot click: leaves only that view selected, passes the slot stored in its tag to
     * listener, then dismisses the dialog.
     */
    private inner class SlotClickAction(private val slot: RadioButtonView) : (Unit) -> Unit {
        override fun invoke(u: Unit) {
            for (radioView in radioViews) {
                radioView.isSelected = false
            }
            slot.isSelected = true
            listener?.invoke(slot.tag as TimeslotResponseModel)
            dismiss()
        }
    }

    /**
     * The window feature is requested before the layout is inflated and returned, and the
     * transparent window background leaves only the layout's own drawing visible.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.apply {
            window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        binding = DialogFragmentBookingTimeSelectorBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        radioViews = mutableListOf()

        // Builder.build always writes these three keys, with empty arrays when no list was given.
        val timeSlots: Array<TimeslotResponseModel> = arguments?.getParcelableArray("time_slot") as Array<TimeslotResponseModel>
        val disableDates: Array<DisableDtResponseModel> = arguments?.getParcelableArray("time_disable_dates") as Array<DisableDtResponseModel>
        val fullDates: Array<TimeslotsFullResponseModel> = arguments?.getParcelableArray("time_full_dates") as Array<TimeslotsFullResponseModel>

        setupCalendar()
        updateTimeSlots(timeSlots, disableDates, fullDates)
    }

    private fun setupCalendar() {
        // Days before the Builder's min date, or before today if none was set, can never be picked.
        val minMillis = arguments?.takeIf { it.containsKey("time_start") }?.getLong("time_start")
        val maxMillis = arguments?.takeIf { it.containsKey("time_finish") }?.getLong("time_finish")
        val minCal = Calendar.getInstance().apply { time = if (minMillis != null) Date(minMillis) else Date() }
        val maxCal: Calendar? = maxMillis?.let { m -> Calendar.getInstance().apply { timeInMillis = m } }
        // When no finish time was set, null is passed as the maximum.
        binding.calendarView.state().edit().setMinimumDate(minCal).setMaximumDate(maxCal).commit()
        binding.calendarView.setTitleFormatter { day ->
            SimpleDateFormat(resources.getString(R.string.header_date_format), Locale.TRADITIONAL_CHINESE).format(day.date)
        }
        binding.calendarView.setWeekDayLabels(R.array.calendar_weekday_array)
        binding.calendarView.setAllowClickDaysOutsideCurrentMonth(false)
        selectedDecorator = CalendarSelectedDecorator(ContextCompat.getDrawable(requireActivity(), R.drawable.selector_bg_calendar_selected_date))
        binding.calendarView.addDecorator(selectedDecorator)
        // Tapping a day moves the selected highlight to it, redraws the decorators so the change
        // shows at once, and rebuilds the slot list for that day.
        binding.calendarView.setOnDateChangedListener { cView, date, _ ->
            selectedDecorator?.apply {
                selectedDay = date.date
            }
            cView.invalidateDecorators()

            showTimeSlots(date.date)
        }
        // A month change drops the tapped day and its slot views, hides the slot section and shows
        // the blocking layer, all before handing the month to onMonthChange.
        binding.calendarView.setOnMonthChangedListener { _, date ->
            binding.llDates.visibility = View.GONE
            binding.calendarView.clearSelection()
            radioViews.clear()
            binding.llTimeslots.removeAllViews()
            binding.blockingLayer.visibility = View.VISIBLE

            onMonthChange?.invoke(date.calendar)
        }
        binding.llDates.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    private fun showTimeSlots(selectedDate: Date) {

        val padding = resources.getDimensionPixelSize(R.dimen.padding_m)

        // Each row spans the full width, with padding_m margins on the left, top and bottom but
        // none on the right.
        val containerLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(padding, padding, 0, padding)
        }

        // A width of zero with weight 1, set against the row's weightSum of rowCounter, gives each
        // slot an equal share. A lone slot in the last row therefore takes half the width.
        val rowLayoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
        )

        // Slots per row. With five slots on the day, index / 2 groups indices 0 to 4 as [0,1],
        // [2,3] and [4], which gives three rows.
        val rowCounter = 2
        // Each slot's d is compared as text against this yyyy-MM-dd string.
        val selectedDateStr = selectedDate.format("yyyy-MM-dd")

        // Old views are removed first so that repeated taps never stack slot lists.
        radioViews.clear()
        binding.llTimeslots.removeAllViews()

        // Slots of the selected day, laid out rowCounter per row
        tList?.filter { it.d.equals(selectedDateStr) }
                ?.withIndex()
                ?.groupBy { it.index / rowCounter }
                ?.map { it.value.map { iv -> iv.value } }
                ?.forEach { list ->

                    LinearLayout(context).apply {
                        layoutParams = containerLayoutParams
                        orientation = LinearLayout.HORIZONTAL
                        weightSum = rowCounter.toFloat()
                    }.apply {

                        list.forEach { timeSlot ->
                            RadioButtonView(requireActivity()).apply {

                                layoutParams = rowLayoutParams
                                // Shows the slot as its st to et period in HH:mm, joined with "
                                // -".
                                binding.tvTitle.text = DateUtils.getPeriodString(timeSlot.st, timeSlot.et, "HH:mm", " -")
                                // The slot is kept in the view's tag so that SlotClickAction can
                                // hand it back to listener.
                                tag = timeSlot
                            }.also {

                                addView(it)
                                radioViews.add(it)
                                RxViewUtils.clicks(it)
                                        .subscribe(SlotClickAction(it))
                            }
                        }
                    }.also {
                        binding.llTimeslots.addView(it)
                    }
                }

        // The section is shown even when no slot matches the day, leaving the list empty.
        binding.llDates.visibility = View.VISIBLE
    }

    /**
     * Creates the single disabled-days decorator on first use, then replaces its days and redraws;
     * an empty list clears every disabled mark.
     */
    private fun updateDisableDates(disabledDays: List<CalendarDay>) {
        if (disableDecorator == null) {
            disableDecorator = CalendarDisableDecorator()
            binding.calendarView.addDecorator(disableDecorator)
        }
        disableDecorator?.apply {
            dates = disabledDays
        }

        binding.calendarView.invalidateDecorators()
    }

    private fun updateFullDates(fullDays: List<CalendarDay>, tid: Int) {
        if (!fullDecorators.containsKey(tid)) {
            // The label is the calendar_tid_array entry at index tid, or empty when the array has
            // no such index.
            val label = context?.resources?.getStringArray(R.array.calendar_tid_array)?.getOrNull(tid) ?: ""
            val fullDecorator = CalendarFullDecorator(label)
            fullDecorators[tid] = fullDecorator
            binding.calendarView.addDecorator(fullDecorator)
        }

        fullDecorators[tid]?.apply {
            dates = fullDays
            binding.calendarView.invalidateDecorators()
        }
    }

    /**
     * Public entry point for new data, called from onViewCreated and again after a month change.
     * It touches binding, so the view must already exist. A null disabled or full array leaves the
     * matching decorators unchanged. Each tid present in the array has its days replaced, while a
     * tid left out keeps its earlier days.
     */
    fun updateTimeSlots(timeSlotArray: Array<TimeslotResponseModel>?,
                        disableDate: Array<DisableDtResponseModel>?,
                        fullDate: Array<TimeslotsFullResponseModel>?) {

        // The array is only stored here; the visible slot list is rebuilt from it on the next day
        // tap.
        tList = timeSlotArray
        disableDate?.also {
            val disabledDays = mutableListOf<CalendarDay>()
            it.forEach { day ->
                val date = CalendarDay.from(day.disableDt.toDate())
                // Entries whose disableDt yields no CalendarDay are skipped.
                if (date != null) {
                    disabledDays.add(date)
                }
            }
            updateDisableDates(disabledDays.toList())
        }

        fullDate?.also {
            it.forEach { full ->
                val fullDays = full.trDates?.run {
                    val days = mutableListOf<CalendarDay>()
                    forEach { day ->
                        val date = CalendarDay.from(day.trDate?.toDate())
                        if (date != null) {
                            days.add(date)
                        }
                    }
                    days.toList()
                } ?: emptyList()
                // A missing tid falls back to 0 and shares the decorator and label of tid 0.
                updateFullDates(fullDays, full.tid ?: 0)
            }
        }

        // Hides the blocking layer shown by the month listener once the new data is applied.
        binding.blockingLayer.visibility = View.GONE
    }
}
