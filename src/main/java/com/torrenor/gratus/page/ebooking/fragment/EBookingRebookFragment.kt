/*
 * Shows a booked treatment and lets the user either pick a new date and time slot for it or cancel
 * it. onViewCreated asks the view model for the treatment whose id came in the arguments. From
 * then on, the view model's subjects, subscribed once in onCreate, drive every UI change, starting
 * with bindTreatment, which sets up the calendar only when rebooking is allowed. A month change
 * requests that month's time slots, and the answers (enabled days, full days, remarks and slots)
 * redraw the calendar decorators and a list of radio rows with two slots each. Confirm passes the
 * index of the chosen radio to the view model, whose later emissions open the summary fragment or
 * show the success dialog.
 */
package com.torrenor.gratus.page.ebooking.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TimeslotsResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentEBookingRebookBinding
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.RadioButtonView
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarDisableDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarFullDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarSelectedDecorator
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingRebookFragmentViewModel
import com.torrenor.gratus.page.treatment.recyclerview.viewholder.TreatmentZoneBookedItemViewHolder
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.StringUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class EBookingRebookFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: EBookingRebookFragmentViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var eBookingParams: EBookingParams
    @Inject
    lateinit var gson: Gson

    /**
     * Assigned in onCreateView, so each subscriber that touches it needs the view to exist before
     * its subject emits.
     */
    private lateinit var binding: FragmentEBookingRebookBinding

    /**
     * Created in onCreate and disposed in onDestroy, so the subscriptions span the fragment's
     * lifetime rather than only the view's.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Initialised in bindTreatment, not at declaration, so setTimeSlotsView and onConfirmClick
     * depend on bindTreatment having run first. Its order matches the last time slot list, so an
     * index into it is also an index into that list.
     */
    private lateinit var radioViews: MutableList<RadioButtonView>

    private var selectedDecorator: CalendarSelectedDecorator? = null
    /**
     * Created lazily by whichever of refreshDisabledDates or setEnabledDays runs first, and
     * attached to the calendar only once.
     */
    private var disabledDecorator: CalendarDisableDecorator? = null
    /**
     * Holds one decorator per key of the map given to setFullDays, reused across later calls for
     * the same key.
     */
    private val fullDecorators: MutableMap<Int, CalendarFullDecorator> = hashMapOf()

    /**
     * Reached only through changeToEBookingRebookSummaryFragmentSubject; the summary fragment is
     * built without arguments.
     */
    private fun openSummaryFragment() {
        fragmentFlowManager.addFragment(EBookingRebookSummaryFragment.Builder()
                .build())
    }

    /**
     * Marks the whole dateMin to dateMax range as disabled, so every day starts off disabled until
     * setEnabledDays takes some days out of the set. The null check stops repeated calls from
     * stacking decorators.
     */
    private fun refreshDisabledDates() {
        if (disabledDecorator == null) {
            disabledDecorator = CalendarDisableDecorator()
            binding.calendarView.addDecorator(disabledDecorator)
        }

        val dateRange = buildDateRange()
        disabledDecorator?.setDates(dateRange)

        binding.calendarView.invalidateDecorators()
    }

    // Every day from dateMin up to and including dateMax
    private fun buildDateRange(): ArrayList<CalendarDay> {
        // The do-while always adds dateMin, even when dateMax is earlier. With dateMin on Jan 30
        // and dateMax on Feb 1 it yields Jan 30, Jan 31 and Feb 1.
        val dateRange = arrayListOf<CalendarDay>()

        val date = Calendar.getInstance()
        date.time = viewModel.dateMin
        do {
            dateRange.add(CalendarDay.from(date))

            date.add(Calendar.DATE, 1)
        } while (date.time <= viewModel.dateMax)

        return dateRange
    }

    private fun setupCalendar() {
        binding.llRebook.visibility = View.VISIBLE
        binding.tvConfirm.visibility = View.VISIBLE

        // The view model's bounds limit the months the calendar can show; the edit is applied as
        // one change on commit.
        binding.calendarView.state()
                .edit()
                .setMinimumDate(viewModel.dateMin)
                .setMaximumDate(viewModel.dateMax)
                .commit()
        binding.calendarView.setTitleFormatter(::formatCalendarTitle)
        binding.calendarView.setWeekDayLabels(R.array.calendar_weekday_array)
        binding.calendarView.setAllowClickDaysOutsideCurrentMonth(false)

        // activity!! throws if the fragment is not attached when this runs.
        val selectedDrawable =
                ContextCompat.getDrawable(activity!!, R.drawable.selector_bg_calendar_selected_date)
        selectedDecorator = CalendarSelectedDecorator(selectedDrawable)
        binding.calendarView.addDecorator(selectedDecorator)

        refreshDisabledDates()

        binding.calendarView.setOnDateChangedListener(::onDateSelected2)
        binding.calendarView.setOnMonthChangedListener(::onMonthChanged)
    }

    /**
     * Builds a new formatter on each call, using the header_date_format pattern with the
     * Traditional Chinese locale for names of months and days.
     */
    private fun formatCalendarTitle(day: CalendarDay): CharSequence {
        val sdf = SimpleDateFormat(
                resources.getString(R.string.header_date_format),
                Locale.TRADITIONAL_CHINESE
        )
        return sdf.format(day.date)
    }

    /**
     * Moves the highlight before notifying the view model. The selected flag is never read, so any
     * date change moves the highlight. The tracking payload merges the tracking objects of every
     * treatment selected in eBookingParams.
     */
    private fun onDateSelected2(cView: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        selectedDecorator?.setSelectedDay(date.date)
        cView.invalidateDecorators()

        viewModel.onDateSelected(date)

        analyticsManager.logClickEvent(
                screenNameKey = "treatment_history_rebooking_timeslot",
                module = "treatment_booking",
                appPageId = 15104,
                appPageSectionId = 15328,
                action = "select_date",
                trackingJson = eBookingParams.selectedTreatments.map { it.trackingObject }.toMergedTrackingObject())
    }

    /**
     * Hides the slot area, clears the selection and disables confirm, so a slot shown for the
     * previous month can't be confirmed. Then it asks for the new month's slots.
     */
    private fun onMonthChanged(view: MaterialCalendarView, date: CalendarDay) {
        binding.llDates.visibility = View.GONE
        binding.calendarView.clearSelection()
        binding.tvConfirm.isEnabled = false

        viewModel.requestTimeSlots(date.date)
    }

    private fun onCancelClick(view: View) {
        viewModel.onCancelClicked()
    }

    /**
     * Proceeds only after a slot has been picked, because only the radio click handler enables
     * tvConfirm. indexOfFirst returns -1 if no radio is selected.
     */
    private fun onConfirmClick(view: View) {
        if (binding.tvConfirm.isEnabled) {
            analyticsManager.logClickEvent(
                    screenNameKey = "treatment_history_rebooking_timeslot",
                    module = "treatment_booking",
                    appPageId = 15104,
                    appPageSectionId = 10501,
                    action = "confirm_change_appointment",
                    trackingJson = null)

            viewModel.onProceedClicked(radioViews.indexOfFirst { it.isSelected })
        }
    }

    /**
     * Disables every day in range except the given ones. For a range of days 1 to 5 with enabled
     * days 2 and 4, days 1, 3 and 5 end up disabled. removeAll matches by CalendarDay equality.
     */
    fun setEnabledDays(enabledDays: List<CalendarDay>) {
        if (disabledDecorator == null) {
            disabledDecorator = CalendarDisableDecorator()
            binding.calendarView.addDecorator(disabledDecorator)
        }

        val dateRange = buildDateRange()
        dateRange.removeAll(enabledDays)

        disabledDecorator?.setDates(dateRange)

        binding.calendarView.invalidateDecorators()
    }

    /**
     * Each key picks a tag from calendar_tid_array. A missing context or an index outside the
     * array gives an empty tag.
     */
    fun setFullDays(fullDays: Map<Int, List<CalendarDay>>) {
        fullDays.forEach {
            if (!fullDecorators.containsKey(it.key)) {
                val tag = context?.resources?.getStringArray(R.array.calendar_tid_array)?.getOrNull(it.key).orEmpty()
                val fullDecorator = CalendarFullDecorator(tag)
                fullDecorators[it.key] = fullDecorator
                binding.calendarView.addDecorator(fullDecorator)
            }

            // Replaces the dates for this key only, so keys left out of a later map keep their
            // earlier dates.
            fullDecorators[it.key]?.let { fullDecorator ->
                fullDecorator.setDates(it.value)
                binding.calendarView.invalidateDecorators()
            }
        }
    }

    /**
     * The remarks string is read as HTML, not shown as plain text.
     */
    fun setRemarksView(remarks: String) {
        binding.tvEBookMaxMessage.text = StringUtils.fromHtml(remarks)
    }

    /**
     * A null or empty list only hides the date area and leaves the old rows and radioViews in
     * place. A non-empty list rebuilds both from scratch.
     */
    fun setTimeSlotsView(timeSlots: List<TimeslotsResponseModel>) {
        if (CollectionUtils.isEmptyOrNull(timeSlots)) {
            binding.llDates.visibility = View.GONE
        } else {
            binding.llTimeslots.removeAllViews()
            radioViews.clear()

            val padding = resources.getDimensionPixelSize(R.dimen.padding_m)

            val rowLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            // Margins go on the start, top and bottom of each row, with none at the end.
            rowLayoutParams.setMargins(padding, padding, 0, padding)

            // Width 0 with weight 1 inside a row whose weightSum is 2 gives each radio half the
            // row. A lone last slot therefore still takes only half.
            val radioLayoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f)

            // Two time slots per row
            timeSlots.withIndex()
                    .groupBy {
                        // For five slots, indexes 0 to 4 fall into groups 0:[0,1], 1:[2,3] and
                        // 2:[4]. groupBy keeps first-seen order, so rows and radioViews follow the
                        // slot order.
                        it.index / 2
                    }
                    .map {
                        it.value.map { it.value }
                    }.forEachIndexed { _, slots ->
                        val llRow = LinearLayout(context)
                        llRow.layoutParams = rowLayoutParams
                        llRow.orientation = LinearLayout.HORIZONTAL
                        llRow.weightSum = 2f

                        slots.forEach { timeSlot ->
                            val radioView = RadioButtonView(activity!!)
                            radioView.layoutParams = radioLayoutParams
                            radioView.binding.tvTitle.text = DateUtils.getPeriodString(
                                    timeSlot.bookingStartTime,
                                    timeSlot.bookingFinishTime,
                                    "HH:mm",
                                    " - ")
                            llRow.addView(radioView)
                            radioViews.add(radioView)

                            // Single choice is enforced by hand: every radio is cleared, then this
                            // one is selected and confirm is enabled.
                            radioView.setOnClickListener {
                                radioViews.forEach { it.isSelected = false }
                                radioView.isSelected = true

                                binding.tvConfirm.isEnabled = true

                                analyticsManager.logClickEvent(
                                        screenNameKey = "treatment_history_rebooking_timeslot",
                                        module = "treatment_booking",
                                        appPageId = 15104,
                                        appPageSectionId = 15328,
                                        action = "select_time",
                                        trackingJson = timeSlot.trackingObject)
                            }
                        }

                        binding.llTimeslots.addView(llRow)
                    }

            binding.llDates.visibility = View.VISIBLE

            // Runs 300 ms after the rows are added. Handler() posts to the looper of the calling
            // thread.
            Handler().postDelayed({ scrollToCalendar() }, 300)
        }
    }

    private fun scrollToCalendar() {
        // The target y is the calendar's bottom edge as measured in its parent.
        binding.scrollView.smoothScrollTo(0, binding.calendarView.bottom)
    }

    /**
     * Resets radioViews before anything can fill it. isAllowRebook and isAllowCancel count only
     * when true, so null hides the calendar and the cancel button.
     */
    private fun bindTreatment(treatment: TreatmentResponseModel) {
        TreatmentZoneBookedItemViewHolder(binding.treatmentView)
                .bind(treatment, null)

        radioViews = arrayListOf()

        if (treatment.isAllowRebook == true) {
            setupCalendar()
        }
        if (treatment.isAllowCancel == true) {
            binding.tvCancel.visibility = View.VISIBLE
        }

        // Retry sends the same treatment to the view model again, exactly like the first call
        // below.
        binding.retryView.btnRetry.setOnClickListener {
            viewModel.onViewCreated(treatment)
        }

        viewModel.onViewCreated(treatment)
    }

    /**
     * Confirming the dialog goes back through navigationBarViewModel, leaving this screen.
     */
    private fun showRebookSuccessDialog() {
        analyticsManager.logEvent("treatment_zone_cancel_booking", Bundle.EMPTY)

        ConfirmDialogFragment.Builder()
                .setMessage(getString(R.string.treatment_zone_rebook_success_message))
                .build()
                .apply {
                    setConfirmAction {
                        navigationBarViewModel.onBackPressed()
                    }
                }.show(parentFragmentManager, "confirm_dialog")
    }

    /**
     * Maps the view model's loading flag onto the blocking progress dialog.
     */
    fun setIsLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> showBlockingProgressDialog()
            false -> hideBlockingProgressDialog()
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE straight from the view model.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.treatment_list_change_treatment), R.drawable.btn_back)
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen name and page id are set before super.onCreate runs.
        setScreenAndAppPageId("Treatment Zone Rebook Or Cancel", "15104")
        super.onCreate(savedInstanceState)

        // Each subject is subscribed once here, and all are kept in disposables so onDestroy can
        // end them together.
        disposables = CompositeDisposable().apply {
            addAll(
                    viewModel
                            .isLoadingSubject
                            .subscribe(::setIsLoading),
                    viewModel
                            .retryViewVisibilitySubject
                            .subscribe(::setRetryViewVisibility),
                    viewModel
                            .showErrorMessageSubject
                            .subscribe { showToast(it) },
                    viewModel
                            .showErrorMessageByResourceIdSubject
                            .subscribe { showToast(it) },
                    viewModel
                            .fullDaysSubject
                            .subscribe(::setFullDays),
                    viewModel
                            .enabledDaysSubject
                            .subscribe(::setEnabledDays),
                    viewModel
                            .availableTimeSlotsSubject
                            .subscribe(::setTimeSlotsView),
                    viewModel
                            .remarksSubject
                            .subscribe(::setRemarksView),
                    viewModel
                            .cancelSuccessSubject
                            .subscribe { showRebookSuccessDialog() },
                    viewModel
                            .changeToEBookingRebookSummaryFragmentSubject
                            .subscribe { openSummaryFragment() },
                    viewModel
                            .treatmentSubject
                            .subscribe { bindTreatment(it) }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEBookingRebookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Disposes the subscriptions before the base class tears down.
        disposables.dispose()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
                screenNameKey = "treatment_history_rebooking_timeslot",
                module = "treatment_booking",
                appPageId = 15104,
                action = "page")

        viewModel.getAppPageSectionsForAppPage()

        // The treatment is requested only when an id was put in the arguments; without one, the
        // screen stays unbound.
        bookingSetId = arguments?.getString("booking_set_id")
        bookingSetId?.let {
            viewModel.getTreatment(it)
        }

        // Both handlers are set every time the view is created, independent of whether the
        // treatment has loaded.
        binding.tvCancel.setOnClickListener(::onCancelClick)
        binding.tvConfirm.setOnClickListener(::onConfirmClick)
    }

    /**
     * Filled from the arguments in onViewCreated, not passed in through the constructor.
     */
    private var bookingSetId: String? = null

    /**
     * Fragments must be rebuildable from their arguments, so the id travels in the Bundle rather
     * than in a field.
     */
    class Builder {
        private var bookingSetId: String? = null

        fun setBookingSetId(bookingSetId: String): Builder {
            this.bookingSetId = bookingSetId
            return this
        }

        fun build(): EBookingRebookFragment {
            return EBookingRebookFragment().also {
                // With no id set, the bundle is empty, so onViewCreated never asks for a
                // treatment.
                it.arguments = Bundle().also { args ->
                    bookingSetId?.let { id ->
                        args.putString("booking_set_id", id)
                    }
                }
            }
        }
    }
}
