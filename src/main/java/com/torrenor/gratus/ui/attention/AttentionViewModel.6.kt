package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.api.NewGratusPassRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.ui.attention.AttentionControllerItem.CalendarDetailItem
import com.torrenor.gratus.ui.attention.AttentionControllerItem.CalendarSection
import com.torrenor.gratus.ui.attention.AttentionControllerItem.IBeautyShelfItem
import com.torrenor.gratus.ui.attention.AttentionControllerItem.MemberSurpriseItem
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * Every public method publishes a new AttentionViewState by copying the current
 * viewStateLiveData() value, so that value must be non-null before any of them is called; the !!
 * throws otherwise.
 */
class AttentionViewModel : GratusViewModel<AttentionViewState>() {

    private val apiExceptionHelper: ApiExceptionHelperV2
    private val newGratusPassRepository: NewGratusPassRepository
    private val treatmentRepository: TreatmentRepository
    private val disposables: CompositeDisposable
    private val scheduler: Scheduler

    fun saveRewardForRedeemMemberPointIBS() {
        // The loading state is built when this method is called, not on subscription, and is
        // emitted before the request. Because onErrorReturn comes before startWith, a failure
        // becomes an error state and the subscriber never receives onError.
        disposables += newGratusPassRepository
                              .saveRewardForRedeemMemberPointIBS()
                              .filterApiError()
                              .map { response -> viewStateLiveData().value!!.copy(
                                      isLoading = false,
                                      saveRewardForRedeemMemberPointIBSResponse = response.responseResult?.saveRewardForRedeemMemberPointIBS
                              ) }
                              .onErrorReturn { throwable ->
                                  Timber.e(throwable)
                                  // The error state is copied from the value current at failure
                                  // time, so it clears isLoading and keeps every other field as it
                                  // was.
                                  viewStateLiveData().value!!.copy(isLoading = false,
                                                                   errorMessage = apiExceptionHelper.getErrorMessage(throwable))
                              }
                              .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                              .subscribeOn(scheduler)
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe { viewState.value = it }
    }

    fun saveTreatmentBookingForReconfirmBooking(brandId: Int,
                                                startDate: String,
                                                url: String) {
        // Here onErrorReturn sits after flatMap, so a failure in either the reconfirm call or the
        // booking-bar reload yields the error state instead of the DeepLink state. The reload's
        // response is discarded, and the reconfirm state is emitted only after the reload emits.
        // startWith sits after observeOn, so the loading state is emitted on the subscribing
        // thread.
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
                                  // The error state carries no navigationTarget of its own. It
                                  // keeps whatever the current value already holds.
                                  viewStateLiveData().value!!.copy(isLoading = false,
                                                                   errorMessage = apiExceptionHelper.getErrorMessage(throwable))
                              }
                              .subscribe { viewState.value = it }
    }

    /**
     * Only the first CalendarSection in controllerItems is updated. With no section, the list is
     * re-emitted unchanged, but isRefreshing is still set to false.
     */
    fun selectCalendar(selectedDate: Date) {
        // controllerItems are captured when this method is called, while the copy inside map reads
        // the state again when it runs. Rethrowing in onErrorReturn leaves the error unhandled,
        // because subscribe has no error consumer, so RxJava routes it to its global error
        // handler.
        disposables +=
            Observable
                .just(viewStateLiveData().value!!.controllerItems)
                .map { controllerItems ->
                    viewStateLiveData().value!!.copy(controllerItems = controllerItems
                                                       .toMutableList()
                                                       .apply {
                                                           // indexOfFirst returns -1 when no item matches,
                                                           // which the next check guards.
                                                           val index = indexOfFirst { it is CalendarSection }
                                                           if (index != -1) {
                                                               val section = get(index) as CalendarSection

                                                               // update calendar details
                                                               val calendarDetailItems = section
                                                                                             .calendarDetailItems
                                                                                             .map {
                                                                                                 // A DateItem's visibility comes from the isPersonal
                                                                                                 // flags of the ActivityItems sharing its date. Those
                                                                                                 // flags are read from the section's original list,
                                                                                                 // not from the items updated in this same pass. Each
                                                                                                 // activity item gets its visibility from its own
                                                                                                 // isPersonal flag and date against selectedDate.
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
                                                                       .copy(selectedDate = CalendarDay.from(selectedDate),
                                                                             currentMonth =
                                                                                 with(Calendar.getInstance()) {
                                                                                     // Calendar.MONTH is zero-based in the default time
                                                                                     // zone. A selected date in March gives 2, and one in
                                                                                     // January gives 0.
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
                                                                                             // The empty-state item shows when no detail item is
                                                                                             // visible. An empty list also counts, because all on
                                                                                             // an empty list returns true as well.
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

    /**
     * Flips isCollapsed on the first CalendarSection only. With no section, the current state is
     * re-emitted unchanged. The state is read when the callable runs on scheduler, not when this
     * method is called.
     */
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
                                                val isCollapsed = section.isCollapsed
                                                // update section
                                                set(index,
                                                    section.copy(
                                                            isCollapsed = !isCollapsed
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

    /**
     * The new state is computed on scheduler and published on the main thread. Any exception from
     * the helper is rethrown and reaches RxJava's global error handler, because subscribe has no
     * error consumer.
     */
    fun updateIBeautyShelf(snappedPosition: Int,
                           selectedIBeautyShelfItem: IBeautyShelfItem,
                           selectedIBeautyShelfSectionDescription: String) {
        disposables +=
            Observable.fromCallable {
                // Here `this` is the view model, not the view state.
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

    /**
     * Same threading and error path as updateIBeautyShelf. The state is built on scheduler from
     * the current value and assigned on the main thread.
     */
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
