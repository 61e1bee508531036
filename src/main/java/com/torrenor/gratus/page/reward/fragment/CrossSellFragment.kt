/*
 * Runs a cross-sell booking screen where the user picks a date on a calendar, then a timeslot,
 * then a shop location, and proceeds to a summary once the terms checkbox is ticked. The injected
 * view model pushes data through Rx subjects that onViewCreated subscribes to: calendar range,
 * disabled days, treatment info, loading, error and retry state. The fragment renders these and
 * writes the user's choices into the injected CrossSellParams. The choices cascade: picking a date
 * clears time and shop, picking a time clears shop, and onLocationPicked is the only place that
 * enables proceed.
 */
package com.torrenor.gratus.page.reward.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.api.model.response.ShopListResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentCrossSellBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.view.RadioButtonView
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarDisableDecorator
import com.torrenor.gratus.page.ebooking.view.calendardecorator.CalendarSelectedDecorator
import com.torrenor.gratus.page.reward.model.CrossSellParams
import com.torrenor.gratus.page.reward.model.CrossSellShop
import com.torrenor.gratus.page.reward.model.CrossSellTime
import com.torrenor.gratus.page.reward.viewmodel.CrossSellFragmentViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.format
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CrossSellFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: CrossSellFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var imageController: ImageController

    /**
     * Holds the selection this screen builds: date as a yyyy-MM-dd string, a CrossSellTime, a
     * CrossSellShop and the query string; later steps reset the fields that depend on earlier
     * ones.
     */
    @Inject
    lateinit var crossSellParams: CrossSellParams

    @Inject
    lateinit var accessLogManager: AccessLogManager

    private lateinit var binding: FragmentCrossSellBinding
    private lateinit var disposables: CompositeDisposable
    /**
     * Created in setupCalendar only when the fragment has an activity; it stays null otherwise,
     * and selection calls on it are skipped.
     */
    private var selectedDecorator: CalendarSelectedDecorator? = null
    /**
     * Created lazily on the first disabled-days emission, so the decorator is added to the
     * calendar once and later emissions only replace its dates.
     */
    private var disabledDecorator: CalendarDisableDecorator? = null
    /**
     * Every timeslot view for the current date, in the order they were added (row by row, left to
     * right), so a view's index matches its timeslot's index in the date-filtered list.
     */
    private lateinit var radioViews: MutableList<RadioButtonView>
    /**
     * Last treatment received from infoSubject; access logs for date/time and location picks are
     * skipped while it is null.
     */
    private var selectedItemType: ItemTypeResponseModel? = null

    private fun openTreatmentDetail(itemTypeResponseModel: ItemTypeResponseModel) {

        val fragment = CrossSellTreatmentDetailFragment.Builder()
                .setItemTypeResponseModel(itemTypeResponseModel)
                .build()

        fragmentFlowManager.addFragment(fragment)
    }

    private fun setupCalendar() {
        // Clicks on days outside the shown month are disabled, so a day tap never coincides with a
        // month change, which would wipe the selection.
        binding.calendarView.setTitleFormatter { day -> formatCalendarTitle(day) }
        binding.calendarView.setWeekDayLabels(R.array.calendar_weekday_array)
        binding.calendarView.setAllowClickDaysOutsideCurrentMonth(false)
        activity?.let {
            selectedDecorator = CalendarSelectedDecorator(ContextCompat.getDrawable(it, R.drawable.selector_bg_calendar_selected_date))

        }
        binding.calendarView.addDecorator(selectedDecorator)

        binding.calendarView.setOnDateChangedListener { view, day, _ -> onDateSelected(view, day) }
        binding.calendarView.setOnMonthChangedListener { view, day -> onMonthChanged(view, day) }
    }

    /**
     * Builds a new formatter per call, using the header_date_format pattern in the Traditional
     * Chinese locale.
     */
    private fun formatCalendarTitle(it: CalendarDay) = SimpleDateFormat(resources.getString(R.string.header_date_format), Locale.TRADITIONAL_CHINESE).format(it.date)

    /**
     * Marks the day for the selected decorator, redraws decorators so the mark shows, then
     * rebuilds the timeslot grid for that day.
     */
    private fun onDateSelected(cView: MaterialCalendarView, date: CalendarDay) {
        selectedDecorator?.setSelectedDay(date.date)
        cView.invalidateDecorators()
        loadTimeslots(date.date)

    }

    /**
     * Paging to another month discards the whole selection: it hides the timeslot section,
     * disables the location picker, clears date, time and shop, and disables proceed.
     */
    private fun onMonthChanged(view: MaterialCalendarView, day: CalendarDay) {
        binding.llDates.visibility = View.GONE
        showLocations(listOf())
        crossSellParams.date = null
        crossSellParams.time = null
        crossSellParams.shop = null
        binding.calendarView.clearSelection()
        binding.tvProceed.isEnabled = false
    }

    /**
     * Clears the previous grid and the time and shop choices, then lays out that day's timeslots
     * two per row; e.g. five slots chunk into rows of 2, 2 and 1, and the lone slot takes half the
     * width because each column has weight 1 out of a weightSum of 2.
     */
    @SuppressLint("CheckResult")
    private fun loadTimeslots(date: Date) {
        binding.llTimeslots.removeAllViews()
        radioViews.clear()
        showLocations(listOf())
        binding.tvProceed.isEnabled = false

        // The formatted date is both stored and used to filter viewModel.timeslots by bookingDate,
        // so the match only works if bookingDate uses the same yyyy-MM-dd form.
        crossSellParams.date = date.format("yyyy-MM-dd")
        crossSellParams.time = null
        crossSellParams.shop = null

        // With no timeslots at all it returns before llDates is made visible.
        if (CollectionUtils.isEmptyOrNull(viewModel.timeslots)) return

        val margin = resources.getDimensionPixelSize(R.dimen.padding_m)

        // Rows get margins on the left, top and bottom only.
        val rowParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply { setMargins(margin, margin, 0, margin) }

        // Zero width with weight 1 makes the two columns share each row equally.
        val columnParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f)

        // Without an attached activity no rows are built, but llDates is still shown below.
        activity?.run {
            // Two timeslots per row
            viewModel.timeslots
                    ?.filter { timeslots -> timeslots.bookingDate == crossSellParams.date }
                    ?.chunked(2)
                    ?.forEach { row ->
                        val rowViewGroup = LinearLayout(context).apply {
                            layoutParams = rowParams
                            orientation = LinearLayout.HORIZONTAL
                            weightSum = 2.0f
                        }

                        row.forEach {
                            val columnView = RadioButtonView(this).apply { layoutParams = columnParams }

                            columnView.binding.tvTitle.text = DateUtils.getPeriodString(it.bookingStartTime, it.bookingFinishTime, "HH:mm", " - ")

                            rowViewGroup.addView(columnView)
                            radioViews.add(columnView)

                            // Single-choice behaviour: every view is deselected, then the tapped
                            // one is selected, and the time and shop are cleared before the new
                            // time is set.
                            RxViewUtils.clicks(columnView).subscribe {
                                radioViews.forEach { it.isSelected = false }
                                columnView.isSelected = true

                                showLocations(listOf())
                                binding.tvProceed.isEnabled = false
                                crossSellParams.time = null
                                crossSellParams.shop = null

                                // The clicked view's position in radioViews is used as the index
                                // into the same date filter; e.g. the left view of the second row
                                // has index 2 and maps to the third slot of that date.
                                val selectedIndex = radioViews.indexOfFirst { it.isSelected }
                                if (selectedIndex != -1) {
                                    viewModel.timeslots
                                            ?.filter { timeslots -> timeslots.bookingDate == crossSellParams.date }
                                            ?.get(selectedIndex)
                                            ?.let { timeslot ->
                                                crossSellParams.time = CrossSellTime(timeslot.bookingStartTime, timeslot.bookingFinishTime)
                                                // Passes the slot's shops to the location picker,
                                                // which becomes enabled when the list is not empty.
                                                showLocations(timeslot.shopList)
                                            }
                                     selectedItemType?.let {
                                         accessLogManager.saveAccessLogForUserClick(15064,
                                                 "crosssell", "booking_select_date_time", it.itemTypeId)
                                     }
                                } else {
                                    showToast(R.string.my_account_acb_ebooking_please_select_timeslot)
                                }
                            }
                        }

                        binding.llTimeslots.addView(rowViewGroup)
                    }
        }

        // The 300 ms delay lets the new rows lay out before the scroll runs, so the view can
        // scroll far enough to show them.
        binding.llDates.visibility = View.VISIBLE
        Handler().postDelayed({ scrollToCalendar() }, 300)
    }

    private fun scrollToCalendar() {
        // Scrolling to the calendar's bottom edge puts the timeslot section at the top of the
        // viewport.
        binding.scrollView.smoothScrollTo(0, binding.calendarView.bottom)
    }

    private fun applyCalendarRange(range: Pair<Calendar, Calendar>) {
        // The pair's first value is the earliest selectable date and the second is the latest; the
        // content container is only revealed once a range arrives.
        binding.calendarView.state().edit()
                .setMinimumDate(range.first)
                .setMaximumDate(range.second)
                .commit()

        binding.llContainer.visibility = View.VISIBLE
    }

    private fun disableDays(disabledDays: List<CalendarDay>) {
        if (disabledDecorator == null) {
            disabledDecorator = CalendarDisableDecorator()
            binding.calendarView.addDecorator(disabledDecorator)
        }

        // Replaces the previous set of disabled days rather than adding to it;
        // invalidateDecorators makes the change visible.
        disabledDecorator?.setDates(disabledDays)

        binding.calendarView.invalidateDecorators()
    }

    /**
     * Also records the treatment for access logging; the free-item view is only made visible when
     * showUpGiftNewLead is non-empty, and nothing here hides it again.
     */
    private fun showTreatment(s: ItemTypeResponseModel) {
        selectedItemType = s
        binding.llContainer.visibility = View.VISIBLE
        binding.viewTreatmentItem.bind(s, imageController, true)
        if (!TextUtils.isEmpty(s.showUpGiftNewLead)) {
            binding.viewFreeItem.visibility = View.VISIBLE
            binding.viewFreeItem.bind(s, imageController)
        }

        // Tapping the treatment's details link opens the detail page for this same treatment.
        disposables += RxViewUtils.clicks(binding.viewTreatmentItem.binding.tvDetails).map { s }.subscribe {
            openTreatmentDetail(s)
        }
    }

    @SuppressLint("CheckResult")
    private fun showLocations(s: List<ShopListResponseModel>?) {
        // An empty or null list resets the title to the prompt and disables the picker, so no
        // location can be chosen without a timeslot.
        if (CollectionUtils.isEmptyOrNull(s)) {
            binding.locations.binding.tvTitle.setText(R.string.ebooking_select_location_title)
            binding.locations.isEnabled = false
        } else {
            binding.locations.isEnabled = true
            RxViewUtils.clicks(binding.locations).subscribe {
                activity?.run {
                    // The dialog lists each shop's locationDesc in list order, so the tapped
                    // position indexes straight back into s.
                    AlertDialog.Builder(this).setTitle(R.string.ebooking_select_location_title)
                            .setItems(s
                                    ?.map { it.locationDesc }
                                    ?.toTypedArray()) { _, which -> onLocationPicked(s, which) }.create().show()
                }
            }
        }
    }

    /**
     * Shows the chosen shop, resizes the picker to fit the title, stores the shop and enables
     * proceed.
     */
    private fun onLocationPicked(s: List<ShopListResponseModel>?, which: Int) {
        val shop = s?.get(which)
        binding.locations.binding.tvTitle.text = shop?.locationDesc
        val params = binding.locations.layoutParams
        val lines = binding.locations.binding.tvTitle.lineCount

        // The height grows with the title's line count; e.g. three lines give three times the
        // multiline dimension, while one line uses the fixed one-line height.
        if (lines > 1) {
            params.height = (lines * resources.getDimensionPixelSize(R.dimen.treatment_spinner_multline_height))
            binding.locations.layoutParams = params
        } else {
            params.height = resources.getDimensionPixelSize(R.dimen.treatment_spinner_oneline_height)
            binding.locations.layoutParams = params
        }

        // Stores the shop's two ids and description for the summary step.
        crossSellParams.shop = CrossSellShop(shop?.bizUnitIdMdb,
                shop?.locIdMdb,
                shop?.locationDesc)

        binding.tvProceed.isEnabled = true

        selectedItemType?.let {
            accessLogManager.saveAccessLogForUserClick(15064,
                    "crosssell", "booking_select_location", it.itemTypeId)
        }
    }

    /**
     * Makes the terms phrase inside tvTnC clickable; tapping it logs the click and opens the terms
     * page for this treatment's termAndConditionId.
     */
    private fun bindTermsAndConditions(s: ItemTypeResponseModel) {
        val text = binding.tvTnC.text.toString()
        val ss = SpannableString(text)
        val partialText = getString(R.string.cross_sell_treatment_tnc_part)
        // If the phrase is not found, the span starts at index 0 and covers the first
        // partialText.length characters; e.g. a phrase found at 20 with length 10 spans 20 to 30.
        val startIndex = with(text.indexOf(partialText)) { if (this < 0) 0 else this }
        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                accessLogManager.saveAccessLogForUserClick(15064,
                        "crosssell", "booking_click_tnc", s.itemTypeId)

                val fragment = TncFragment.Builder().setTermAndConditionId(s.termAndConditionId).build()
                fragmentFlowManager.addFragment(fragment)
            }
        }, startIndex, startIndex + partialText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTnC.text = ss
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight stops the tapped text from flashing a background color.
        binding.tvTnC.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTnC.highlightColor = Color.TRANSPARENT
    }

    /**
     * Error text from the view model stays visible once shown; nothing here hides it again.
     */
    private fun showMessage(message: String) {
        binding.tvMessage.text = message
        binding.tvMessage.visibility = View.VISIBLE
    }

    override fun isBottomBarShown() = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.reward_landing_title), R.drawable.btn_back)
    }

    override fun allowBackPress() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen name is set before super.onCreate runs.
        setScreen("Cross Sell Select Date Time")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCrossSellBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the subscriptions collected in disposables when the view goes away.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh container is needed on each view creation because the previous one was cleared
        // in onDestroyView.
        disposables = CompositeDisposable()

        analyticsManager.logViewEnterEvent(
                screenNameKey = "cross_sell_booking",
                module = "treatment_booking",
                appPageId = 15064,
                action = "page")

        // The query string comes from Builder; a missing key yields an empty string, and the value
        // is null only when there are no arguments.
        val queryString = arguments?.getString(ARG_QUERY_STRING, "")
        crossSellParams.queryString = queryString

        // Must exist before setupCalendar wires listeners that reach loadTimeslots.
        radioViews = ArrayList()
        binding.locations.isEnabled = false

        setupCalendar()

        // Retry re-requests the data with the same query string.
        disposables += RxViewUtils.clicks(binding.retryView.btnRetry).subscribe { viewModel.onViewCreated(queryString) }
        disposables += RxViewUtils.clicks(binding.tvProceed).subscribe { proceed() }

        // infoSubject has two subscribers, one rendering the treatment and one binding the terms
        // link; every subscription is made before the load below, so emissions caused by that load
        // reach the fragment.
        disposables.addAll(
                viewModel.isLoadingSubject.subscribe { setIsLoading(it) },
                viewModel.showErrorMessageSubject.subscribe { showMessage(it) },
                viewModel.retryViewVisibilitySubject.subscribe { setRetryViewVisibility(it) },
                viewModel.calendarRangeSubject.subscribe { applyCalendarRange(it) },
                viewModel.disabledDaysSubject.subscribe { disableDays(it) },
                viewModel.infoSubject.subscribe { showTreatment(it) },
                viewModel.infoSubject.subscribe { bindTermsAndConditions(it) }
        )


        viewModel.onViewCreated(queryString)
    }

    fun proceed() {
        // Proceeding requires the terms checkbox; otherwise a toast asks the user to accept.
        if (binding.cbTnC.isChecked) {
            val fragment = CrossSellSummaryFragment.Builder().build()
            fragmentFlowManager.addFragment(fragment)
        } else {
            showToast(R.string.common_please_accept_tnc)
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        // The blocking layer and the progress bar are shown and hidden together.
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        // Expects one of the View visibility constants.
        binding.retryView.root.visibility = visibility
    }

    /**
     * Puts the query string into the arguments only when it is non-null; otherwise onViewCreated
     * falls back to an empty string.
     */
    class Builder {

        private var queryString: String? = null

        fun setQueryString(queryString: String?) = apply { this.queryString = queryString }

        fun build(): CrossSellFragment {
            val fragment = CrossSellFragment()
            val args = Bundle()
            queryString?.let { args.putString(ARG_QUERY_STRING, it) }
            fragment.arguments = args
            return fragment
        }
    }

    companion object {

        private const val ARG_QUERY_STRING = "query_string"
    }
}
