/*
 * Loads the member's treatment booking for a rebooking thank-you screen and lets the user add it
 * to the device calendar, reporting results through Rx subjects the fragment observes.
 * onViewCreated fetches the booking on the io scheduler, caches the whole response and emits the
 * booking on the main thread. addToCalendar reads that cached response, so it only adds an event
 * once the fetch has delivered. getAppPageSectionsForAppPage sends a request whose result and
 * error are both ignored. onCleared disposes every subscription and drops the cache.
 */
package com.torrenor.gratus.page.ebooking.viewmodel

import android.Manifest
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CalendarManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.GetMemberTreatmentAccountPocketForMemberTreatmentResponse
import com.torrenor.gratus.utils.toDate
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.TimeZone
import javax.inject.Inject

@FragmentScope
class EBookingRebookThankYouFragmentViewModel @Inject constructor(
        private val apiManager: ApiManager,
        private val calendarManager: CalendarManager,
        private val rxPermissions: RxPermissions,
        private val accessLogManager: AccessLogManager,
        private val treatmentRepository: TreatmentRepository,
        application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Serves both as the request parameter for page sections and as the page id in the click
         * access log.
         */
        private const val THANK_YOU_PAGE_ID = 15102
        private const val ACCESS_TYPE = "Treatment Zone"
    }

    val isLoadingSubject = PublishSubject.create<Boolean>()             // 加載動畫
    val retryViewVisibilitySubject = PublishSubject.create<Int>()     // 再試視窗

    // 顯示訊息
    val showErrorMessageSubject = PublishSubject.create<String>()
    val showErrorMessageByResourceIdSubject = PublishSubject.create<Int>()
    /**
     * A BehaviorSubject replays its latest value to a new subscriber, so confirmDialogSeen pushes
     * 0 to replace the string resource id a re-attached view would otherwise receive again.
     */
    val showConfirmDialogSubject = BehaviorSubject.create<Int>()
    /**
     * Same replay pattern as the confirm subject: noPermissionDialogSeen pushes false so the
     * dialog is not shown again.
     */
    val showNoPermissionDialogSubject = BehaviorSubject.create<Boolean>()

    //data dependency
    private var treatmentResponse: GetMemberTreatmentAccountPocketForMemberTreatmentResponse? = null

    /**
     * Emits only when the response carries a non-null booking; a response without one produces no
     * emission.
     */
    val treatmentDetailSubject = PublishSubject.create<GetMemberTreatmentAccountPocketForMemberTreatmentResponse.TreatmentBooking>()

    /**
     * Holds the fetch, page-section and permission subscriptions so onCleared can cancel them
     * together.
     */
    private val disposables = CompositeDisposable()

    fun confirmDialogSeen() {
        showConfirmDialogSubject.onNext(0)
    }

    fun noPermissionDialogSeen() {
        showNoPermissionDialogSubject.onNext(false)
    }

    fun getAppPageSectionsForAppPage() {
        // No schedulers are applied here, so the request runs on whatever scheduler the returned
        // stream already uses.
        disposables += apiManager.getAppPageSectionsForAppPage(
                GetAppPageSectionsForAppPageRequestModel(THANK_YOU_PAGE_ID))
                .subscribe(
                        AppPageSectionsSuccessCallback,
                        AppPageSectionsErrorCallback
                )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        treatmentResponse = null
    }

    fun addToCalendar(title: String?, description: String?) {
        accessLogManager.saveAccessLogForUserClick(
                THANK_YOU_PAGE_ID,
                ACCESS_TYPE,
                "thank_you_add_to_calendar")

        // Emits one Boolean that is true only when both calendar permissions are granted.
        val perObservable = rxPermissions.request(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR)

        disposables += perObservable.subscribe {
            if (it) {
                // Null if onViewCreated has not yet delivered a response; the date checks below
                // then stop with no dialog at all.
                val bookingDetails = treatmentResponse?.responseResult?.getMemberTreatmentAccountPocketForMemberTreatment?.treatmentBookingResultJson?.treatmentBooking
                val startStr = bookingDetails?.bookingDateStart
                val endStr = bookingDetails?.bookingDateEnd
                val bookingStart = startStr.toDate()
                val bookingEnd = endStr.toDate()

                // If either date is missing or fails to parse, nothing is emitted and the user
                // gets no feedback.
                if (bookingStart != null && bookingEnd != null) {
                    when {
                        // The start string acts as the event key; when a matching event already
                        // exists, the same "added" message is shown without adding a duplicate.
                        !calendarManager.hasEvent(startStr) -> {
                            val result = calendarManager.addEvent(
                                    startStr,
                                    title,
                                    description,
                                    bookingStart,
                                    bookingEnd,
                                    TimeZone.getDefault())
                            // A negative result from addEvent is reported through the
                            // no-permission dialog.
                            if (result >= 0)
                                showConfirmDialogSubject.onNext(R.string.calendar_event_has_been_added)
                            else
                                showNoPermissionDialogSubject.onNext(true)
                        }
                        else -> showConfirmDialogSubject.onNext(R.string.calendar_event_has_been_added)
                    }
                }
            } else {
                showNoPermissionDialogSubject.onNext(true)
            }
        }
    }

    fun onViewCreated(){
        // doOnNext stores the response before the subscriber runs, so addToCalendar can read it;
        // errors are swallowed by TreatmentDetailErrorCallback.
        disposables += treatmentRepository.getMemberTreatmentAccountPocketForMemberTreatment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { response ->
                    treatmentResponse = response
                }
                .subscribe(
                        { response ->
                            response.responseResult?.getMemberTreatmentAccountPocketForMemberTreatment?.treatmentBookingResultJson?.treatmentBooking?.let {
                                treatmentDetailSubject.onNext(it)
                            }
                        },
                        TreatmentDetailErrorCallback
                )
    }
}
