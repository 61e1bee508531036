/*
 * Runs the date-and-time step of the booking flow. In onCreate the fragment subscribes to the view
 * model's subjects, and each emission redraws part of the screen: the blocking progress, toasts,
 * calendar decorators for disabled and full days, the time-slot grid and the remark texts. User
 * actions go the other way. Date taps and month changes call into the view model, slot taps change
 * a local single selection, and Proceed sends the selected slot index and the typed name to
 * onProceedClicked. When the view model signals completion, the summary fragment is added through
 * the flow manager.
 */
package com.torrenor.gratus.page.ebooking.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TimeslotsResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentEBookingSelectDateTimeBinding
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.RadioButtonView
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarDisableDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarFullDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarSelectedDecorator
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingSelectDateTimeFragmentViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class EBookingSelectDateTimeFragment : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var viewModel: EBookingSelectDateTimeFragmentViewModel
    @Inject
    lateinit var eBookingParams: EBookingParams
    @Inject
    internal lateinit var regionManager: RegionManager
    @Inject
    lateinit var accessLogManager: AccessLogManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var binding: FragmentEBookingSelectDateTimeBinding
    /**
     * Created in onCreate and disposed in onDestroy, so these subscriptions last for the fragment
     * instance rather than for each view; their handlers read binding, which exists only after
     * onCreateView.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Holds the click subscriptions of the slot buttons now on screen. It is cleared, not
     * disposed, each time the grid is rebuilt, so it stays usable for the next set.
     */
    private val slotClickDisposables = CompositeDisposable()

    /**
     * Kept in the same order as the incoming time slots, so a button's position here is the slot
     * index sent to onProceedClicked. For example, with slots A, B, C, tapping C sends 2.
     */
    private lateinit var radioViews: MutableList<RadioButtonView>
    private var selectedDecorator: CalendarSelectedDecorator? = null
    private var disableDecorator: CalendarDisableDecorator? = null
    /**
     * Holds one decorator per key of the fullDays map; each decorator is created once and then
     * only gets new dates on later emissions.
     */
    private val fullDecorators: MutableMap<Int, CalendarFullDecorator> = mutableMapOf()

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_acb_ebooking_title), R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Treatment Zone Book Select Date Time", "15103")
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()
        disposables.addAll(
                viewModel.isBlockingLoadingSubject.subscribe { setIsBlockingView(it) },
                viewModel.showErrorMessageSubject.subscribe { showToast(it) },
                viewModel.showErrorMessageByResourceIdSubject.subscribe { showToast(it) },
                viewModel.fullDaysSubject.subscribe { setFullDays(it) },
                viewModel.enabledDaysSubject.subscribe { setEnabledDays(it) },
                viewModel.availableTimeSlotsSubject.subscribe { setTimeSlotsView(it) },
                viewModel.timeSlotFullremarksSubject.subscribe { setRemarksView(it) },
                viewModel.timeSlotPeriodRemarksSubject.subscribe { setTimeSlotRemarksView(it) },
                viewModel.changeToEBookingSummaryFragmentSubject.subscribe {
                    openSummary()
                }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEBookingSelectDateTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        slotClickDisposables.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(null, null, "treatment_history_booking_timeslot", "treatment_booking", 15103, action = "page")

        // For guest bookings the three step labels and the Proceed text are replaced; active step
        // 2 is the third of the three labels set here.
        if (eBookingParams.isGuestBooking()) {
            binding.threeStepsView.setText(0, R.string.treatment_cart_payment_step1_title)
            binding.threeStepsView.setText(1, R.string.treatment_cart_payment_step2_title)
            binding.threeStepsView.setText(2, R.string.treatment_cart_payment_step3_title)
            binding.threeStepsView.setActiveStep(2)
            binding.tvProceed.setText(R.string.common_book_now)
        }

        // A fresh list on each view creation, so buttons from an earlier view are not counted as
        // selectable.
        radioViews = mutableListOf()

        setupCalendar()

        viewModel.getAppPageSectionsForAppPage()
        viewModel.onViewCreated()

        // The name field is only made visible here, but its text is passed on Proceed either way.
        if (viewModel.requireName) {
            binding.etFullName.visibility = View.VISIBLE
        }


        // Disabled clicks are dropped. indexOfFirst gives -1 when no button is selected; Proceed
        // is enabled only by a slot tap, so it normally sends 0 or more.
        RxViewUtils.clicks(binding.tvProceed)
                .filter { binding.tvProceed.isEnabled }
                .map { radioViews.indexOfFirst { it.isSelected } }
                .subscribe {
                    viewModel.onProceedClicked(it, binding.etFullName.text.toString())
                }
    }

    fun setIsBlockingView(isBlocking: Boolean) {
        if (isBlocking) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    override fun isBottomBarShown() = false

    override fun allowBackPress() = true

    private fun setupCalendar() {
        binding.calendarView.state().edit()
                .setMinimumDate(viewModel.dateMin)
                .setMaximumDate(viewModel.dateMax)
                .commit()

        binding.calendarView.setTitleFormatter {
            // The header is always formatted with the Traditional Chinese locale, whatever the
            // device locale is.
            val format = SimpleDateFormat(resources.getString(R.string.header_date_format), Locale.TRADITIONAL_CHINESE)
            format.format(it.date)
        }
        binding.calendarView.setWeekDayLabels(R.array.calendar_weekday_array)
        binding.calendarView.setAllowClickDaysOutsideCurrentMonth(false)

        // selected date decorator
        selectedDecorator = CalendarSelectedDecorator(ContextCompat.getDrawable(activity!!, R.drawable.selector_bg_calendar_selected_date))
        binding.calendarView.addDecorator(selectedDecorator)

        // disable date
        refreshDisabledDates()

        binding.calendarView.setOnDateChangedListener { widget, date, selected ->
            selectedDecorator!!.setSelectedDay(date.date)
            widget.invalidateDecorators()

            viewModel.onDateSelected(date)

            analyticsManager.logClickEvent(null, null, "treatment_history_booking_timeslot", "treatment_booking", 15103, 15328, "select_date", eBookingParams.selectedTreatments.map { it.trackingObject }.toMergedTrackingObject())
        }

        binding.calendarView.setOnMonthChangedListener { widget, date ->
            binding.llDates.visibility = View.GONE
            binding.calendarView.clearSelection()
            binding.tvProceed.isEnabled = false

            val calendar = date.date
            viewModel.requestTimeSlots(calendar)
        }
    }

    private fun refreshDisabledDates() {
        // The disable decorator is created and added only once; setEnabledDays does the same, and
        // whichever runs first creates it.
        if (disableDecorator == null) {
            disableDecorator = CalendarDisableDecorator()
            binding.calendarView.addDecorator(disableDecorator)
        }

        val datesInRange = buildDateRange()
        disableDecorator!!.setDates(datesInRange)
        binding.calendarView.invalidateDecorators()
    }

    private fun buildDateRange(): ArrayList<CalendarDay> {
        val datesInRange = ArrayList<CalendarDay>()
        val calendar = Calendar.getInstance()
        calendar.time = viewModel.dateMin
        // Each day is added before the check, so the list has at least dateMin. The check compares
        // full timestamps: with dateMin Jan 1 10:00 and dateMax Jan 3 00:00, Jan 3 10:00 is later,
        // so the range is Jan 1 and Jan 2.
        while (true) {
            val date = CalendarDay.from(calendar)
            datesInRange.add(date)

            calendar.add(Calendar.DATE, 1)
            val currDate = calendar.time
            if (currDate.compareTo(viewModel.dateMax) > 0) {
                break
            }
        }

        return datesInRange
    }

    fun setEnabledDays(enabledDays: List<CalendarDay>) {
        if (disableDecorator == null) {
            disableDecorator = CalendarDisableDecorator()
            binding.calendarView.addDecorator(disableDecorator)
        }

        val datesInRange = buildDateRange()
        // Disabled days are the range minus the enabled days, matched by CalendarDay equality;
        // enabled days outside the range change nothing.
        datesInRange.removeAll(enabledDays)
        disableDecorator!!.setDates(datesInRange)
        binding.calendarView.invalidateDecorators()
    }

    fun setFullDays(fullDays: Map<Int, List<CalendarDay>>) {
        fullDays.forEach { (tid, dates) ->
            if (!fullDecorators.containsKey(tid)) {
                // tid indexes the label array; an out-of-range tid or a missing context gives an
                // empty label.
                val string = context?.resources?.getStringArray(R.array.calendar_tid_array)?.getOrNull(tid) ?: ""
                val decorator = CalendarFullDecorator(string)
                fullDecorators[tid] = decorator
                binding.calendarView.addDecorator(decorator)
            }

            // Decorators are never removed, so a tid left out of a later emission keeps its
            // previous dates.
            fullDecorators[tid]?.let {
                it.setDates(dates)
                binding.calendarView.invalidateDecorators()
            }
        }
    }

    fun setRemarksView(remarks: String) {
        binding.tvEBookMaxMessage.text = StringUtils.fromHtml(remarks)
        binding.tvEBookMaxMessage.visibility = View.VISIBLE
    }

    fun setTimeSlotRemarksView(remarks: String) {
        // The HTML is parsed, then trimmed to drop leading and trailing whitespace.
        binding.tvTimeSlotPeriodRemark.text = StringUtils.fromHtml(remarks).trim()
        binding.tvTimeSlotPeriodRemark.visibility = View.VISIBLE
    }

    fun setTimeSlotsView(timeSlots: List<TimeslotsResponseModel>) {
        // On an empty or null list the panel is only hidden; the previous rows and radioViews stay
        // in place.
        if (CollectionUtils.isEmptyOrNull(timeSlots)) {
            binding.llDates.visibility = View.GONE
            return
        }

        binding.llTimeslots.removeAllViews()

        radioViews.clear()
        slotClickDisposables.clear()
        val padding = resources.getDimensionPixelSize(R.dimen.padding_m)

        val rowLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        rowLayoutParams.setMargins(padding, padding, 0, padding)
        // Width 0 with weight 1 inside weightSum 2 gives each button half the row, so a lone slot
        // in the last row still takes only half.
        val childLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)

        // two time slots per row
        val groups = timeSlots.withIndex().groupBy { it.index / 2 }.mapValues { it.value.map { it.value } }
        val rows = ArrayList(groups.values)

        rows.forEachIndexed { timeslotRowIndex, timeslots ->
            val rowLayout = LinearLayout(context)
            rowLayout.layoutParams = rowLayoutParams
            rowLayout.orientation = LinearLayout.HORIZONTAL
            rowLayout.weightSum = 2f

            for (timeSlot in timeslots) {
                val radioButtonView = RadioButtonView(activity!!)
                radioButtonView.layoutParams = childLayoutParams
                // The label shows the start and finish times as HH:mm joined by " - ".
                radioButtonView.binding.tvTitle.text = DateUtils.getPeriodString(timeSlot.bookingStartTime, timeSlot.bookingFinishTime, "HH:mm", " - ")

                rowLayout.addView(radioButtonView)
                radioViews.add(radioButtonView)

                slotClickDisposables.add(RxViewUtils.clicks(radioButtonView)
                        .doOnNext {
                            analyticsManager.logClickEvent(null, null, "treatment_history_booking_timeslot", "treatment_booking", 15103, 15328, "select_time", timeSlot.trackingObject)
                        }
                        .subscribe {
                            // Single selection is enforced by hand: every button is unselected
                            // before the tapped one is selected.
                            for (radio in radioViews) {
                                radio.isSelected = false
                            }
                            radioButtonView.isSelected = true
                            binding.tvProceed.isEnabled = true
                        })
            }

            binding.llTimeslots.addView(rowLayout)
        }

        binding.llDates.visibility = View.VISIBLE

        // After 300 ms the scroll view moves to the calendar's bottom edge, bringing the slot
        // panel into view.
        Handler().postDelayed({
            binding.scrollView.smoothScrollTo(0, binding.calendarView.bottom)
        }, 300)
    }

    private fun openSummary() {
        // selectedTime may be null, in which case a null tracking object is logged.
        analyticsManager.logClickEvent(null, null, "treatment_history_booking_timeslot", "treatment_booking", 15103, 15328, "confirm_booking_select_date_time", eBookingParams.selectedTime?.trackingObject)

        fragmentFlowManager.addFragment(EBookingSummaryFragment.Builder().build())
    }

    class Builder {
        /**
         * Takes no arguments; the fragment reads its booking state from the injected
         * EBookingParams.
         */
        fun build(): EBookingSelectDateTimeFragment {
            return EBookingSelectDateTimeFragment()
        }
    }
}
