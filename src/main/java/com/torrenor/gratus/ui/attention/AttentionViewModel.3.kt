package com.torrenor.gratus.ui.attention

import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.getStartOfNextMonth
import com.torrenor.gratus.utils.toDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AttentionViewModel(
        private val homeRepository: HomeRepository
) : GratusViewModel<AttentionViewState>() {

    private val disposables = CompositeDisposable()
    private val scheduler = Schedulers.io()

    // Reloads the calendar content for the month of the given date and publishes the updated view state.
    fun changeMonth(pair: Pair<Date, TrackingObject>) {
        val (time, trackingObject) = pair

        // Builds on the state published at response time and requires it to be non-null; only the
        // calendar section is replaced, and the list is re-sorted by displaySeq.
        fun mapStateOnUpdate(contentsHomeResponse: GetContentsForHomeResponse): AttentionViewState {

            // The startWith state is captured when the call is built, so isFetching is true before
            // the request starts. On error, onErrorReturn emits a fresh state that holds only the
            // error, without the current controller items.
            val newState = viewStateLiveData().value!!.copy(
                isFetching = false,
                controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList().apply {

                    // Needs at least one CalendarSection in the current items: first() throws
                    // NoSuchElementException when there is none, before the index check below
                    // runs.
                    val appPageSectionId = filterIsInstance<AttentionControllerItem.CalendarSection>().first().appPageSectionId

                    // find the calendar section
                    val sectionIndex = indexOfFirst {
                        it is AttentionControllerItem.CalendarSection
                    }

                    // Looked up again by index so the section can be replaced in place with set().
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
                                toggleItem = section.toggleItem.copy(title = SimpleDateFormat(
                                        application.getString(R.string.header_date_format),
                                        Locale.getDefault()).format(time)),
                                calendarItem = section.calendarItem.copy(
                                        selectedDate = CalendarDay.from(time),
                                        eventDates = listOf(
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

                                                                    // A day is marked only if at least one of its
                                                                    // activities has content type 173, 172 or 174 and
                                                                    // isPersonal set to true. Days with a null activity
                                                                    // list, or with none matching, get no marker.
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
                                trackingObject = trackingObject

                        ))
                    }


                }.sortedBy { it.displaySeq },
                isRefreshing = false
            )

            return newState
        }

        // The range runs from the selected date itself, not the start of its month, to the first
        // day of the following month, both as yyyy-MM-dd. getContentsVersion is the current time,
        // so it differs on every call.
        homeRepository.getContentsForHome(
                homeRequestContext(),
                40079,
                loadingMethod = GetAppPageSectionsForHomeResponse
                        .LoadingMethodId.NONE,
                getContentsVersion =
                System.currentTimeMillis().toString(),

                appVersionName = application
                        .getVersionName(),

                fromEventDt = time.format("yyyy-MM-dd"),
                toEventDt = time
                        .getStartOfNextMonth()
                        .format("yyyy-MM-dd")

        ).map(::mapStateOnUpdate).onErrorReturn { AttentionViewState(error = it) }
                .startWith(viewStateLiveData().value!!.copy(isFetching = true))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on the main thread because of observeOn, which is required for setting
                    // a LiveData value.
                    viewState.value = it
                }.also {
                    // Kept so the subscription can be disposed along with the others in this view
                    // model.
                    disposables += it
                }

    }

}
