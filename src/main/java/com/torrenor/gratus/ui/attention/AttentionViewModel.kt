/*
 * Builds and updates the view state of a page as a list of controller items, with one section per
 * page section id, and runs the page's cart, redeem and booking actions. getContents fetches the
 * section list and requests each section's content. It folds every response into the list with
 * scan, where each branch replaces its own items and sorts again by displaySeq. changeMonth,
 * selectCalendar, toggleCalendar, updateIBeautyShelf, updateMemberSurprise and
 * refreshIBSGamification then rewrite single sections of a copy of the current list. Every Rx
 * chain subscribes on one handler-thread scheduler, delivers on the main thread and is held in one
 * CompositeDisposable, and most chains first emit a loading copy of the current state.
 */
package com.torrenor.gratus.ui.attention

import android.app.Application
import android.os.HandlerThread
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.NewGratusPassRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GlobalStatusManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.epoxy.NineGridImageView
import com.torrenor.gratus.epoxy.banner.AliCloudBanner
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.epoxy.banner.YoutubeBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.extensions.getVideoId
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.BannerSource
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentForBookingBarResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.attention.AttentionControllerItem.CalendarDetailItem
import com.torrenor.gratus.ui.attention.AttentionControllerItem.CalendarSection
import com.torrenor.gratus.ui.attention.AttentionControllerItem.IBeautyShelfItem
import com.torrenor.gratus.ui.attention.AttentionControllerItem.MemberSurpriseItem
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.startOfNextMonth
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.utils.toDecimal
import com.torrenor.gratus.utils.toYoutubeImageUrl
import com.torrenor.gratus.utils.visibility
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil
import timber.log.Timber

/**
 * Injected view model with AttentionViewState as its state. The repositories supply network data.
 * currencyManager formats subscription prices, and userManager supplies the staff id and the
 * animation permission used by the shelf header. application supplies strings, colors, dimensions,
 * the version name and the screen width used to size shelf items.
 */
class AttentionViewModel
@Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val homeRepository: HomeRepository,
    private val purchaseRepository: PurchaseRepository,
    private val newGratusPassRepository: NewGratusPassRepository,
    private val treatmentRepository: TreatmentRepository,
    private val currencyManager: CurrencyManager,
    private val userManager: UserManager,
    private val application: Application
) : GratusViewModel<AttentionViewState>(application) {

    // Holds every subscription started in this class, including changeMonth's, which is added
    // through also. onCleared clears it, so no pending chain writes to the state after the view
    // model ends.
    private val disposables = CompositeDisposable()

    // Dedicated background thread whose looper backs scheduler. It is created with the view model
    // and quit in onCleared, so each view model owns exactly one such thread.
    private val handlerThread: HandlerThread = HandlerThread("gratus_attention")
    // Single-threaded scheduler used by every subscribeOn in this class. Subscription-time work of
    // each chain runs off the main thread, one task at a time on this looper, and observeOn then
    // moves results back to the main thread.
    private val scheduler: Scheduler

    init {
        // start must run before the looper is read on the next line, because
        // HandlerThread.getLooper returns null for a thread that has not been started.
        handlerThread.start()
        scheduler = AndroidSchedulers.from(handlerThread.looper)
        // Seeds the state so that the many viewStateLiveData().value!! reads below have a value
        // from construction on. Each later method derives its next state by copying whatever value
        // is current.
        viewState.value = AttentionViewState.initial()
    }

    // Both helpers return a new state built from a copy of the current controller list, and their
    // callers publish it. The list held by the live state is never modified in place, so a
    // half-built list is never visible to observers.
    companion object {
        /**
         * Finds the first IBeautyShelfSection whose sectionDescription matches (getContents sets
         * trending_now, purchase_history or excitement_zone). It copies the selected item's url,
         * title, description, both buttons and their visibility into the section's displayed
         * fields, and writes the snapped position into displaySeq. When no section matches, the
         * list comes back unchanged, but isRequireRefresh is still set to false.
         */
        private fun AttentionViewModel.applyIBeautyShelfSelection(
            viewModel: AttentionViewModel,
            selectedIBeautyShelfSectionDescription: String,
            displaySeq: Int,
            selectedIBeautyShelfItem: AttentionControllerItem.IBeautyShelfItem
        ): AttentionViewState {
            // The state is read through the viewModel argument when the callable runs on the
            // scheduler thread. Every field other than isRequireRefresh and controllerItems keeps
            // the value it had at that moment.
            val state = viewModel.viewStateLiveData().value!!
            val modifiedList =
                viewModel.viewStateLiveData().value!!.controllerItems.toMutableList()

            // Only the first matching section is rewritten. A second section with the same
            // description keeps its previous display.
            modifiedList.indexOfFirst {
                it is AttentionControllerItem.IBeautyShelfSection &&
                        it.sectionDescription == selectedIBeautyShelfSectionDescription
            }.also { index ->
                if (index != -1) {
                    (modifiedList[index] as AttentionControllerItem.IBeautyShelfSection)
                        .also { shelfSectionItem ->
                            modifiedList[index] = shelfSectionItem.copy(
                                displaySeq = displaySeq,
                                selectedUrl = selectedIBeautyShelfItem.url,
                                displayedTitle = selectedIBeautyShelfItem.title,
                                displayedDescription = selectedIBeautyShelfItem.description,
                                displayedLeftButtonItem = selectedIBeautyShelfItem.leftButtonItem,
                                displayedRightButtonItem = selectedIBeautyShelfItem.rightButtonItem,
                                isLeftButtonVisible = selectedIBeautyShelfItem.isLeftButtonVisible,
                                isRightButtonVisible = selectedIBeautyShelfItem.isRightButtonVisible
                            )
                        }
                }
            }

            return state.copy(
                isRequireRefresh = false,
                controllerItems = modifiedList
            )
        }

        /**
         * Shows the chosen member surprise in the first MemberSurpriseSection by replacing only
         * displayedMemberSurpriseItem. The banners and the item list of that section stay as they
         * were. Without such a section, the list is returned unchanged and isRequireRefresh is
         * still cleared.
         */
        private fun AttentionViewModel.applyMemberSurpriseSelection(
            viewModel: AttentionViewModel,
            selectedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem
        ): AttentionViewState {
            val state = viewModel.viewStateLiveData().value!!
            val modifiedList =
                viewModel.viewStateLiveData().value!!.controllerItems.toMutableList()

            modifiedList.indexOfFirst {
                it is AttentionControllerItem.MemberSurpriseSection
            }.also { index ->
                if (index != -1) {
                    (modifiedList[index] as AttentionControllerItem.MemberSurpriseSection)
                        .also { shelfSectionItem ->
                            modifiedList[index] = shelfSectionItem.copy(
                                displayedMemberSurpriseItem = selectedMemberSurpriseItem
                            )
                        }
                }
            }

            return state.copy(
                isRequireRefresh = false,
                controllerItems = modifiedList
            )
        }
    }

    // Turns the calendar days of a response into one flat list. Each day gives a DateItem header
    // followed by one item per activity: TreatmentItem for content type 173, EventItem for 174 and
    // SubscriptionItem for 172. Activities of any other type produce no item. Every item's
    // visibility is computed against selectedDate with updatePersonalFlag, so the same response
    // shows different items for different selected days.
    private fun buildCalendarDetailItems(
        calendars: List<GetContentsForHomeResponse.Calendar>,
        selectedDate: Date,
        appPageSectionId: Int?
    ): List<AttentionControllerItem.CalendarDetailItem> {
        val items = mutableListOf<AttentionControllerItem.CalendarDetailItem>()

        // i is the day's position in the response and is part of every id. Two entries with the
        // same eventDt X still get distinct ids, X_0 and X_1.
        calendars.forEachIndexed { i, e ->
            try {
                // A missing eventDt becomes an empty string. Parsing that string throws, so the
                // catch below drops the whole day, header included.
                val eventDate = e.eventDt ?: ""
                // The pattern has no time part, so eventDt is local midnight of the event day.
                // updatePersonalFlag compares dates to the millisecond, so a same-day match needs
                // selectedDate at local midnight as well.
                val eventDt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(eventDate)!!
                val sectionId = "${e.eventDt}_$i"
                // The header pattern comes from a string resource, so its layout follows the app's
                // localized resources, while Locale.getDefault() supplies the month and day names.
                val headerTitle = getApplication<Application>().getString(R.string.header_date_format_day)
                val headerDate = SimpleDateFormat(headerTitle, Locale.getDefault()).format(eventDt)

                // The DateItem is added before its activities, so it always comes first for its
                // day. It is visible when at least one of the day's activities passes
                // updatePersonalFlag. A day with no activities gets an empty list and therefore a
                // hidden header.
                items.add(
                    // DateItem
                    AttentionControllerItem.CalendarDetailItem.DateItem(
                        sectionId,
                        headerDate,
                        eventDt,
                        anyActivityMatches(
                            eventDt,
                            e.activities?.map { it.isPersonal ?: false } ?: listOf(),
                            selectedDate
                        )
                    )
                )

                // The activity's index extends the day's id. The third activity of the first entry
                // for day X gets the id X_0_2, which keeps ids unique across the flat list.
                e.activities?.forEachIndexed { activityIndex, a ->
                    when (a.contentTypeId) {
                        // Each has-value flag next to a text is true only for a non-blank value,
                        // so a blank field and a missing field are hidden the same way. Missing
                        // texts become empty strings and a missing image becomes an empty URL.
                        173 -> {
                            items.add(
                                AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem(
                                    "${e.eventDt}_${i}_${activityIndex}",
                                    a.url ?: "",
                                    a.title ?: "",
                                    a.image?.value ?: "",
                                    a.treatmentName ?: "",
                                    !a.treatmentName.isNullOrBlank(),
                                    a.locationName ?: "",
                                    !a.locationName.isNullOrBlank(),
                                    a.bookingDateDesc ?: "",
                                    !a.bookingDateDesc.isNullOrBlank(),
                                    a.remark ?: "",
                                    !a.remark.isNullOrBlank(),
                                    updatePersonalFlag(a.isPersonal ?: false, eventDt, selectedDate),
                                    eventDt,
                                    a.isPersonal ?: false,
                                    "detail",
                                    a.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties(),
                                    "item",
                                    a.trackingObject
                                )
                            )
                        }
                        // Built like TreatmentItem, but it carries eventDateDesc instead of a
                        // treatment name and bookingDateDesc.
                        174 -> {
                            items.add(
                                AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem(
                                    "${e.eventDt}_${i}_${activityIndex}",
                                    a.url ?: "",
                                    a.title ?: "",
                                    a.image?.value ?: "",
                                    a.locationName ?: "",
                                    !a.locationName.isNullOrBlank(),
                                    a.eventDateDesc ?: "",
                                    !a.eventDateDesc.isNullOrBlank(),
                                    a.remark ?: "",
                                    !a.remark.isNullOrBlank(),
                                    updatePersonalFlag(a.isPersonal ?: false, eventDt, selectedDate),
                                    eventDt,
                                    a.isPersonal ?: false,
                                    "detail",
                                    a.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties(),
                                    "item",
                                    a.trackingObject
                                )
                            )
                        }
                        // Subscription activities use the item type's image path and name, the
                        // display price, and the regular price formatted by currencyManager. The
                        // link is VISIBLE only for a non-blank url and GONE otherwise.
                        172 -> {
                            items.add(
                                AttentionControllerItem.CalendarDetailItem.ActivityItem.SubscriptionItem(
                                    "${e.eventDt}_${i}_${activityIndex}",
                                    a.title ?: "",
                                    a.desc ?: "",
                                    a.itemTypeImage?.filePath ?: "",
                                    a.itemTypeName ?: "",
                                    "",
                                    a.priceDisplay ?: "",
                                    currencyManager.format(a.regularPrice),
                                    a.url ?: "",
                                    if (!a.url.isNullOrBlank()) View.VISIBLE else View.GONE,
                                    updatePersonalFlag(a.isPersonal ?: false, eventDt, selectedDate),
                                    eventDt,
                                    a.isPersonal ?: false,
                                    "detail",
                                    a.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties(),
                                    "item",
                                    a.trackingObject
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // 예외 발생 시 해당 날짜의 나머지 항목은 건너뜀
            }
        }
        // Items come out grouped by day, in response order. If an exception happens inside a day's
        // activity loop, the items already added for that day stay in the list and only the rest
        // of that day is skipped.
        return items
    }

    // Placeholder shelf entry shown while the real shelf items are loading
    private fun buildDummyShelfItems(index: Int, itemWidth: Int): List<AttentionControllerItem.IBeautyShelfItem> {
        // getContents counts real shelf items by filtering out ids that contain dummy, so real
        // item ids must never contain that word. Both buttons are blank learn_more deep links and
        // both are flagged hidden.
        return listOf(
                AttentionControllerItem.IBeautyShelfItem(
                        "dummy_$index",
                        itemWidth,
                        "", "", "", "", "", "",
                        AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem("", "left", "", "learn_more", null, null, getTrackingProperties()),
                        AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem("", "right", "", "learn_more", null, null, getTrackingProperties()),
                        false,
                        false,
                        "item",
                        null,
                        null,
                        getTrackingProperties(),
                        "item",
                        null
                )
        )
    }

    // Decides whether an activity shows for a selected day. It always shows on that exact day,
    // never for days before it, and on later days only when the activity is personal. For example,
    // with day 12 selected, an activity on day 10 is hidden, one on day 12 is shown, and one on
    // day 15 is shown only if personal.
    private fun updatePersonalFlag(isActivityPersonal: Boolean, activityDate: Date, selectedDate: Date): Boolean {
        return when {
            activityDate == selectedDate -> true
            // Equality is handled on the line above, so this branch covers only activities
            // strictly before the selected day.
            activityDate <= selectedDate -> false
            else -> isActivityPersonal
        }
    }

    // A day header is visible when any of its activities would be. An empty list yields false, so
    // a day without activities hides its header.
    private fun anyActivityMatches(calendarDate: Date, isActivityPersonals: List<Boolean>, selectedDate: Date): Boolean {
        return isActivityPersonals.any { updatePersonalFlag(it, calendarDate, selectedDate) }
    }

    // Toggles the calendar section between the collapsed week range and the expanded range of three months around today
    private fun toggleCalendarViewState(): AttentionViewState {
        // Reads the live state twice, once for the fields to keep and once for the list to change.
        // The copy it returns also sets refreshCart to false.
        val state = viewStateLiveData().value!!
        val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
        // Without a calendar section, the state is returned with only refreshCart changed.
        val index = controllerItems.indexOfFirst { it is AttentionControllerItem.CalendarSection }
        if (index != -1) {
            val section = controllerItems[index] as AttentionControllerItem.CalendarSection
            // Today at local midnight anchors the wide range, independent of the selected day.
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
            // Setting DAY_OF_WEEK to its minimum moves the date within the same calendar week, so
            // the result depends on the locale's first day of the week. The time of day of
            // selectedDay is kept.
            val weekStart = Calendar.getInstance().apply {
                time = section.calendarItem.selectedDay.date
                set(Calendar.DAY_OF_WEEK, getActualMinimum(Calendar.DAY_OF_WEEK))
            }.time
            // First day of the selected day's month, used to clip the week range on the left.
            val monthStart = Calendar.getInstance().apply {
                time = section.calendarItem.selectedDay.date
                set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
            }.time
            // Start of the wide range: day one of the month three months before today. From any
            // day in June it is the first of March.
            val rangeStart = Calendar.getInstance().apply {
                time = today
                add(Calendar.MONTH, -3)
                set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
            }.time
            // Last day of the selected day's week, with the same dependence on the locale as
            // weekStart.
            val weekEnd = Calendar.getInstance().apply {
                time = section.calendarItem.selectedDay.date
                set(Calendar.DAY_OF_WEEK, getActualMaximum(Calendar.DAY_OF_WEEK))
            }.time
            // Last day of the selected day's month, used to clip the week range on the right.
            val monthEnd = Calendar.getInstance().apply {
                time = section.calendarItem.selectedDay.date
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            }.time
            // End of the wide range: the last day of the month three months after today. From any
            // day in June it is the last day of September.
            val rangeEnd = Calendar.getInstance().apply {
                time = today
                add(Calendar.MONTH, 3)
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            }.time
            // Labels and range are chosen from the state before the flip. A collapsed section gets
            // the collapse label, the up chevron, the collapse action and the wide range. An
            // expanded one gets the week clipped to its month. For example, if the selected day is
            // the 2nd and its week starts on the 28th of the previous month, monthStart is later
            // and becomes dateStart.
            controllerItems[index] = section.copy(
                    toggleItem = section.toggleItem.copy(
                            toggleTitleStringResource = if (section.calendarItem.isCollapsed) R.string.home_collapse_calendar else R.string.home_expand_calendar,
                            toggleImageResource = if (section.calendarItem.isCollapsed) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down,
                            clickAction = if (section.calendarItem.isCollapsed) "collapse" else "expand"
                    ),
                    calendarItem = section.calendarItem.copy(
                            dateStart = if (section.calendarItem.isCollapsed) rangeStart else if (monthStart > weekStart) monthStart else weekStart,
                            dateEnd = if (section.calendarItem.isCollapsed) rangeEnd else if (monthEnd < weekEnd) monthEnd else weekEnd,
                            isCollapsed = !section.calendarItem.isCollapsed
                    )
            )
        }
        return state.copy(controllerItems = controllerItems, refreshCart = false)
    }

    // Puts one unit of an item into the campaign cart, setting the quantity rather than adding to
    // it, then asks the view to open the campaign cart. The stream emits the loading state
    // captured at call time, then the navigation state or an error-message state. Each of these is
    // copied from the state current when it is produced.
    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean) {
        disposables += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                isNewCart = isNewCart,
                isSetQty = true,
                itemTypeId = itemTypeId,
                priceTypeId = priceTypeId,
                qty = 1
        ).filterApiError()
                .map { viewStateLiveData().value!!.copy(isLoading = false, navigationTarget = AttentionViewState.NavigationTarget.CampaignCart) }
                .onErrorReturn {
                    // Any error reaching this point, including one raised by filterApiError, is
                    // logged and turned into a final state with the API error text. The stream
                    // therefore ends normally instead of with an error.
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(isLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it)) }
                .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    // Adds one unit to the product cart with isSetQty false and no campaign group. On success, the
    // confirmation text from product_shopping_cart_dialog_message travels in errorMessage together
    // with showDialog true. A failure puts the API error text in errorMessage and leaves
    // showDialog alone, so only showDialog tells the two cases apart.
    fun addToProductCart(itemTypeId: Int, priceTypeId: Int) {
        disposables += purchaseRepository.saveShoppingCartForItemUpdate(
                shoppingCartTypeId = ShoppingCartTypeId.PRODUCT,
                itemTypeId = itemTypeId,
                isSetQty = false,
                priceTypeId = priceTypeId,
                qty = 1,
                campaignGroupGuid = null
        ).filterApiError()
                .map { viewStateLiveData().value!!.copy(isLoading = false, errorMessage = getFormattedString(R.string.product_shopping_cart_dialog_message), showDialog = true) }
                .onErrorReturn {
                    // Same error path as addToCampaignCart: the failure is logged and becomes a
                    // final state that carries the API error text.
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(isLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it)) }
                .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    // Reloads the calendar content for the month of the given date and publishes the updated view state.
    fun changeMonth(pair: Pair<Date, TrackingObject>) {
        // The pair carries the date to load and the tracking object that becomes the calendar
        // section's impression tracking once the reload completes.
        val (time, trackingObject) = pair

        // Runs on each response. It builds the calendar details with time as the selected date, so
        // detail visibility is judged against that date. It rewrites the toggle's month header,
        // the selected day, the decorators and currentMonth, which is the zero-based
        // Calendar.MONTH of time. Afterwards the whole list is sorted by displaySeq.
        fun mapStateOnUpdate(contentsHomeResponse: GetContentsForHomeResponse): AttentionViewState {

            // The startWith state is captured when the call is built, so isLoading is true before
            // the request starts. On error, onErrorReturn emits the error state, which holds only
            // the retry item, without the current controller items.
            val newState = viewStateLiveData().value!!.copy(
                isLoading = false,
                controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList().apply {

                    // first() throws when the list has no CalendarSection. The exception leaves
                    // map and onErrorReturn, and the state is replaced with the error state.
                    val appPageSectionId = filterIsInstance<AttentionControllerItem.CalendarSection>().first().appPageSectionId

                    // find the calendar section
                    val sectionIndex = indexOfFirst {
                        it is AttentionControllerItem.CalendarSection
                    }

                    if (sectionIndex != -1) {
                        val section = get(sectionIndex) as AttentionControllerItem.CalendarSection

                        // get related events
                        val calendarDetailItems = buildCalendarDetailItems(

                                calendars = contentsHomeResponse
                                        .responseResult
                                        ?.getContentsForHome
                                        ?.contents
                                        ?.firstOrNull()
                                        ?.calendars
                                        ?: emptyList(),

                                selectedDate = time,
                                appPageSectionId = appPageSectionId
                        )

                        set(sectionIndex, section.copy(calendarDetailItems = calendarDetailItems,
                                toggleItem = section.toggleItem.copy(yearAndMonth = SimpleDateFormat(
                                        application.getString(R.string.header_date_format),
                                        Locale.getDefault()).format(time)),
                                calendarItem = section.calendarItem.copy(
                                        selectedDay = CalendarDay.from(time),
                                        decorators = listOf(
                                                EventDecorator(
                                                        color = ContextCompat
                                                                .getColor(application, R.color.redTheme),
                                                        dates = contentsHomeResponse
                                                                .responseResult
                                                                ?.getContentsForHome
                                                                ?.contents
                                                                ?.firstOrNull()
                                                                ?.calendars
                                                                ?.mapNotNull {

                                                                    // A day is decorated only when at least one of its
                                                                    // activities has content type 173, 172 or 174 and is
                                                                    // marked personal. Other types never mark a day, and
                                                                    // a day whose activities are missing is skipped.
                                                                    if (it.activities?.any {
                                                                                when (it.contentTypeId) {
                                                                                    173, 172, 174 -> it
                                                                                            .isPersonal == true
                                                                                    else -> false
                                                                                }
                                                                            } == true) CalendarDay
                                                                            .from(it.eventDt.toDate())
                                                                    else null

                                                                }
                                                                ?: listOf()
                                                )
                                        ),
                                        currentMonth = Calendar.getInstance()
                                                .apply { setTime(time) }[Calendar.MONTH]

                                ),
                                noActivityItem = section.noActivityItem.copy(isVisible = calendarDetailItems.all { it
                                        .isVisible.not() }),
                                impressionTrackingObject = trackingObject

                        ))
                    }


                }.sortedBy { it.displaySeq },
                isRefreshing = false
            )

            return newState
        }

        // Requests only section 40079, the same id that getContents sends down its calendar path,
        // with a fresh timestamp as the section version. The range runs from the given date itself
        // to day one of the following month, for example from day 15 of a month to day 1 of the
        // next.
        homeRepository.getContentsForHome(
                getAppPageId(),
                40079,
                loadingMethodId = GetAppPageSectionsForHomeResponse
                        .LoadingMethodId.NONE,
                appPageSectionVersion =
                System.currentTimeMillis().toString(),

                appVersionName = application
                        .getVersionName(),

                expectedDtStart = time.format("yyyy-MM-dd"),
                expectedDtEnd = time
                        .startOfNextMonth
                        .format("yyyy-MM-dd")

        ).map(::mapStateOnUpdate).onErrorReturn { AttentionViewState.error() }
                .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each emission replaces the whole state: first the loading copy taken at call
                    // time, then the updated state or the error state.
                    viewState.value = it
                }.also {
                    disposables += it
                }

    }

    // Loads the whole page. It fetches the section list, turns it into septuples with
    // TabToSectionSeptuples, requests content for each section and folds the responses into the
    // controller list. The code reads the septuple as follows: first is displaySeq, second the CMS
    // name, fourth the section id and seventh the section's tracking object, while third, fifth
    // and sixth are passed on as request arguments. No loading state is emitted; the first state
    // published comes from the scan seed.
    fun getContents() {
        val disposable = homeRepository.getAppPageSectionsForAttention(getAppPageId())
            .flatMap(TabToSectionSeptuples)
            .flatMap { septuple ->
                val appPageSectionId = septuple.fourth
                // The section id picks the request. 40079 asks for the current month's date range
                // with a timestamp as the version, 42166 uses the booking bar endpoint, and every
                // other id uses the plain section request with the septuple's own version
                // argument.
                when (appPageSectionId) {
                    40079 -> {
                        // the calendar asks for the whole current month
                        val firstDayOfCurrentMonth = Calendar.getInstance().apply {
                            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                        }.time
                        // Adding a month before setting the day gives day one of the next month.
                        // For a day in June, the range ends on the first of July; the time of day
                        // is kept but dropped by the format.
                        val firstDayOfNextMonth = Calendar.getInstance().apply {
                            add(Calendar.MONTH, 1)
                            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                        }.time
                        // septuple.third sits where getAppPageId() sits in the other calls to this
                        // method. The version argument is a timestamp that changes on every call,
                        // while the other sections pass septuple.sixth.
                        homeRepository.getContentsForHome(
                            septuple.third,
                            appPageSectionId,
                            septuple.fifth,
                            System.currentTimeMillis().toString(),
                            application.getVersionName(),
                            expectedDtStart = firstDayOfCurrentMonth.format("yyyy-MM-dd"),
                            expectedDtEnd = firstDayOfNextMonth.format("yyyy-MM-dd")
                        )
                            .subscribeOn(scheduler)
                            .map { response ->
                                Quintuple<Int, String, Int, BaseResponse, TrackingObject?>(
                                    septuple.first, septuple.second, septuple.fourth, response, septuple.seventh
                                )
                            }
                    }

                    // A failed booking bar request becomes a plain BaseResponse. That response
                    // matches no branch in scan and leaves the list unchanged, so this section
                    // cannot fail the page. A failure in any other section request ends the whole
                    // stream. The outer onErrorReturn then replaces the state with the error state,
                    // which holds only the retry item.
                    42166 -> treatmentRepository.getContentForBookingBar()
                        .subscribeOn(scheduler)
                        .map { response ->
                            Quintuple<Int, String, Int, BaseResponse, TrackingObject?>(
                                septuple.first, septuple.second, septuple.fourth, response, septuple.seventh
                            )
                        }
                        .onErrorReturn {
                            // IgnoredResponse is not a GetContentForBookingBarResponse, so the
                            // 42166 branch in scan is skipped and any booking bar already shown
                            // stays in place.
                            Quintuple<Int, String, Int, BaseResponse, TrackingObject?>(
                                septuple.first, septuple.second, septuple.fourth, IgnoredResponse(0, ""), septuple.seventh
                            )
                        }

                    else -> homeRepository.getContentsForHome(
                        septuple.third,
                        appPageSectionId,
                        septuple.fifth,
                        septuple.sixth,
                        application.getVersionName()
                    )
                        .subscribeOn(scheduler)
                        .map { response ->
                            Quintuple<Int, String, Int, BaseResponse, TrackingObject?>(
                                septuple.first, septuple.second, septuple.fourth, response, septuple.seventh
                            )
                        }
                }
            }
            .scan(
                // retry placeholders are dropped before the sections are loaded again
                viewStateLiveData().value!!.controllerItems
                    .filterNot { it is AttentionControllerItem.RetryItem }
                    .toMutableList()
            ) { accumulated: MutableList<AttentionControllerItem>,
                quintuple: Quintuple<Int, String, Int, BaseResponse, TrackingObject?> ->

                val displaySeq = quintuple.first
                // The CMS name becomes the title of the calendar and member exclusive sections.
                val cmsName = quintuple.second
                val appPageSectionId = quintuple.third
                val response = quintuple.fourth
                val trackingObject = quintuple.fifth
                // Scratch text shared by the branches. The shelf branch and the menu branch assign
                // it before use, and it starts empty for every response.
                var description = ""

                // each response replaces the previous copy of its section
                if (appPageSectionId == 40078 && response is GetContentsForHomeResponse) {
                    // Only the first content block of the response is read, and any further blocks
                    // are ignored. The same holds for the other branches below.
                    val memberSurprises = response.responseResult?.getContentsForHome?.contents
                        ?.firstOrNull()?.memberSurprises

                    // The previous section is removed before the new one is built. When the new
                    // response has no surprises, the section disappears from the page.
                    val section = accumulated.filterIsInstance<AttentionControllerItem.MemberSurpriseSection>().firstOrNull()
                    // With no previous section, section is null and nothing matches, since the
                    // list holds only non-null items. With one, equals decides what is removed.
                    accumulated.removeAll { it == section }

                    if (!memberSurprises.isNullOrEmpty()) {
                        // One MemberSurpriseItem per surprise, in response order. Ids come from
                        // contentId, so surprises without one share the empty id.
                        val items = memberSurprises.map {
                            val id = it.contentId?.toString() ?: ""
                            val title = it.title ?: ""
                            val description = it.description ?: ""
                            // Joins the start and end captions with a newline when both exist, so
                            // start S and end E give S, a newline, then E. Either caption alone is
                            // used as it is, and with neither the text is empty.
                            val date = StringBuilder().apply {
                                if (it.startDtCaption != null) {
                                    append(it.startDtCaption)
                                }
                                if (it.endDtCaption != null) {
                                    if (it.startDtCaption != null) {
                                        append("\n")
                                    }
                                    append(it.endDtCaption)
                                }
                            }.toString()
                            val leftButton = AttentionControllerItem.ButtonItem(
                                "left",
                                it.buttonLeft?.value ?: "",
                                it.buttonLeft?.url ?: "",
                                "learn_more",
                                it.buttonLeft?.trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            )
                            // A login button, when present, takes the place of the right button.
                            // Its text, url and tracking object are used, and the action becomes
                            // log_in_register instead of offer.
                            val rightButton = AttentionControllerItem.ButtonItem(
                                "right",
                                if (it.buttonLogin != null) it.buttonLogin?.value
                                    ?: "" else it.buttonRight?.value ?: "",
                                if (it.buttonLogin != null) it.buttonLogin?.url
                                    ?: "" else it.buttonRight?.url ?: "",
                                if (it.buttonLogin != null) "log_in_register" else "offer",
                                if (it.buttonLogin != null) it.buttonLogin?.trackingObject else it.buttonRight?.trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            )
                            // showTitle depends on the left button having a value, not on the
                            // title text itself.
                            val showTitle = it.buttonLeft?.value != null
                            // The right button shows when either the right button or the login
                            // button has a value.
                            val showRightButton =
                                it.buttonRight?.value != null || it.buttonLogin?.value != null

                            val trackingProperties = getTrackingProperties()
                            val trackingObject = it.trackingObject

                            AttentionControllerItem.MemberSurpriseItem(
                                id,
                                title,
                                description,
                                date,
                                leftButton,
                                rightButton,
                                showTitle,
                                showRightButton,
                                appPageSectionId,
                                trackingProperties,
                                "content",
                                trackingObject
                            )
                        }

                        // One banner source per surprise, in the same order as the items. With no
                        // video, the banner is an image from the thumbnail, falling back to main
                        // media. YouTube builds a thumbnail URL from the video id. Ali Cloud uses
                        // main media as its thumbnail. The when is used as an expression, so these
                        // three cases must cover every value.
                        val bannerItemSources = memberSurprises.map {
                            when (it.video?.multimediaSource) {
                                null -> {
                                    val value = it.thumbnail?.value
                                        ?: it.mainMedia?.value ?: ""
                                    NetworkImageBanner(value)
                                }

                                BannerSource.YOUTUBE -> {
                                    val thumbnailUrl = it.video?.value
                                        ?.getVideoId()
                                        ?.toYoutubeImageUrl() ?: ""
                                    val videoUrl = it.video?.value ?: ""
                                    YoutubeBanner(thumbnailUrl, videoUrl)
                                }

                                BannerSource.ALI_CLOUD -> {
                                    val thumbnailUrl = it.mainMedia?.value ?: ""
                                    val videoUrl = it.video?.value ?: ""
                                    AliCloudBanner(videoUrl, thumbnailUrl)
                                }
                            }
                        }

                        // BannerItem ids are banner_ followed by contentId. The image URL is the
                        // thumbnail's url field, falling back to main media. The click label is
                        // banner for images and play_video for videos, and the last label is
                        // banner for images and empty for videos.
                        val bannersSource = memberSurprises.mapIndexed { index, memberSurpriseResponse ->
                            val model = AttentionControllerItem.BannerItem(
                                "banner_${memberSurpriseResponse.contentId?.toString() ?: ""}", // id should be unique
                                memberSurpriseResponse.thumbnail?.url ?: memberSurpriseResponse.mainMedia?.url
                                ?: "",
                                when (memberSurpriseResponse.video?.multimediaSource) {
                                    null -> "banner"
                                    BannerSource.YOUTUBE, BannerSource.ALI_CLOUD -> "play_video"
                                },
                                memberSurpriseResponse.trackingObject,
                                appPageSectionId,
                                getTrackingProperties(),
                                when (memberSurpriseResponse.video?.multimediaSource) {
                                    null -> "banner"
                                    BannerSource.YOUTUBE, BannerSource.ALI_CLOUD -> ""
                                },
                                memberSurpriseResponse.trackingObject
                            )
                            model
                        }

                        // The same dimension is passed as the first two corner values, and zero as
                        // the last two.
                        val radius = application.resources.getDimension(R.dimen.corner_radius_s)

                        val bannersItem = AttentionControllerItem.BannersItem(
                            "bannersItem",
                            bannerItemSources,
                            bannersSource
                        )

                        val memberSurpriseItems = items

                        val memberSurprisesItem = AttentionControllerItem.MemberSurprisesItem(
                            "memberSurprisesItem",
                            memberSurpriseItems
                        )

                        // displayedMemberSurpriseItem starts as the first surprise. first() cannot
                        // throw here because the list was checked to be non-empty. Tracking
                        // properties carry over from the previous section when there was one, so a
                        // reload keeps them.
                        val memberSurpriseSection = AttentionControllerItem.MemberSurpriseSection(
                            radius,
                            radius,
                            0F,
                            0F,
                            bannersItem,
                            memberSurprisesItem,
                            memberSurpriseItems.first(),
                            displaySeq,
                            "member_surprise",
                            "section",
                            trackingObject,
                            appPageSectionId,
                            section?.trackingProperties ?: getTrackingProperties()
                        )
                        accumulated += memberSurpriseSection
                    }

                    // Each handled branch returns a new list sorted by displaySeq. sortedBy is
                    // stable, so items with equal displaySeq keep their insertion order.
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 40079 && response is GetContentsForHomeResponse) {
                    // The calendar is built around today at local midnight. currentMonth holds
                    // today, not the first of the month, and is used as the selected date and the
                    // selected day.
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    val currentMonth = calendar.time

                    // Start of today's week, as Calendar resolves the minimum DAY_OF_WEEK within
                    // the same week for the locale.
                    val firstDayOfWeekOfCurrentMonth = Calendar.getInstance().apply {
                        time = currentMonth
                        set(Calendar.DAY_OF_WEEK, this.getActualMinimum(Calendar.DAY_OF_WEEK))
                    }.time

                    // First day of today's month, which wins over the week start when the week
                    // begins in the previous month.
                    val firstDayOfCurrentMonth = Calendar.getInstance().apply {
                        time = currentMonth
                        set(Calendar.DAY_OF_MONTH, this.getActualMinimum(Calendar.DAY_OF_MONTH))
                    }.time

                    // End of today's week, with the same dependence on the locale.
                    val lastDayOfWeekOfCurrentMonth = Calendar.getInstance().apply {
                        time = currentMonth
                        set(Calendar.DAY_OF_WEEK, this.getActualMaximum(Calendar.DAY_OF_WEEK))
                    }.time

                    // Last day of today's month, which wins over the week end when the week runs
                    // into the next month.
                    val lastDayOfCurrentMonth = Calendar.getInstance().apply {
                        time = currentMonth
                        set(Calendar.DAY_OF_MONTH, this.getActualMaximum(Calendar.DAY_OF_MONTH))
                    }.time

                    // The old calendar section is removed before the rebuilt one is appended, and
                    // its tracking properties are reused below.
                    val section = accumulated.filterIsInstance<AttentionControllerItem.CalendarSection>().firstOrNull()
                    accumulated.removeAll { it == section }
                    // Visibility is judged against today. On first load, today's activities show,
                    // later activities show only if personal, and past ones are hidden.
                    val calendarDetailList = buildCalendarDetailItems(
                        response.responseResult?.getContentsForHome?.contents?.firstOrNull()?.calendars
                            ?: listOf(),
                        currentMonth,
                        appPageSectionId
                    )

                    // The section starts on today's week clipped to the current month, with the
                    // expand label, the down chevron and the expand action. For example, if today
                    // is the 30th and the week ends on the 3rd of the next month,
                    // lastDayOfCurrentMonth is earlier and becomes dateEnd. changeMonth,
                    // selectCalendar and the toggle methods later rewrite parts of this section.
                    val calendarSection = AttentionControllerItem.CalendarSection(
                        AttentionControllerItem.TitleItem(
                            "calendar",
                            cmsName
                        ),
                        AttentionControllerItem.ToggleItem(
                            "calendar",
                            SimpleDateFormat(
                                application.getString(R.string.header_date_format),
                                Locale.getDefault()
                            ).format(currentMonth),
                            R.string.home_expand_calendar,
                            R.drawable.ic_chevron_down,
                            "expand",
                            trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        ),
                        AttentionControllerItem.CalendarItem(
                            "calendar",
                            if (firstDayOfCurrentMonth > firstDayOfWeekOfCurrentMonth)
                                firstDayOfCurrentMonth else firstDayOfWeekOfCurrentMonth,
                            if (lastDayOfCurrentMonth < lastDayOfWeekOfCurrentMonth)
                                lastDayOfCurrentMonth else lastDayOfWeekOfCurrentMonth,
                            R.array.calendar_weekday_array,
                            false,
                            listOf(
                                EventDecorator(
                                    ContextCompat.getColor(this@AttentionViewModel.application, R.color.redTheme),
                                    response.responseResult?.getContentsForHome?.contents?.firstOrNull()?.calendars?.mapNotNull {
                                        // Only days with a personal activity of type 173, 172 or
                                        // 174 are decorated, which is the same rule changeMonth
                                        // applies.
                                        val eventType = it.activities?.any { activity ->
                                            (activity.contentTypeId == 173 || activity.contentTypeId == 172 || activity.contentTypeId == 174) && activity.isPersonal == true
                                        } == true
                                        if (eventType) CalendarDay.from(it.eventDt.toDate()) else null
                                    } ?: listOf()
                                )
                            ),
                            calendar.get(Calendar.MONTH),
                            true,
                            false,
                            CalendarDay.from(currentMonth),
                            response.responseResult?.getContentsForHome?.contents?.firstOrNull()?.calendars?.mapNotNull {
                                // Maps each day's parsed date to a select_date click tracker. Days
                                // whose date fails to parse are dropped, and when two days parse
                                // to the same date, toMap keeps the later one.
                                try {
                                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it.eventDt ?: "") to
                                        ClickTrackedSubject(
                                            "select_date",
                                            it.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties()
                                        )
                                } catch (e: Exception) {
                                    null
                                }
                            }?.toMap() ?: mapOf()
                        ),
                        calendarDetailList,
                        AttentionControllerItem.NoActivityItem(
                            "calendar",
                            calendarDetailList.all { !it.isVisible }
                        ),
                        displaySeq,
                        "calendar",
                        "section",
                        trackingObject,
                        appPageSectionId,
                        section?.trackingProperties ?: getTrackingProperties()
                    )
                    accumulated += calendarSection

                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 40080 && response is GetContentsForHomeResponse) {
                    // Only the first MemberExclusiveSection is replaced. Unlike the member
                    // surprise branch, a section is always added, with an empty item list when the
                    // response has no exclusives.
                    val section = accumulated.filterIsInstance<AttentionControllerItem.MemberExclusiveSection>()
                        .firstOrNull()
                    accumulated.removeAll { it == section }
                    val titleItem = AttentionControllerItem.TitleItem(
                        "member_exclusive",
                        cmsName
                    )
                    // Items by content type: 169 gives a BookTreatmentItem, 170 a
                    // SkinSnapReportItem and 171 a SeedItem, and other types are skipped. The id
                    // is the position in the response, so a skipped entry leaves a gap. Types 169,
                    // 999 and 171 give the ids 0 and 2.
                    val memberExclusiveItems = response.responseResult?.getContentsForHome?.contents?.firstOrNull()?.memberExclusives?.mapIndexedNotNull { index, memberExclusive ->

                        when (memberExclusive.contentTypeId) {
                            169 -> {
                                AttentionControllerItem.MemberExclusiveItem.BookTreatmentItem(
                                    index.toString(),
                                    memberExclusive.title ?: "",
                                    memberExclusive.description ?: "",
                                    !memberExclusive.description.isNullOrBlank(),
                                    AttentionControllerItem.ButtonItem("left",
                                        memberExclusive.buttonLeft?.value ?: "",
                                        memberExclusive.buttonLeft?.url ?: "",
                                        "left_button",
                                        memberExclusive.buttonLeft?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()),
                                    AttentionControllerItem.ButtonItem("right",
                                        memberExclusive.buttonRight?.value ?: "",
                                        memberExclusive.buttonRight?.url ?: "",
                                        "right_button",
                                        memberExclusive.buttonRight?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()),
                                    !memberExclusive.buttonLeft?.value.isNullOrEmpty(),
                                    !memberExclusive.buttonRight?.value.isNullOrEmpty(),
                                    memberExclusive.brandLogoImage?.value ?: "",
                                    "content",
                                    memberExclusive.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties())
                            }

                            170 -> {
                                AttentionControllerItem.MemberExclusiveItem.SkinSnapReportItem(
                                    index.toString(),
                                    memberExclusive.memberProfileImage?.value.run {
                                        // Exactly one of image URL and placeholder is set. A
                                        // non-blank profile image gives its URL and no
                                        // placeholder; otherwise there is no URL and
                                        // profile_placeholder is used.
                                        if (!this.isNullOrBlank()) memberExclusive.memberProfileImage?.value
                                        else null
                                    },
                                    memberExclusive.memberProfileImage?.value.run {
                                        if (!this.isNullOrBlank()) null
                                        else R.drawable.profile_placeholder
                                    },
                                    memberExclusive.memberName ?: "",
                                    memberExclusive.description ?: "",
                                    AttentionControllerItem.ButtonItem(
                                        "report",
                                        memberExclusive.buttonRight?.value
                                            ?: "",
                                        memberExclusive.buttonRight?.url ?: "",
                                        "right_button",
                                        memberExclusive.buttonRight?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()),
                                    "content",
                                    memberExclusive.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties()
                                )
                            }

                            171 -> {

                                // Up to four missions, with absent ones dropped. Status 3601 gives
                                // a CtaItem whose tracking label depends on its url, and unknown
                                // urls get an empty label. Any other status gives a CompletedItem.
                                // Disabled missions are drawn at half alpha, and their call to
                                // action is not enabled.
                                val missionItems = arrayListOf(memberExclusive.mission1, memberExclusive.mission2, memberExclusive.mission3, memberExclusive.mission4)
                                    .mapNotNull { mission ->
                                        when (mission) {
                                            null -> null
                                            else -> {
                                                when (mission.statusId) {
                                                    3601 -> AttentionControllerItem.MissionButtonItem.CtaItem(
                                                        mission.contentName ?: "",
                                                        mission.url ?: "",
                                                        mission.buttonName ?: "",
                                                        if (mission.isEnable == true) 1f else 0.5f,
                                                        mission.isEnable == true,
                                                        when (mission.url) {
                                                            "/member/treatmenthistory/smartplanner/selection" -> "ebooking"
                                                            "/skinsnap" -> "skin_snap"
                                                            "/community" -> "post"
                                                            "/mission/freetrial" -> "refer"
                                                            else -> ""
                                                        },
                                                        mission.trackingObject,
                                                        appPageSectionId,
                                                        getTrackingProperties()
                                                    )
                                                    else -> AttentionControllerItem.MissionButtonItem.CompletedItem(
                                                        mission.contentName ?: "",
                                                        R.drawable.green_checked,
                                                        R.string.seed_task_completed,
                                                        if (mission.isEnable == true) 1f else 0.5f)
                                                }
                                            }
                                        }
                                    }
                                // view_all has no text or url of its own and reuses the
                                // exclusive's tracking object.
                                val viewAll = AttentionControllerItem.ButtonItem(
                                    "view_all",
                                    "",
                                    "",
                                    "all",
                                    memberExclusive.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties()
                                )
                                // Built from the same four missions in the same order as
                                // missionItems, and both drop only null missions, so the two lists
                                // line up index by index.
                                val missionItem = arrayListOf(memberExclusive.mission1, memberExclusive.mission2, memberExclusive.mission3, memberExclusive.mission4)
                                    .mapNotNull { mission ->
                                        mission?.let {
                                            AttentionControllerItem.MissionItem(
                                                mission.contentImage?.value
                                                    ?: "",
                                                mission.contentName ?: "",
                                                if (mission.isEnable == true) 1f else 0.5f
                                            )
                                        }
                                    }

                                // The mission row is flagged only when at least one mission
                                // exists. The voucher parts are flagged by whether a voucher is
                                // present, and a voucher that is not enabled is drawn at half
                                // alpha with its button disabled.
                                AttentionControllerItem.MemberExclusiveItem.SeedItem(
                                    index.toString(),
                                    viewAll,
                                    missionItem,
                                    missionItems,
                                    missionItems.isNotEmpty(),
                                    memberExclusive.voucher != null,
                                    memberExclusive.voucher?.voucherLogoImage?.value
                                        ?: "",
                                    memberExclusive.voucher?.voucherName ?: "",
                                    if (memberExclusive.voucher?.isEnable == true) 1.0f else 0.5f,
                                    memberExclusive.voucher != null,
                                    AttentionControllerItem.ButtonItem(
                                        "voucher",
                                        memberExclusive.voucher?.voucherButton
                                            ?: "",
                                        memberExclusive.voucher?.url ?: "",
                                        "voucher",
                                        memberExclusive.voucher?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()
                                    ),
                                    if (memberExclusive.voucher?.isEnable == true) 1.0f else 0.5f,
                                    memberExclusive.voucher != null,
                                    memberExclusive.voucher?.isEnable == true,
                                    "content",
                                    memberExclusive.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties()
                                )
                            }
                            else -> null
                        }
                    } ?: emptyList()
                    // Tracking properties are reused from the previous member exclusive section
                    // when there was one.
                    accumulated += AttentionControllerItem.MemberExclusiveSection(
                        titleItem,
                        memberExclusiveItems,
                        displaySeq,
                        "member_exclusive",
                        "section",
                        trackingObject,
                        appPageSectionId,
                        section?.trackingProperties ?: getTrackingProperties()
                    )
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if ((
                        appPageSectionId == 40097 ||
                        appPageSectionId == 40098 ||
                        appPageSectionId == 40099
                    ) && response is GetContentsForHomeResponse
                ) {

                    // Each of the three shelf ids gets its own description. That description is
                    // also the key used to find and replace the shelf's earlier section, and the
                    // key that updateIBeautyShelf matches on, so all three shelves can be on the
                    // page together.
                    val product = when (appPageSectionId) {
                        40097 -> "trending_now"
                        40098 -> "purchase_history"
                        else -> "excitement_zone"
                    }

                    val section = accumulated.filterIsInstance<AttentionControllerItem.IBeautyShelfSection>()
                        .firstOrNull { it.sectionDescription == product }
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()

                    // Item width depends on the real item count: a third of the screen for up to
                    // three items and a quarter for more. On a 1080-pixel screen that is 360 or
                    // 270 pixels. Item ids are their positions, which never contain dummy.
                    val items: List<AttentionControllerItem.IBeautyShelfItem> = content?.content?.items?.mapIndexed { index: Int, item: GetContentsForHomeResponse.Item ->
                        AttentionControllerItem.IBeautyShelfItem(
                            index.toString(),
                            if (content.content!!.items!!.size <= 3)
                                application.resources.displayMetrics.widthPixels / 3
                            else
                                application.resources.displayMetrics.widthPixels / 4,
                            item.thumbnail?.value ?: "",
                            item.flashOfferOverlayImage?.value ?: "",
                            item.overlayImage?.value ?: "",
                            item.title ?: "",
                            item.desc ?: "",
                            item.thumbnail?.url ?: "",
                            AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem(
                                item.buttonLeft?.url ?: "",
                                "left",
                                item.buttonLeft?.buttonName ?: "",
                                "learn_more",
                                item.buttonLeft?.trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            ),
                            when {
                                // The right button is chosen in order. A url makes it a deep link.
                                // Otherwise isProductCart true makes it a product cart button, and
                                // anything else a campaign cart button. Missing item or price type
                                // ids become -1.
                                item.buttonRight?.url != null ->
                                    AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem(
                                        item.buttonRight?.url.orEmpty(),
                                        "right",
                                        item.buttonRight?.buttonName ?: "",
                                        "add_to_cart",
                                        item.buttonRight?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()
                                    )

                                item.buttonRight?.isProductCart == true ->
                                    AttentionControllerItem.IBeautyShelfButtonItem.AddToProductItem(
                                        item.buttonRight?.itemTypeId ?: -1,
                                        item.buttonRight?.priceTypeId ?: -1,
                                        "right",
                                        item.buttonRight?.buttonName ?: "",
                                        "add_to_cart",
                                        item.buttonRight?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()
                                    )

                                else ->
                                    AttentionControllerItem.IBeautyShelfButtonItem.AddToCampaignItem(
                                        item.buttonRight?.isNewCart == true,
                                        item.buttonRight?.itemTypeId ?: -1,
                                        item.buttonRight?.priceTypeId ?: -1,
                                        "right",
                                        item.buttonRight?.buttonName ?: "",
                                        "add_to_cart",
                                        item.buttonRight?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()
                                    )
                            },
                            item.buttonLeft?.isShow == true,
                            item.buttonRight?.isShow == true,
                            "item",
                            item.trackingObject,
                            appPageSectionId,
                            getTrackingProperties(),
                            "item",
                            item.trackingObject
                        )
                    }?.let { list ->
                        // dummy items pad the ends of the shelf
                        val itemWidth = application.resources.displayMetrics.widthPixels / 3
                        // Dummy items center the shelf. One item gets one leading dummy. Two or
                        // three items get one full-width dummy on each side. Four or more get a
                        // half-width and a full-width dummy on each side, so five items on a
                        // 1080-pixel screen give widths of 135, 270, five times 270, then 270 and
                        // 135.
                        val smallItemWidth = application.resources.displayMetrics.widthPixels / 4
                        when (list.size) {
                            // An empty item list stays empty, which skips the section below and
                            // leaves the shelf removed.
                            0 -> list
                            1 -> buildDummyShelfItems(0, itemWidth) + list
                            2, 3 -> buildDummyShelfItems(0, itemWidth) +
                                    list + buildDummyShelfItems(2, itemWidth)
                            else -> buildDummyShelfItems(0, smallItemWidth / 2) +
                                    buildDummyShelfItems(1, smallItemWidth) +
                                    list + buildDummyShelfItems(2, smallItemWidth) +
                                    buildDummyShelfItems(3, smallItemWidth / 2)
                        }
                    } ?: listOf()

                    if (items.isNotEmpty()) {
                        // middle is half the real item count, rounded up, and index points at the
                        // real item shown in the header. With one item, index 1 is that item,
                        // after the leading dummy. With three, index 2 is the second real item.
                        // With five, two dummies lead and index 4 is the third real item.
                        val middle = ceil(items.filterNot { it.id.contains("dummy") }
                            .toMutableList().size / 2.0f).toInt()
                        val index = when (items.filterNot { it.id.contains("dummy") }
                            .toMutableList().size) {
                            1, 2, 3 -> middle
                            else -> middle + 1
                        }
                        val data =
                            if (items.isEmpty()) null else items[index]
                        // Only the 40097 shelf shows the info icon; 0 stands for no drawable.
                        val infoIconRes =
                            if (appPageSectionId == 40097) R.drawable.ic_i_beauty_shelf else 0

                        // The header text is the hello message, a space, the user name, a newline,
                        // then the welcome message, with missing parts left empty.
                        val headerDescription =
                            "${content?.header?.helloMsg
                                ?: ""} ${content?.header?.userName
                                ?: ""}\n${content?.header?.welcomeMsg ?: ""}"

                        // The header wrapper shows only when the response has a header and the
                        // current user has a staffId.
                        val divHeadWrapperVisibility = when {
                            content?.header == null -> false
                            else -> userManager.userData.staffId != null
                        }
                        val title = content?.content?.title ?: ""
                        // Shelves of up to three real items get side padding of one twenty-fourth
                        // of the screen width, which is 45 pixels on a 1080-pixel screen. Larger
                        // shelves get none, because their dummies already fill the edges.
                        val mainContentPaddingHorizontal = when {
                            items.filterNot { it.id.contains("dummy") }
                                .toMutableList().size > 3
                            -> 0
                            else -> application.resources.displayMetrics.widthPixels / 4 / 6
                        }
                        // The header's url, title and description come from the item at index, so
                        // the header first shows the middle real item.
                        val description1 = data?.url ?: ""
                        val title1 = data?.title ?: ""
                        description = data?.description ?: ""
                        // count is 3 when the header item has neither button, and 2 otherwise.
                        val count = when {
                            data?.leftButtonItem == null && data?.rightButtonItem == null -> 3
                            else -> 2
                        }
                        val leftButtonItem = data?.leftButtonItem
                            ?: AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem(
                                "",
                                "left",
                                "",
                                "learn_more",
                                null,
                                null,
                                getTrackingProperties()
                            )
                        val rightButtonItem = data?.rightButtonItem
                            ?: AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem(
                                "",
                                "right",
                                "",
                                "learn_more",
                                null,
                                null,
                                getTrackingProperties()
                            )
                        // The header's button visibility copies the flags of the picked item,
                        // which come from each button's isShow.
                        val isLeftButtonVisible = data?.isLeftButtonVisible == true
                        val isRightButtonVisible = data?.isRightButtonVisible == true

                        // With the member's animation permission on, the 40098 shelf gets a red
                        // header and the other shelves a gold one. Without it, every shelf uses
                        // the plain background.
                        val headerBackground = when {
                            userManager.memberPermission.isShowAnimation == true
                                    && appPageSectionId == 40098
                            -> R.drawable.bg_i_beauty_shelf_header_red
                            userManager.memberPermission.isShowAnimation == true
                            -> R.drawable.bg_i_beauty_shelf_header_gold
                            else
                            -> R.drawable.bg_i_beauty_shelf_header
                        }

                        // index is the position of the header item computed above. Tracking
                        // properties carry over from the previous shelf with the same description.
                        val iBeautyShelfSection = AttentionControllerItem.IBeautyShelfSection(
                            index,
                            infoIconRes,
                            headerDescription,
                            divHeadWrapperVisibility,
                            title,
                            mainContentPaddingHorizontal,
                            items,
                            description1,
                            title1,
                            description,
                            count,
                            leftButtonItem,
                            rightButtonItem,
                            isLeftButtonVisible,
                            isRightButtonVisible,
                            headerBackground,
                            displaySeq,
                            product,
                            "section",
                            trackingObject,
                            appPageSectionId,
                            section?.trackingProperties
                                ?: getTrackingProperties()
                        )

                        accumulated += iBeautyShelfSection
                    }
                    // A shelf whose response has no items is removed and not added again, so an
                    // empty response hides that shelf.
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 40116 && response is GetContentsForHomeResponse) {
                    // Replaces the first gamification section. When the response has no content,
                    // the old section is removed and nothing takes its place.
                    val section = accumulated.filterIsInstance<AttentionControllerItem.IBeautyShelfGamificationSection>()
                        .firstOrNull()
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()
                    if (content != null) {
                        val memberLevel = content.content?.memberLevel
                        val mission = content.content?.mission
                        val header = content.header
                        val greeting =
                            "${header?.helloMsg ?: ""} ${header?.userName ?: ""}\n${header?.welcomeMsg ?: ""}"
                        // Progress is the current level points as a float when they are present.
                        // Only when they are missing does it fall back to one divided by the
                        // next-level points, so 200 gives 0.005. With both missing, it is 1.
                        val levelProgress = memberLevel?.levelPointCurrent?.toFloat()
                            ?: (1f / (memberLevel?.levelPointNextLevel?.toFloat() ?: 1f))

                        // Button ids and action labels match the ones built by
                        // refreshIBSGamification, which rebuilds this section on its own.
                        val titleButtonItem = AttentionControllerItem.ButtonItem(
                            "ibs_gamification_title",
                            memberLevel?.gamificationButton?.buttonName ?: "",
                            memberLevel?.gamificationButton?.url ?: "",
                            "gratus_club",
                            memberLevel?.gamificationButton?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )
                        val redeemButtonItem = AttentionControllerItem.ButtonItem(
                            "ibs_gamification_redeem",
                            memberLevel?.redeemButton?.buttonName ?: "",
                            memberLevel?.redeemButton?.url ?: "",
                            "redeem",
                            memberLevel?.redeemButton?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )
                        // The mission button has no text; only its url and tracking object are
                        // used.
                        val missionButtonItem = AttentionControllerItem.ButtonItem(
                            "ibs_gamification_misson",
                            "",
                            mission?.url ?: "",
                            "mission",
                            mission?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )

                        // Points are formatted with toDecimal, using 0.0 when missing. The redeem
                        // button shows only when the response marks it enabled. Tracking
                        // properties are always fresh here and are not carried over from the old
                        // section.
                        accumulated += AttentionControllerItem.IBeautyShelfGamificationSection(
                            greeting,
                            header != null,
                            levelProgress,
                            memberLevel?.profileMultimedia?.filePath ?: "",
                            memberLevel?.backgroundMultimedia?.filePath ?: "",
                            memberLevel?.levelTitle ?: "",
                            memberLevel?.levelDesc ?: "",
                            memberLevel?.levelName ?: "",
                            (memberLevel?.levelPointCurrent ?: 0.0).toDecimal(),
                            (memberLevel?.redeemPoint ?: 0.0).toDecimal(),
                            mission?.missionName ?: "",
                            mission?.missionDesc ?: "",
                            mission?.url ?: "",
                            titleButtonItem,
                            memberLevel?.redeemButton?.isEnabled == true,
                            redeemButtonItem,
                            missionButtonItem,
                            "section",
                            trackingObject,
                            appPageSectionId,
                            getTrackingProperties(),
                            displaySeq,
                            "ibs_gamification"
                        )
                    }
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 40117 && response is GetContentsForHomeResponse) {
                    // Same rule as the gamification branch, for the subscription section: the old
                    // one is always removed and a new one is added only when content exists.
                    val section = accumulated.filterIsInstance<AttentionControllerItem.IBeautyShelfSubscriptionSection>()
                        .firstOrNull()
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()
                    if (content != null) {
                        val subscription = content.content?.subscription
                        val currentPlan = subscription?.currentPlan
                        val header = content.header
                        val greeting =
                            "${header?.helloMsg ?: ""} ${header?.userName ?: ""}\n${header?.welcomeMsg ?: ""}"

                        // The valid-until text has no visibility flag of its own and is built from
                        // nextRetentionDt with a date-only pattern.
                        val validUntil = getString(R.string.common_valid_until) + " " +
                                currentPlan?.nextRetentionDt.toDate().format("yyyy-MM-dd")
                        // The balance is toDecimal of the raw value, or an empty string when it is
                        // absent.
                        val gratusDollarBalance = currentPlan?.gratusDollarBalance?.toDecimal() ?: ""
                        val subscriptionNameVisibility =
                            if (currentPlan?.subscriptionName.isNullOrBlank()) View.GONE else View.VISIBLE
                        // The next-treatment text uses a date-time pattern with two spaces before
                        // the time. It is hidden when the raw date is blank or missing.
                        val nextTreatment = getString(R.string.i_beauty_shelf_next_treatment) + ": " +
                                currentPlan?.nextTreatmentDt.toDate().format("yyyy-MM-dd  HH:mm:ss")
                        val nextTreatmentVisibility =
                            if (currentPlan?.nextTreatmentDt.isNullOrBlank()) View.GONE else View.VISIBLE

                        val moreDetailButtonItem = AttentionControllerItem.ButtonItem(
                            "ibs_subscription_more_detail",
                            subscription?.sectionDesc ?: "",
                            subscription?.url ?: "",
                            "subscription",
                            subscription?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )
                        // The id embeds itemTypeId through a string template, so a missing id puts
                        // the text null into the id.
                        val joinButtonItem = AttentionControllerItem.ButtonItem(
                            "ibs_subscription_right_${currentPlan?.buttonRight?.itemTypeId}",
                            currentPlan?.buttonRight?.buttonName ?: "",
                            currentPlan?.buttonRight?.url ?: "",
                            "join",
                            currentPlan?.buttonRight?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )
                        // The join button shows only when the response sets isShow on the right
                        // button.
                        val joinButtonVisibility =
                            if (currentPlan?.buttonRight?.isShow == true) View.VISIBLE else View.GONE

                        accumulated += AttentionControllerItem.IBeautyShelfSubscriptionSection(
                            greeting,
                            header != null,
                            subscription?.backgroundMultimedia?.filePath ?: "",
                            subscription?.sectionTitle ?: "",
                            subscription?.sectionDesc ?: "",
                            subscription?.url ?: "",
                            currentPlan?.subscriptionName ?: "",
                            validUntil,
                            gratusDollarBalance,
                            subscriptionNameVisibility,
                            currentPlan?.multiMedia?.filePath ?: "",
                            currentPlan?.subscriptionDesc ?: "",
                            nextTreatment,
                            nextTreatmentVisibility,
                            moreDetailButtonItem,
                            joinButtonItem,
                            joinButtonVisibility,
                            "section",
                            trackingObject,
                            appPageSectionId,
                            getTrackingProperties(),
                            displaySeq,
                            "ibs_subscription"
                        )
                    }
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 40121 && response is GetContentsForHomeResponse) {
                    // This section id owns two items, a greeting and a banner section. Both are
                    // removed first, and both are added again only when content exists.
                    val greeting = accumulated.filterIsInstance<AttentionControllerItem.IBeautyShelfV2Greeting>()
                        .firstOrNull()
                    accumulated.removeAll { it == greeting }
                    val section = accumulated.filterIsInstance<AttentionControllerItem.IBeautyShelfV2BannerSection>()
                        .firstOrNull()
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()
                    if (content != null) {
                        // Unlike the other greetings, the hello message and the user name are
                        // joined without a space, and the welcome message goes to the separate
                        // greeting item.
                        val title = "${content.header?.helloMsg ?: ""}${content.header?.userName ?: ""}"
                        // Icons are looked up by iconName. A missing icon leaves its text as -,
                        // and its image and url empty.
                        val gratusDollarIcon = content.icons?.firstOrNull { it.iconName == "gratus_dollar" }
                        val treatmentDollarIcon = content.icons?.firstOrNull { it.iconName == "treatment_dollar" }
                        val gratusPointIcon = content.icons?.firstOrNull { it.iconName == "gratus_point" }
                        val treatmentSwap = content.treatmentSwap

                        // These items pass the literal 40121, which equals this branch's section
                        // id.
                        val gratusDollarButtonItem = AttentionControllerItem.ButtonItem(
                            "ibeauty_shelf_v2_banner_section_gratus_dollar_button_item",
                            "",
                            gratusDollarIcon?.url ?: "",
                            "redirect",
                            gratusDollarIcon?.trackingObject,
                            40121,
                            getTrackingProperties()
                        )
                        val treatmentDollarButtonItem = AttentionControllerItem.ButtonItem(
                            "ibeauty_shelf_v2_banner_section_treatment_dollar_button_item",
                            "",
                            treatmentDollarIcon?.url ?: "",
                            "redirect",
                            treatmentDollarIcon?.trackingObject,
                            40121,
                            getTrackingProperties()
                        )
                        val gratusPointButtonItem = AttentionControllerItem.ButtonItem(
                            "ibeauty_shelf_v2_banner_section_gratus_point_button_item",
                            "",
                            gratusPointIcon?.url ?: "",
                            "redirect",
                            gratusPointIcon?.trackingObject,
                            40121,
                            getTrackingProperties()
                        )
                        val bannerButtonItem = AttentionControllerItem.ButtonItem(
                            "ibeauty_shelf_v2_banner_section_banner_button_item",
                            "",
                            content.treatmentSwap?.url ?: "",
                            "banner",
                            content.treatmentSwap?.trackingObject,
                            40121,
                            getTrackingProperties()
                        )
                        // The impression for the personalized banner uses the treatment swap's
                        // tracking object, the same one as the banner's click item.
                        val bannerImpression = ImpressionTrackedSubject(
                            "banner",
                            content.treatmentSwap?.trackingObject,
                            40121,
                            getTrackingProperties()
                        )

                        // The section's tracking object is the content's own, not the
                        // section-level one from the septuple that other branches use. Its
                        // visibility flags come from treatmentSwap.isShow and from the treatment
                        // dollar icon's isShow.
                        accumulated += AttentionControllerItem.IBeautyShelfV2BannerSection(
                            "ibeauty_shelf_v2_banner_section",
                            "ibeauty_shelf_v2_banner_section_title",
                            "ibeauty_shelf_v2_banner_section_dollar",
                            "ibeauty_shelf_v2_banner_section_personalized_banner",
                            title,
                            gratusDollarIcon?.text ?: "-",
                            gratusDollarIcon?.iconImage ?: "",
                            treatmentDollarIcon?.text ?: "-",
                            treatmentDollarIcon?.iconImage ?: "",
                            treatmentSwap?.isShow == true,
                            treatmentDollarIcon?.isShow == true,
                            gratusPointIcon?.text ?: "-",
                            gratusPointIcon?.iconImage ?: "",
                            content.treatmentSwap?.backgroundMultimedia ?: "",
                            displaySeq,
                            gratusDollarButtonItem,
                            treatmentDollarButtonItem,
                            gratusPointButtonItem,
                            bannerButtonItem,
                            bannerImpression,
                            "section",
                            content.trackingObject,
                            40121,
                            getTrackingProperties(),
                            "IBeautyShelfV2BannerSection"
                        )
                        // Uses the same displaySeq as the banner section. It is appended after it
                        // and sorting is stable, so the greeting stays right after the banner.
                        accumulated += AttentionControllerItem.IBeautyShelfV2Greeting(
                            "ibeauty_shelf_v2_greeting",
                            content.header?.welcomeMsg ?: "",
                            displaySeq
                        )
                    }
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 42145 && response is GetContentsForHomeResponse) {
                    val section = accumulated.filterIsInstance<AttentionControllerItem.GridsSection>().firstOrNull()
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()
                    if (content != null) {
                        // Two parallel lists are built from the same grids. Grid, for the image
                        // view, clears the animated image and the duration when animateSeq is
                        // missing, while GridItem keeps the raw values. Both default animateSeq to
                        // -1.
                        val grids = content.grids?.mapIndexed { index, grid ->
                            NineGridImageView.Grid(
                                index,
                                grid.animateSeq ?: -1,
                                if (grid.animateSeq != null) grid.animatedImage ?: "" else "",
                                if (grid.animateSeq != null) grid.animationDuration ?: 0L else 0L,
                                grid.image ?: "",
                                grid.overlayImage ?: "",
                                grid.gridName ?: "",
                                grid.url ?: "",
                                grid.styleType ?: "",
                                grid.text ?: ""
                            )
                        } ?: emptyList()
                        val gridItems = content.grids?.mapIndexed { index, grid ->
                            AttentionControllerItem.GridItem(
                                index,
                                grid.animateSeq ?: -1,
                                grid.animatedImage ?: "",
                                grid.animationDuration ?: 0L,
                                grid.gridName ?: "",
                                grid.image ?: "",
                                grid.styleType ?: "",
                                grid.tagId ?: -1,
                                grid.text ?: "",
                                ImpressionTrackedSubject(
                                    "grid_animation_play",
                                    grid.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties()
                                ),
                                "grid",
                                grid.trackingObject,
                                appPageSectionId,
                                getTrackingProperties(),
                                "grid",
                                grid.trackingObject
                            )
                        } ?: emptyList()
                        // Animation data for the whole grid, with an empty image and a zero
                        // duration when the response has none.
                        val bigAnimation = NineGridImageView.BigAnimation(
                            content.animation?.animatedImage ?: "",
                            content.animation?.animationDuration ?: 0L
                        )
                        // The animation impression has no tracking object. It reuses the previous
                        // section's tracking properties when there was one.
                        val animationImpression = ImpressionTrackedSubject(
                            "animation",
                            null,
                            appPageSectionId,
                            section?.trackingProperties ?: getTrackingProperties()
                        )
                        accumulated += AttentionControllerItem.GridsSection(
                            "home_grids",
                            grids,
                            gridItems,
                            bigAnimation,
                            animationImpression,
                            displaySeq,
                            "section",
                            trackingObject,
                            appPageSectionId,
                            section?.trackingProperties ?: getTrackingProperties(),
                            "home_9_grid"
                        )
                    }
                    // Runs for every 42145 response, with or without content. It resets the shared
                    // flag in GlobalStatusManager, so the big animation counts as not played after
                    // each reload.
                    GlobalStatusManager.isNineGridBigAnimationPlayed = false
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 42146 && response is GetContentsForHomeResponse) {
                    val section = accumulated.filterIsInstance<AttentionControllerItem.MenuSection>().firstOrNull()
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()
                    if (content != null) {
                        // Menu items keep their own displaySeq from the response, defaulting to 0,
                        // and menuId defaults to -1.
                        val menuItems = content.menus?.map { menu ->
                            AttentionControllerItem.MenuItem(
                                menu.displaySeq ?: 0,
                                menu.imageUrl ?: "",
                                menu.menuId ?: -1,
                                menu.menuName ?: "",
                                menu.url ?: "",
                                "grid",
                                menu.trackingObject,
                                "grid",
                                menu.trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            )
                        } ?: emptyList()
                        // The button name passes through the shared description variable and
                        // becomes the section's first argument.
                        description = content.buttonName ?: ""
                        accumulated += AttentionControllerItem.MenuSection(
                            description,
                            menuItems,
                            displaySeq,
                            "section",
                            trackingObject,
                            "more",
                            null,
                            appPageSectionId,
                            section?.trackingProperties ?: getTrackingProperties(),
                            "home_button_menu"
                        )
                    }
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 42166 && response is GetContentForBookingBarResponse) {
                    // A booking bar section is always added, with an empty list when there are no
                    // reminders. Only a GetContentForBookingBarResponse reaches this branch.
                    val section = accumulated.filterIsInstance<AttentionControllerItem.BookingBarSection>().firstOrNull()
                    accumulated.removeAll { it == section }

                    val bookingBarItems = response.responseResult?.result?.bookingReminders?.mapIndexed { index, reminder ->
                        val label = reminder.label ?: ""
                        // The action label is reconfirm when the button calls reconfirm, else
                        // redirect for a non-blank url, else none. A missing brandId becomes -1,
                        // and a missing startDate an empty string.
                        val isCallReconfirm = reminder.buttonAction?.isCallReconfirm == true
                        val url = reminder.buttonAction?.url ?: ""
                        val action = AttentionControllerItem.BookingBarAction(
                            reminder.buttonAction?.buttonName ?: "",
                            isCallReconfirm,
                            reminder.buttonAction?.brandId ?: -1,
                            reminder.buttonAction?.startDate ?: "",
                            reminder.buttonAction?.isCallSaveAccountPocket == true,
                            reminder.buttonAction?.selectedItems,
                            url,
                            appPageSectionId,
                            getTrackingProperties(),
                            if (isCallReconfirm) "reconfirm" else if (url.isNotBlank()) "redirect" else "none",
                            reminder.buttonAction?.trackingObject
                        )
                        // The item id is the reminder's position in the response.
                        AttentionControllerItem.BookingBarItem(
                            index,
                            reminder.mainMedia?.filePath ?: "",
                            reminder.title ?: "",
                            reminder.desc ?: "",
                            label,
                            label.visibility(),
                            reminder.remarks ?: "",
                            action,
                            "booking_bar",
                            reminder.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )
                    } ?: emptyList()
                    accumulated += AttentionControllerItem.BookingBarSection(
                        bookingBarItems,
                        displaySeq,
                        "section",
                        trackingObject,
                        appPageSectionId,
                        section?.trackingProperties ?: getTrackingProperties(),
                        "homepage_grids_booking_bar"
                    )
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else {
                    // Any section id without a branch leaves the list as it is and returns the
                    // same list object.
                    return@scan accumulated
                }
            }
            .map { controllerItems ->
                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    error = null,
                    isLoaded = true
                )
            }
            .onErrorReturn { AttentionViewState.error() }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
        disposables += disposable
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing first stops pending chains before the scheduler and its thread go away. After
        // quit, the looper takes no more work.
        disposables.clear()
        scheduler.shutdown()
        handlerThread.quit()
    }

    // Reloads only section 40116 and swaps the result into the current list. The new section keeps
    // the old one's impression tracking and displaySeq, or 5 when there was no old section. The
    // loading state is emitted first, then either the updated state or the error-message state.
    fun refreshIBSGamification() {
        // Returns null when the response has no content. The !! in the next map then throws, and
        // onErrorReturn turns that into the error-message state.
        fun mapResult(viewState: AttentionViewState, getContentsForHomeResponse: GetContentsForHomeResponse): AttentionControllerItem.IBeautyShelfGamificationSection? {
            val responseResult = getContentsForHomeResponse.responseResult
            val pageComponents = responseResult?.getContentsForHome?.contents
            val ibeautyContent = pageComponents?.firstOrNull() ?: return null

            // The previous section supplies impression tracking and order. Without one, the
            // tracking is null and displaySeq is 5.
            val beforeSection = viewState.controllerItems
                .firstOrNull { it is AttentionControllerItem.IBeautyShelfGamificationSection } as AttentionControllerItem.IBeautyShelfGamificationSection?

            val memberLevel = ibeautyContent.content?.memberLevel
            val mission = ibeautyContent.content?.mission

            val header = ibeautyContent.header
            val helloMsgUserName = (header?.helloMsg ?: "") + " " + (header?.userName ?: "") + "\n" + (header?.welcomeMsg ?: "")
            val showHelloMsgUserName = header != null

            // Same progress rule as the gamification branch in getContents: current points when
            // present, otherwise one over the next-level points.
            val levelPointCurrent = memberLevel?.levelPointCurrent?.toFloat() ?: run {
                val levelPointNextLevel = memberLevel?.levelPointNextLevel?.toFloat() ?: 1f
                1f / levelPointNextLevel
            }
            val backgroundImage = memberLevel?.profileMultimedia?.filePath ?: ""
            val memberLevelBackgroundImage = memberLevel?.backgroundMultimedia?.filePath ?: ""
            val memberLevelTitle = memberLevel?.levelTitle ?: ""
            val memberLevelDesc = memberLevel?.levelDesc ?: ""
            val memberLevelName = memberLevel?.levelName ?: ""
            val memberLevelPointCurrent = (memberLevel?.levelPointCurrent ?: 0.0).toDecimal()
            val memberRedeemPoint = (memberLevel?.redeemPoint ?: 0.0).toDecimal()
            val missionName = mission?.missionName ?: ""
            val missionDesc = mission?.missionDesc ?: ""
            val tapMissionUrl = mission?.url ?: ""

            val gamificationButton = memberLevel?.gamificationButton
            val tapLevelButton = AttentionControllerItem.ButtonItem(
                "ibs_gamification_title",
                gamificationButton?.buttonName ?: "",
                gamificationButton?.url ?: "",
                "gratus_club",
                gamificationButton?.trackingObject,
                40116,
                getTrackingProperties()
            )

            val redeemButton = memberLevel?.redeemButton
            val redeemUseButtonVisible = redeemButton?.isEnabled == true
            val tapRedeemButton = AttentionControllerItem.ButtonItem(
                "ibs_gamification_redeem",
                redeemButton?.buttonName ?: "",
                redeemButton?.url ?: "",
                "redeem",
                redeemButton?.trackingObject,
                40116,
                getTrackingProperties()
            )

            val missionButton = AttentionControllerItem.ButtonItem(
                "ibs_gamification_misson",
                "",
                mission?.url ?: "",
                "mission",
                mission?.trackingObject,
                40116,
                getTrackingProperties()
            )

            return AttentionControllerItem.IBeautyShelfGamificationSection(
                helloMsgUserName,
                showHelloMsgUserName,
                levelPointCurrent,
                backgroundImage,
                memberLevelBackgroundImage,
                memberLevelTitle,
                memberLevelDesc,
                memberLevelName,
                memberLevelPointCurrent,
                memberRedeemPoint,
                missionName,
                missionDesc,
                tapMissionUrl,
                tapLevelButton,
                redeemUseButtonVisible,
                tapRedeemButton,
                missionButton,
                "section",
                beforeSection?.impressionTrackingObject,
                40116,
                getTrackingProperties(),
                beforeSection?.displaySeq ?: 5,
                "ibs_gamification"
            )
        }

        // Puts the new section at the old one's index. When the list has no gamification section,
        // the new section is not inserted and only isLoading changes.
        fun replaceSection(section: AttentionControllerItem.IBeautyShelfGamificationSection): AttentionViewState {
            val beforeState = viewStateLiveData().value!!
            val beforeList = viewStateLiveData().value!!.controllerItems.toMutableList()
            val beforeSectionIndex = beforeList.indexOfFirst { it is AttentionControllerItem.IBeautyShelfGamificationSection }

            if (beforeSectionIndex != -1) {
                val beforeSection = beforeList[beforeSectionIndex] as AttentionControllerItem.IBeautyShelfGamificationSection
                beforeList[beforeSectionIndex] = section
            }

            return beforeState.copy(isLoading = false, controllerItems = beforeList)
        }

        // Keeps the current controller list, clears isLoading and shows the API error text.
        fun mapErrorState(err: Throwable): AttentionViewState {
            Timber.e(err)

            return viewStateLiveData().value!!.copy(
                isLoading = false,
                errorMessage = apiExceptionHelper.getErrorMessage(err)
            )
        }

        // Observable.just captures the state at call time, so mapResult reads the previous section
        // from that snapshot. replaceSection, in contrast, reads the state that is current when
        // the response arrives.
        disposables += Observables.zip(
            Observable.just(viewStateLiveData().value!!),
            homeRepository.getContentsForHome(
                getAppPageId(),
                40116,
                GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                System.currentTimeMillis().toString(),
                getApplication<Application>().getVersionName()
            )
        )
            .map { mapResult(it.first, it.second) }
            .map { replaceSection(it!!) }
            .onErrorReturn { mapErrorState(it) }
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    // Runs and assigns on the calling thread, unlike the Rx methods, which assign on the main
    // thread through observeOn. Only errorMessage changes.
    fun resetErrorMessage() {
        viewState.value = viewStateLiveData().value!!.copy(errorMessage = null)
    }

    // Sets only redeemSuccessIBSResponse to null; every other field keeps its current value.
    fun resetRedeemSuccessMsg() {
        viewState.value = viewStateLiveData().value!!.copy(redeemSuccessIBSResponse = null)
    }

    // Sets only navigationTarget to null; every other field keeps its current value.
    fun resetNavigateTarget() {
        viewState.value = viewStateLiveData().value!!.copy(navigationTarget = null)
    }

    // Sets only isRefreshNavigationBar to false; every other field keeps its current value.
    fun resetRefreshNavigationBarFlag() {
        viewState.value = viewStateLiveData().value!!.copy(isRefreshNavigationBar = false)
    }

    // Saves the given treatment JSON and, on success, navigates to url as a deep link. startWith
    // and onErrorReturn come after observeOn here, so the loading state is emitted on the
    // subscribing thread. An error is logged and ends the stream with a state that only clears
    // isLoading, without any message.
    fun saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson(jsonObjects: List<JsonObject>, url: String) {
        fun mapResultState(it: SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonResponse): AttentionViewState {
            return viewStateLiveData().value!!.copy(
                isLoading = false,
                navigationTarget = AttentionViewState.NavigationTarget.DeepLink(url)
            )
        }

        fun mapErrorState(it: Throwable): AttentionViewState {
            Timber.e(it)
            return viewStateLiveData().value!!.copy(
                isLoading = false
            )
        }

        disposables += treatmentRepository.saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson(
            jsonObjects
        )
            .filterApiError()
            .map { mapResultState(it) }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .onErrorReturn { mapErrorState(it) }
            .subscribe { viewState.value = it }
    }

    // Redeems member points. The result object from the response goes into
    // redeemSuccessIBSResponse, and resetRedeemSuccessMsg clears it again. Failures are logged and
    // shown as API error text.
    fun saveRewardForRedeemMemberPointIBS() {
        disposables += newGratusPassRepository
                              .saveRewardForRedeemMemberPointIBS()
                              .filterApiError()
                              .map { response -> viewStateLiveData().value!!.copy(
                                      isLoading = false,
                                      redeemSuccessIBSResponse = response.responseResult?.saveRewardForRedeemMemberPointIBS
                              ) }
                              .onErrorReturn { throwable ->
                                  Timber.e(throwable)
                                  viewStateLiveData().value!!.copy(isLoading = false,
                                                                   errorMessage = apiExceptionHelper.getErrorMessage(throwable))
                              }
                              .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                              .subscribeOn(scheduler)
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe { viewState.value = it }
    }

    // Reconfirms a booking, then requests the booking bar again. The state shown carries a deep
    // link to url and the server's message in errorMessage. It is emitted only after the booking
    // bar request succeeds, and that request's response is not put into the state. A failure of
    // either request gives the API error text instead.
    fun saveTreatmentBookingForReconfirmBooking(brandId: Int,
                                                startDate: String,
                                                url: String) {
        disposables += treatmentRepository
                              .saveTreatmentBookingForReconfirmBooking(brandId,
                                                                       startDate)
                              .filterApiError()
                              .map { response ->
                                  viewStateLiveData().value!!.copy(
                                          isLoading = false,
                                          navigationTarget = AttentionViewState.NavigationTarget.DeepLink(url),
                                          errorMessage = response.responseResult?.result?.message
                                  ) }
                              // reload the booking bar content after reconfirming
                              .flatMap { vs ->
                                  treatmentRepository
                                          .getContentForBookingBar()
                                          .filterApiError()
                                          .map { vs }
                              }
                              .subscribeOn(scheduler)
                              .observeOn(AndroidSchedulers.mainThread())
                              .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                              .onErrorReturn { throwable ->
                                  Timber.e(throwable)
                                  viewStateLiveData().value!!.copy(isLoading = false,
                                                                   errorMessage = apiExceptionHelper.getErrorMessage(throwable))
                              }
                              .subscribe { viewState.value = it }
    }

    // Recomputes calendar visibility for a newly selected day without any request. Observable.just
    // captures the list at call time, while the other fields come from the state that is current
    // when map runs.
    fun selectCalendar(selectedDate: Date) {
        disposables +=
            Observable
                .just(viewStateLiveData().value!!.controllerItems)
                .map { controllerItems ->
                    viewStateLiveData().value!!.copy(controllerItems = controllerItems
                                                       .toMutableList()
                                                       .apply {
                                                           val index = indexOfFirst { it is CalendarSection }
                                                           if (index != -1) {
                                                               val section = get(index) as CalendarSection

                                                               // update calendar details
                                                               val calendarDetailItems = section
                                                                                             .calendarDetailItems
                                                                                             .map {
                                                                                                 // Each activity's visibility is recomputed with
                                                                                                 // updatePersonalFlag. A DateItem is shown when any
                                                                                                 // activity on its date would be shown, with the date
                                                                                                 // compared exactly. Selecting day 12 hides
                                                                                                 // activities on day 10, shows those on day 12, and
                                                                                                 // shows later ones only if they are personal.
                                                                                                 when (it) {
                                                                                                     is CalendarDetailItem.DateItem ->
                                                                                                         it.copy(
                                                                                                                 isVisible = anyActivityMatches(
                                                                                                                         it.date,
                                                                                                                         section.calendarDetailItems.filterIsInstance<CalendarDetailItem.ActivityItem>()
                                                                                                                                 .filter { activity -> activity.date == it.date }
                                                                                                                                 .map { it.isPersonal },
                                                                                                                         selectedDate
                                                                                                                 )
                                                                                                         )
                                                                                                     is CalendarDetailItem.ActivityItem.TreatmentItem ->
                                                                                                         it.copy(isVisible = updatePersonalFlag(it.isPersonal,
                                                                                                                                                it.date,
                                                                                                                                                selectedDate))
                                                                                                     is CalendarDetailItem.ActivityItem.SubscriptionItem ->
                                                                                                         it.copy(isVisible = updatePersonalFlag(it.isPersonal,
                                                                                                                                                it.date,
                                                                                                                                                selectedDate))
                                                                                                     is CalendarDetailItem.ActivityItem.EventItem ->
                                                                                                         it.copy(isVisible = updatePersonalFlag(it.isPersonal,
                                                                                                                                                it.date,
                                                                                                                                                selectedDate))
                                                                                                 }
                                                                                             }

                                                               // update calendar
                                                               val calendarItem =
                                                                   section
                                                                       .calendarItem
                                                                       .copy(selectedDay = CalendarDay.from(selectedDate),
                                                                             currentMonth =
                                                                                 with(Calendar.getInstance()) {
                                                                                     // Calendar.MONTH is zero-based, so a date in January
                                                                                     // gives 0.
                                                                                     time = selectedDate
                                                                                     get(Calendar.MONTH)
                                                                                 }
                                                                       )


                                                               // update empty state
                                                               val noActivityItem = section
                                                                       .noActivityItem
                                                                       .copy(isVisible =
                                                                                 if (calendarDetailItems.isEmpty())
                                                                                     true
                                                                                 else
                                                                                     calendarDetailItems
                                                                                         .all {
                                                                                             // The empty-day note shows when there are no
                                                                                             // details, or when none of them is visible.
                                                                                             !it.isVisible
                                                                                         }
                                                                       )

                                                               // update section
                                                               set(index,
                                                                   section.copy(calendarDetailItems = calendarDetailItems,
                                                                                calendarItem = calendarItem,
                                                                                noActivityItem = noActivityItem))
                                                           }
                                                       },
                                                   isRefreshing = false
                    )
                }
                .onErrorReturn { throw it }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    // Flips only isCollapsed on the calendar section. Unlike toggleCalendarViewState, it leaves
    // dateStart, dateEnd and the toggle item as they are. The state is read when the callable runs
    // on the scheduler thread.
    fun toggleCalendar() {
        disposables +=
                Observable.fromCallable {
                    with (viewStateLiveData().value!!) {
                        copy(
                                controllerItems =
                                controllerItems
                                        .toMutableList()
                                        .apply {
                                            val index = indexOfFirst { it is CalendarSection }
                                            if (index != -1) {
                                                val section = get(index) as CalendarSection
                                                val isCollapsed = section.calendarItem.isCollapsed
                                                // update section
                                                set(index,
                                                    section.copy(
                                                            calendarItem = section.calendarItem.copy(isCollapsed = !isCollapsed)
                                                    ))
                                            }
                                        }
                        )
                    }
                }
                        .onErrorReturn { throw it }
                        .subscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { viewState.value = it }
    }

    // Publishes the shelf header change for the item snapped into place, built by
    // applyIBeautyShelfSelection. The state is read when the callable runs on the scheduler thread
    // and is assigned on the main thread.
    fun updateIBeautyShelf(snappedPosition: Int,
                           selectedIBeautyShelfItem: IBeautyShelfItem,
                           selectedIBeautyShelfSectionDescription: String) {
        disposables +=
            Observable.fromCallable {
                applyIBeautyShelfSelection(this,
                                           selectedIBeautyShelfSectionDescription,
                                           snappedPosition,
                                           selectedIBeautyShelfItem)
            }
                .onErrorReturn { throw it }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    // Publishes the member surprise shown in the section, built by applyMemberSurpriseSelection.
    // The state is read on the scheduler thread and assigned on the main thread.
    fun updateMemberSurprise(selectedMemberSurpriseItem: MemberSurpriseItem) {
        disposables +=
            Observable.fromCallable {
                applyMemberSurpriseSelection(this,
                                             selectedMemberSurpriseItem)
            }
                .onErrorReturn { throw it }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }
}
