/*
 * Backs the booking thank-you screen by adding the booked slot to the device calendar and by
 * firing a page-sections request. The fragment calls addToCalendar, which asks for calendar
 * permissions, builds start and end strings from the injected EBookingParams and reports the
 * outcome on one of two BehaviorSubjects. The fragment observes those subjects to show dialogs,
 * then calls the matching "seen" method to reset them. All subscriptions share one
 * CompositeDisposable that is cleared in onCleared.
 */
package com.torrenor.gratus.page.ebooking.viewmodel

import android.Manifest
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CalendarManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.utils.toDate
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.TimeZone
import javax.inject.Inject

@FragmentScope
class EBookingThankYouFragmentViewModel @Inject constructor(
    private val calendarManager: CalendarManager,
    private val rxPermissions: RxPermissions,
    private val eBookingParams: EBookingParams,
    private val apiManager: ApiManager,
    private val accessLogManager: AccessLogManager,
    application: Application
) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    /**
     * Emits a string resource id for the confirmation dialog; 0 marks it as already shown.
     */
    private val confirmDialogSubject =
        BehaviorSubject.create<Int>()
    /**
     * Emits true to show the no-permission dialog and false once it has been shown.
     */
    private val noPermissionDialogSubject = BehaviorSubject.create<Boolean>()

    val showConfirmDialogSubject: BehaviorSubject<Int>
    get() {
        return confirmDialogSubject
    }

    val showNoPermissionDialogSubject: BehaviorSubject<Boolean>
        get() {
            return noPermissionDialogSubject
        }

    /**
     * Runs the whole add-to-calendar flow: it logs the click, requests both calendar permissions
     * and then either reports a duplicate, adds the event, or signals a failure.
     */
    fun addToCalendar(title: String?, description: String?) {
        accessLogManager.saveAccessLogForUserClick(15102, "Treatment Zone", "thank_you_add_to_calendar")

        // RxPermissions emits a single true only when every requested permission is granted.
        disposables += rxPermissions.request(
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR
        )
            .subscribe { granted ->
                if (granted) {
                    // Each string is the booking date and a time joined by one space, for example
                    // a date followed by " " and the start time.
                    val startDateString =
                        eBookingParams.selectedTime?.bookingDate + " " + eBookingParams.selectedTime?.bookingStartTime
                    val endDateString =
                        eBookingParams.selectedTime?.bookingDate + " " + eBookingParams.selectedTime?.bookingFinishTime

                    val startCal = startDateString.toDate()
                    val endCal = endDateString.toDate()

                    // If either string fails to parse, no event is added and neither subject
                    // emits.
                    if (startCal != null && endCal != null) {
                        // Duplicates are detected by the start string alone, so an existing event
                        // at the same start shows the same confirmation as a fresh add.
                        if (calendarManager.hasEvent(startDateString)) {
                            showConfirmDialogSubject.onNext(R.string.calendar_event_has_been_added)
                        } else {
                            val eventId = calendarManager.addEvent(
                                startDateString,
                                title,
                                description,
                                startCal,
                                endCal, TimeZone.getDefault()
                            )

                            // A negative id from addEvent is reported through the no-permission
                            // dialog.
                            if (eventId >= 0) {
                                showConfirmDialogSubject.onNext(R.string.calendar_event_has_been_added)
                            } else {
                                showNoPermissionDialogSubject.onNext(true)
                            }

                        }
                    }


                } else {
                    showNoPermissionDialogSubject.onNext(true)
                }
            }
    }

    /**
     * BehaviorSubject replays its latest value to new subscribers, so this 0 stops a returning
     * observer from showing the dialog again.
     */
    fun confirmDialogSeen() {
        confirmDialogSubject.onNext(0)
    }

    fun noPermissionDialogSeen() {
        noPermissionDialogSubject.onNext(false)
    }

    /**
     * Sends the request with the same page id used in the click log above; both the result and any
     * error are ignored.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += apiManager
            .getAppPageSectionsForAppPage(
                GetAppPageSectionsForAppPageRequestModel(
                    appPageId = 15102
                )
            )
            .subscribe({}, {})
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the permission request, so a result that arrives after the fragment is
        // gone is dropped.
        disposables.clear()
    }
}
