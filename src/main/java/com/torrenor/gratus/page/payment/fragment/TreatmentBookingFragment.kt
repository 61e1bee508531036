/*
 * Drives a booking screen where the user picks a location, a treatment when several are offered, a
 * calendar day and a time slot, and then proceeds. onViewCreated reads the arguments written by
 * Builder and subscribes to the view model's subjects. Only after that does it call
 * viewModel.onViewCreated. Results come back through those subscriptions and the small function
 * classes, and they redraw the calendar decorators, the pickers and the time slot grid. Every
 * subscription goes into disposables, which onViewCreated recreates and onDestroyView disposes.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.api.model.response.ShopListResponseModel
import com.torrenor.gratus.api.model.response.TimeslotsResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentTreatmentBookingBinding
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.RadioButtonView
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarDisableDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarFullDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarSelectedDecorator
import com.torrenor.gratus.page.payment.viewmodel.TreatmentBookingFragmentViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class TreatmentBookingFragment : BaseFragment() {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var accessLogManager: AccessLogManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModel: TreatmentBookingFragmentViewModel

    lateinit var binding: FragmentTreatmentBookingBinding

    lateinit var disposables: CompositeDisposable
    /**
     * Holds every radio button in the current time slot grid, so a click can clear the others and
     * keep exactly one slot selected.
     */
    private lateinit var radioViews: MutableList<RadioButtonView>

    /**
     * Paints the chosen calendar day. setupCalendar replaces it, and onCalendarDateSelected
     * updates its selectedDay.
     */
    private var selectedDateDecorator: CalendarSelectedDecorator? = null
    /**
     * Created lazily, once, and added to the calendar a single time. Its dates are replaced on
     * each update.
     */
    private var disabledDateDecorator: CalendarDisableDecorator? = null
    /**
     * One decorator per key of the full days map, so later emissions only swap dates and never add
     * a second decorator for the same key.
     */
    private val fullDayDecorators: MutableMap<Int, CalendarFullDecorator> = HashMap()

    /**
     * Copied from the arguments and mirrored into viewModel.fromProductCart.
     */
    private var fromProductCart = false

    /**
     * Set only in the CN branch, from the ARGUMENT_LOCATION parcelable.
     */
    private var treatmentCartLocation: LocationResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("After Purchase Booking Select Location Date Time")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentTreatmentBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases every subscription added while the view existed, including those made later by
        // the pickers and the slot buttons, so none of them touches the binding of a destroyed
        // view.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_acb_ebooking_title), 0, R.drawable.close)
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the argument check so that onDestroyView can dispose it even when this
        // method returns early. A fresh instance is needed each time the view is recreated,
        // because RxJava disposes anything added to an already disposed CompositeDisposable.
        disposables = CompositeDisposable()

        // When arguments exist but carry no work order GUID, the screen pops itself and sets
        // nothing up. Null arguments skip this check.
        arguments?.let {
            if (!it.containsKey(ARGUMENT_WORK_ORDER_GUID)) {
                fragmentFlowManager.popBackStackFragment()
                return
            }
        }

        // A missing flag reads as false. Builder omits flags that were never set.
        fromProductCart = arguments?.getBoolean(ARGUMENT_FROM_PRODUCT_CART, false) ?: false
        viewModel.fromProductCart = fromProductCart
        viewModel.setIsFromGivingCart(arguments?.getBoolean(ARGUMENT_IS_FROM_GIVING_CART, false) ?: false)

        analyticsManager.logViewEnterEvent(screenNameKey = viewModel.screenKey,
                module = "checkout",
            appPageId = viewModel.appPageId,
                action = "page")

        radioViews = ArrayList()

        setupCalendar()

        // In the CN flow the shop comes from the passed location instead of the shop list, and the
        // location picker is disabled.
        if (regionManager.isCN()) {
            treatmentCartLocation = arguments?.getParcelable(ARGUMENT_LOCATION)
            viewModel.selectedShop = ShopListResponseModel(locationDesc = treatmentCartLocation?.locationDesc,
                    locationId = treatmentCartLocation?.locationId,
                    locationName = treatmentCartLocation?.locationName)
            binding.locations.isEnabled = false
            // getRealShopName falls back from shopName to locationDesc to locationName, so the
            // title shows whichever of them is non-null first.
            binding.locations.binding.tvTitle.text = viewModel.selectedShop?.getRealShopName()
            binding.llContainer.visibility = View.VISIBLE
        }

        disposables.add(RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe {
                    viewModel.retry()
                })

        // The filter drops taps while proceed is disabled. doOnNext logs analytics before the
        // booking call, and logs only when appPageSectionId is non-null.
        disposables.add(RxViewUtils.clicks(binding.tvProceed)
                .filter { binding.tvProceed.isEnabled }
                .doOnNext {
                    // The IDs are wrapped in '#'. For example, a brandId of 12 becomes "#12#".
                    val idsObj = buildTrackingObject(gson, null, arrayListOf(
                            Pair("brand_ids", arrayListOf("#${viewModel.selectedTreatment?.brandId}#")),
                            Pair("location_ids", arrayListOf("#${viewModel.selectedShop?.locationId}#"))))

                    // Merges the first time slot's tracking object with the IDs object into a
                    // single tracking payload.
                    val productObj = arrayListOf(viewModel.timeSlots
                            ?.firstOrNull()
                            ?.trackingObject,
                            idsObj).toMergedTrackingObject()

                    viewModel.appPageSectionId?.let {
                        analyticsManager.logClickEvent(screenNameKey = viewModel.screenKey,
                                module = "checkout",
                                appPageId = viewModel.appPageId,
                                appPageSectionId = it.toInt(),
                                action = "book_now",
                                trackingJson = productObj)
                    }
                }
                .subscribe {
                    // The normal booking path passes autoApplyVoucher = false. Only the conflict
                    // T&C dialog retries with true.
                    viewModel.proceed(registrationFullName = binding.etFullName.text.toString(), autoApplyVoucher = false)
                })

        disposables.add(viewModel.isLoadingSubject().subscribe { isLoading ->
            setIsLoading(isLoading)
        })

        disposables.add(viewModel.showErrorMessageSubject.subscribe { errorMessage ->
            showToast(errorMessage)
        })

        disposables.add(viewModel.showErrorMessageByResourceIdSubject.subscribe { errorMessage ->
            showToast(errorMessage)
        })

        disposables.add(viewModel.retryViewVisibilitySubject.subscribe { visibility ->
            setRetryViewVisibility(visibility)
        })

        disposables.add(viewModel.fullDaysSubject.subscribe(FullDaysFunction(this)))
        disposables.add(viewModel.enabledDaysSubject.subscribe(EnabledDaysFunction(this)))
        disposables.add(viewModel.availableTimeSlotsSubject.subscribe(TimeSlotsFunction(this)))
        disposables.add(viewModel.timeSlotFullremarksSubject.subscribe(RemarksFunction(this)))
        disposables.add(viewModel.timeSlotPeriodRemarksSubject.subscribe(TimeSlotRemarksFunction(this)))

        disposables.add(viewModel.shopsSubject.subscribe { shops ->
            setupLocation(shops)
        })

        disposables.add(viewModel.jumpThankYouFragment.subscribe {
            navigateAfterBooking()
        })

        disposables.add(viewModel.showConflictTncDialogSubject.subscribe {
            showConflictTncDialog(it)
        })

        disposables.add(viewModel.isEtFullNameVisibleRelay().subscribe {
            setEtFullNameVisible(it)
        })

        // Shows or hides the treatment row, then preselects the first treatment.
        disposables.add(viewModel.showMultipleTreatmentsSubject.subscribe {
            setTreatmentsVisible(it)
            setupTreatments()
        })

        // Called last, after every subscription above is in place, so the results it triggers find
        // their observers. The value is always non-null here, because containsKey has been checked
        // and "" is the default.
        arguments?.let {
            if (it.containsKey(ARGUMENT_WORK_ORDER_GUID))
                viewModel.onViewCreated(it.getString(ARGUMENT_WORK_ORDER_GUID, ""))
        }
    }

    /**
     * smoothScrollTo moves the calendar's bottom edge to the top of the scroll view, bringing the
     * time slot section below it into view.
     */
    private fun scrollToCalendar() {
        binding.scrollView.smoothScrollTo(0, binding.calendarView.bottom)
    }

    /**
     * Preselects the first treatment and disables proceed until a time slot is clicked. A null or
     * empty list selects nothing but still shows the container. Each call adds one more click
     * subscription to csvTreatments.
     */
    private fun setupTreatments() {
        viewModel.treatments?.firstOrNull()?.let {
            viewModel.selectTreatment(it)
            binding.tvProceed.isEnabled = false
            binding.csvTreatments.binding.tvTitle.text = it.itemTypeName
            disposables.add(RxViewUtils.clicks(binding.csvTreatments)
                    .subscribe {
                        viewModel.treatments?.let {
                            showTreatmentPicker(it.toList())
                        }
                    })
        }
        binding.llContainer.visibility = View.VISIBLE
    }

    /**
     * The tnc string is shown as web content. Confirming proceeds again with autoApplyVoucher =
     * true.
     */
    private fun showConflictTncDialog(tnc: String) {
        val builder = ConfirmCancelDialogFragment.Builder()
        builder.setWebContent(tnc)
                .showCloseButton(true)
                .setButtonText(getString(R.string.gn_agree_tnc))
        builder
                .build().apply {
                    setConfirmAction {
                        viewModel.proceed(registrationFullName = binding.etFullName.text.toString(), autoApplyVoucher = true)
                    }
                }
                .show(parentFragmentManager, "is_display_tr_conflict_tnc")
    }

    /**
     * Lists shops by getRealShopName, and the chosen index maps back into the same places list.
     */
    private fun showShopPicker(places: List<ShopListResponseModel>?) {
        places?.let {
            AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.ebooking_select_location_title)
                    .setItems(places.map { it.getRealShopName() }.toTypedArray(), { di, i ->
                        binding.locations.binding.tvTitle.text = places[i].getRealShopName()

                        // The row grows with the title's line count. For example, 3 lines give 3 ×
                        // treatment_spinner_multline_height, and a single line uses the fixed
                        // one-line height.
                        val lp = binding.locations.layoutParams
                        val lineCount = binding.locations.binding.tvTitle.lineCount
                        if (lineCount > 1) {
                            lp.height = lineCount * resources.getDimensionPixelSize(R.dimen.treatment_spinner_multline_height)
                            binding.locations.layoutParams = lp
                        } else {
                            lp.height = resources.getDimensionPixelSize(R.dimen.treatment_spinner_oneline_height)
                            binding.locations.layoutParams = lp
                        }

                        // Resets the calendar before the view model loads the new location's data.
                        // That removes the old selection and marks the whole range disabled again
                        // until setEnabledDays arrives.
                        setupCalendar()

                        viewModel.selectLocation(places[i])
                    })
                    .create()
                    .show()
        }
    }

    /**
     * Mirrors showShopPicker for treatments: it resizes the row, resets the calendar, then selects
     * the treatment.
     */
    private fun showTreatmentPicker(treatments: List<TreatmentResponseModel>?) {
        treatments?.let {
            AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.ebooking_select_treatment_title)
                    .setItems(treatments.map { it.itemTypeName }.toTypedArray(), { di, i ->
                        binding.csvTreatments.binding.tvTitle.text = treatments[i].itemTypeName

                        val lp = binding.csvTreatments.layoutParams
                        val lineCount = binding.csvTreatments.binding.tvTitle.lineCount
                        if (lineCount > 1) {
                            lp.height = lineCount * resources.getDimensionPixelSize(R.dimen.treatment_spinner_multline_height)
                            binding.csvTreatments.layoutParams = lp
                        } else {
                            lp.height = resources.getDimensionPixelSize(R.dimen.treatment_spinner_oneline_height)
                            binding.csvTreatments.layoutParams = lp
                        }

                        setupCalendar()

                        viewModel.selectTreatment(treatments[i])
                    })
                    .create()
                    .show()
        }
    }

    private fun navigateAfterBooking() {
        // A non-empty work order GUID leads to the thank-you fragment. Otherwise a success dialog
        // is shown, and confirming it emits on finishSubject.
        if (arguments?.getString(ARGUMENT_WORK_ORDER_GUID, "")?.isNotEmpty() == true) {
            fragmentFlowManager.addFragment(TreatmentBookingThankYouFragment.Builder()
                    .setWorkOrderGuid(viewModel.workOrderGuid)
                    .build())
        } else {
            val dialog = ConfirmDialogFragment.Builder()
                    .setMessage(getString(R.string.ebooking_select_success_title))
                    .build()
            dialog.setConfirmAction { navigationBarViewModel.finishSubject.onNext(RxNull.INSTANCE) }
            dialog.show(parentFragmentManager, "complete_free_trial_dialog")
        }
    }

    /**
     * Marks every day from dateMin to dateMax as disabled. setEnabledDays later removes the days
     * that can be booked.
     */
    private fun updateDisabledDates() {
        if (disabledDateDecorator == null) {
            disabledDateDecorator = CalendarDisableDecorator()
            binding.calendarView.addDecorator(disabledDateDecorator)
        }

        val dates = buildDateRange()

        disabledDateDecorator!!.dates = dates
        binding.calendarView.invalidateDecorators()
    }

    /**
     * Builds one CalendarDay per day starting at dateMin. The do-while always adds dateMin, even
     * when dateMax is earlier. The comparison includes the time of day: with dateMin at 1 Mar
     * 10:00 and dateMax at 3 Mar 09:00, the list holds only 1 and 2 Mar, because 3 Mar 10:00 is
     * after dateMax.
     */
    private fun buildDateRange(): ArrayList<CalendarDay> {
        val dates = ArrayList<CalendarDay>()

        Calendar.getInstance().run {
            time = viewModel.dateMin
            do {
                dates.add(CalendarDay.from(this))
                add(Calendar.DATE, 1)
            } while (time <= viewModel.dateMax)
        }

        return dates
    }

    /**
     * Safe to call again on each location or treatment change. It reapplies the date bounds, swaps
     * the selected-day decorator and replaces both listeners.
     */
    private fun setupCalendar() {
        binding.calendarView.state().edit()
                .setMinimumDate(viewModel.dateMin)
                .setMaximumDate(viewModel.dateMax)
                .commit()

        binding.calendarView.setTitleFormatter { day -> formatCalendarTitle(day) }
        binding.calendarView.setWeekDayLabels(R.array.calendar_weekday_array)
        binding.calendarView.setAllowClickDaysOutsideCurrentMonth(false)

        // Removing the previous decorator keeps repeated calls from stacking several selected-day
        // decorators. If activity is null, the old decorator object is added back.
        selectedDateDecorator?.let { binding.calendarView.removeDecorator(it) }
        activity?.let {
            selectedDateDecorator = CalendarSelectedDecorator(
                    ContextCompat.getDrawable(
                            it,
                            R.drawable.selector_bg_calendar_selected_date))
        }
        binding.calendarView.addDecorator(selectedDateDecorator)
        // Resets the disabled days to the full range.
        updateDisabledDates()

        binding.calendarView.setOnDateChangedListener { widget, date, selected ->
            onCalendarDateSelected(widget, date, selected)
        }

        binding.calendarView.setOnMonthChangedListener { widget, date ->
            onCalendarMonthChanged(widget, date)
        }
    }

    /**
     * Month and day names come out in Locale.TRADITIONAL_CHINESE, using the pattern from
     * R.string.header_date_format.
     */
    private fun formatCalendarTitle(day: CalendarDay): CharSequence {
        return SimpleDateFormat(
                resources.getString(R.string.header_date_format),
                Locale.TRADITIONAL_CHINESE)
                .format(day.date)
    }

    /**
     * Moves the highlight to the tapped day and asks the view model for that day. The selected
     * flag z is not used. selectedDateDecorator is non-null whenever setupCalendar ran with an
     * attached activity.
     */
    private fun onCalendarDateSelected(cView: MaterialCalendarView, date: CalendarDay, z: Boolean) {
        selectedDateDecorator!!.selectedDay = date.date
        cView.invalidateDecorators()
        viewModel.onDateSelected(date)
        viewModel.appPageSectionId?.let {
            analyticsManager.logClickEvent(
                action = "select_date",
                screenNameKey = viewModel.screenKey,
                module = "checkout",
                appPageId = viewModel.appPageId,
                appPageSectionId = it.toInt(),
                trackingJson = viewModel.timeSlots?.firstOrNull()?.trackingObject
            )
        }
    }

    /**
     * Hides the time slots, clears the selection and requests time slots for the new month.
     */
    private fun onCalendarMonthChanged(view: MaterialCalendarView, day: CalendarDay) {
        binding.llDates.visibility = View.GONE
        binding.calendarView.clearSelection()
        viewModel.requestTimeSlots(day.date)
    }

    /**
     * Disabled days are the full date range minus the enabled ones. For example, with a range of
     * days 1–5 and days 2 and 4 enabled, days 1, 3 and 5 stay disabled. removeAll matches by
     * CalendarDay equality.
     */
    internal fun setEnabledDays(enabledDays: List<CalendarDay>) {
        if (disabledDateDecorator == null) {
            disabledDateDecorator = CalendarDisableDecorator()
            binding.calendarView.addDecorator(disabledDateDecorator)
        }

        val dates = buildDateRange()
        dates.removeAll(enabledDays)

        disabledDateDecorator!!.dates = dates
        binding.calendarView.invalidateDecorators()
    }

    /**
     * Each key picks its label from R.array.calendar_tid_array by index; key 1 takes the second
     * entry. An out-of-range key or a missing context yields "". A key missing from a later map
     * keeps its previous dates.
     */
    internal fun setFullDays(fullDays: Map<Int, List<CalendarDay>>) {
        fullDays.forEach {
            if (!fullDayDecorators.containsKey(it.key)) {
                fullDayDecorators[it.key] = CalendarFullDecorator(context?.resources?.getStringArray(
                        R.array.calendar_tid_array)?.getOrNull(it.key) ?: "")
                binding.calendarView.addDecorator(fullDayDecorators[it.key])
            }

            fullDayDecorators[it.key]?.apply {
                dates = it.value
                binding.calendarView.invalidateDecorators()
            }
        }
    }

    private fun setEtFullNameVisible(isVisible: Boolean) {
        binding.etFullName.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The blocking layer and the progress bar always switch together.
     */
    private fun setIsLoading(isLoading: Boolean) {
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    private fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    private fun setTreatmentsVisible(isVisible: Boolean) {
        binding.llTreatments.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Keeps the treatment picker clickable only while its row is shown.
        binding.csvTreatments.isEnabled = isVisible
    }

    internal fun setRemarksView(remarks: String) {
        binding.tvEBookMaxMessage.text = StringUtils.fromHtml(remarks)
        binding.tvEBookMaxMessage.visibility = View.VISIBLE
    }

    /**
     * Preselects the first shop and tells the view model, then disables proceed until a slot is
     * clicked. The click handler opens the picker with viewModel.shops, not with this places list.
     * An empty list still shows the container.
     */
    private fun setupLocation(places: List<ShopListResponseModel>) {
        places.firstOrNull()?.let {
            viewModel.selectedShop = it
            viewModel.selectLocation(it)
            binding.tvProceed.isEnabled = false
            binding.locations.binding.tvTitle.text = it.getRealShopName()
            disposables.add(RxViewUtils.clicks(binding.locations)
                    .subscribe {
                        viewModel.shops?.let {
                            showShopPicker(it.toList())
                        }
                    })
        }
        binding.llContainer.visibility = View.VISIBLE
    }

    internal fun setTimeSlotRemarksView(remarks: String) {
        binding.tvTimeSlotPeriodRemark.text = StringUtils.fromHtml(remarks).trim()
        binding.tvTimeSlotPeriodRemark.visibility = View.VISIBLE
    }

    /**
     * An empty or null list only hides the slot section and leaves the old buttons in place.
     * Otherwise the grid is rebuilt from scratch and radioViews is refilled.
     */
    internal fun setTimeSlotsView(s: List<TimeslotsResponseModel>) {
        if (CollectionUtils.isEmptyOrNull(s)) {
            binding.llDates.visibility = View.GONE
            return
        }

        binding.llTimeslots.removeAllViews()
        radioViews.clear()
        val margin = resources.getDimensionPixelSize(R.dimen.padding_m)
        val lpRow = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Left, top and bottom margins of padding_m, with no right margin.
        lpRow.setMargins(margin, margin, 0, margin)

        // Weight 1 out of weightSum 2, so each slot takes half the row, and a lone slot in the
        // last row still takes only half.
        val lpCol = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
        )

        // Groups the slots by index / 2. For example, 5 slots give rows [0,1], [2,3] and [4].
        // Nothing is built while the fragment is detached from its activity.
        activity?.let {
            // two time slots per row
            s.withIndex()
                    .groupBy { indexed -> indexed.index / 2 }
                    .map { entry -> entry.value.map { indexed -> indexed.value } }
                    .forEachIndexed { i, twoValues ->
                val linearLayout = LinearLayout(context).apply {
                    layoutParams = lpRow
                    orientation = LinearLayout.HORIZONTAL
                    weightSum = 2f
                }

                for (timeslot in twoValues) {
                    val rbv = RadioButtonView(it).apply {
                        layoutParams = lpCol
                        // The label is the period, for example "10:00 - 11:00".
                        binding.tvTitle.text = DateUtils.getPeriodString(
                                timeslot.bookingStartTime,
                                timeslot.bookingFinishTime,
                                "HH:mm",
                                " - ")
                    }
                    linearLayout.addView(rbv)
                    // The tag carries the slot so the click handler can read it back as
                    // selectedTime.
                    rbv.tag = timeslot
                    radioViews.add(rbv)
                    with(rbv) {
                        this@TreatmentBookingFragment.disposables.add(RxViewUtils.clicks(rbv)
                                .doOnNext {
                                    viewModel.appPageSectionId?.let {
                                        analyticsManager.logClickEvent(
                                            screenNameKey = viewModel.screenKey,
                                            action = "select_time",
                                            module = "checkout",
                                            appPageId = viewModel.appPageId,
                                            appPageSectionId = it.toInt(),
                                            trackingJson = timeslot.trackingObject
                                        )
                                    }
                                }
                                .subscribe {
                                // Clears every button, then selects this one, which keeps the
                                // choice single. Proceed becomes enabled only here.
                                for (radioView in radioViews){
                                    radioView.isSelected = false
                                }
                                isSelected = true
                                viewModel.selectedTime = tag as TimeslotsResponseModel
                                this@TreatmentBookingFragment.binding.tvProceed.isEnabled = true
                            })   }
                }
                binding.llTimeslots.addView(linearLayout)
            }
        }

        binding.llDates.visibility = View.VISIBLE
        // The 300 ms delay gives the newly added rows a chance to be laid out before scrolling.
        Handler().postDelayed({
            scrollToCalendar()
        }, 300)
    }

    /**
     * Returns the first non-null of shopName, locationDesc and locationName, or "" when all three
     * are null.
     */
    fun ShopListResponseModel.getRealShopName(): String = shopName ?: locationDesc ?: locationName ?: ""


    /**
     * Collects optional values and writes only the non-null ones into the arguments Bundle.
     */
    class Builder {
        private var workOrderGuid: String? = null
        private var treatmentCartLocation: LocationResponseModel? = null
        private var fromProductCart: Boolean? = null
        private var isFromGivingCart: Boolean? = null

        fun setWorkOrderGuid(workOrderGuid: String?): Builder {
            this.workOrderGuid = workOrderGuid
            return this
        }

        /**
         * Location used in the CN flow
         */
        fun setTreatmentCartLocation(treatmentCartLocation: LocationResponseModel?): Builder {
            this.treatmentCartLocation = treatmentCartLocation
            return this
        }

        fun setFromProductCart(fromProductCart: Boolean?): Builder {
            this.fromProductCart = fromProductCart
            return this
        }

        fun setIsFromGivingCart(isFromGivingCart: Boolean?): Builder {
            this.isFromGivingCart = isFromGivingCart
            return this
        }

        /**
         * Arguments are always set, so without a work order GUID onViewCreated takes the
         * pop-back-stack branch. Omitted booleans read back as false.
         */
        fun build(): TreatmentBookingFragment {
            return TreatmentBookingFragment()
                    .apply {
                        Bundle().apply {
                            workOrderGuid?.let { putString(ARGUMENT_WORK_ORDER_GUID, it) }
                            treatmentCartLocation?.let { putParcelable(ARGUMENT_LOCATION, it) }
                            fromProductCart?.let { putBoolean(ARGUMENT_FROM_PRODUCT_CART, it) }
                            isFromGivingCart?.let { putBoolean(ARGUMENT_IS_FROM_GIVING_CART, it) }
                            arguments = this
                        }
                    }
        }
    }

    /**
     * Bundle keys shared by Builder and the reads in onViewCreated and navigateAfterBooking.
     */
    companion object {
        private const val ARGUMENT_WORK_ORDER_GUID = "work_order_guid"
        private const val ARGUMENT_LOCATION = "location"
        private const val ARGUMENT_FROM_PRODUCT_CART = "from_product_cart"
        private const val ARGUMENT_IS_FROM_GIVING_CART = "from_giving_cart"
    }
}
