/*
 * Adds the booked cross-sell slot to the device calendar after asking for calendar read and write
 * permissions, and reports the outcome through two BehaviorSubjects. Start and end are built as
 * "date time" strings from CrossSellParams and parsed by DateUtils. The start string also serves
 * as the event key for calendarManager, so the same slot is not added twice. BehaviorSubjects
 * replay their last value. After a dialog is handled, the fragment calls confirmDialogSeen or
 * noPermissionDialogSeen to push a reset value (0 or false), so a re-subscribing view does not
 * show the old dialog again.
 */
package com.torrenor.gratus.page.reward.viewmodel

import android.Manifest
import com.torrenor.gratus.R
import com.torrenor.gratus.core.CalendarManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.reward.model.CrossSellParams
import com.torrenor.gratus.utils.DateUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.subjects.BehaviorSubject
import java.util.TimeZone
import javax.inject.Inject

@FragmentScope
class CrossSellThankYouFragmentViewModel @Inject constructor(
    private val crossSellParams: CrossSellParams,
    private val rxPermissions: RxPermissions,
    private val calendarManager: CalendarManager
) {

    val showConfirmDialogSubject = BehaviorSubject.create<Int>()
    val showNoPermissionDialogSubject = BehaviorSubject.create<Boolean>()

    fun addToCalendar(title: String?, description: String?) {
        rxPermissions
            .request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
            .subscribe {
                // With RxPermissions, the combined request emits true only when every requested
                // permission is granted.
                if (it) {
                    crossSellParams.itemType
                    val startTimeStr = "${crossSellParams.date} ${crossSellParams.time?.startTime}"
                    val startTime = DateUtils.getDateFromString(startTimeStr)

                    val endTime =
                        DateUtils.getDateFromString("${crossSellParams.date} ${crossSellParams.time?.finishTime}")

                    // If either string fails to parse, nothing is emitted and no dialog appears.
                    if (startTime != null && endTime != null) {
                        // The start string is passed both here and to addEvent as the event's key.
                        // A repeated tap for an already added slot therefore skips the insert and
                        // only shows the confirmation.
                        if (!calendarManager.hasEvent(startTimeStr)) {
                            val eventID =
                                calendarManager.addEvent(
                                    startTimeStr,
                                    title,
                                    description,
                                    startTime,
                                    endTime,
                                    TimeZone.getDefault()
                                )
                            // A negative id from addEvent counts as a failed insert and is
                            // reported with the no-permission dialog.
                            if (eventID >= 0) {
                                showConfirmDialogSubject.onNext(R.string.calendar_event_has_been_added)
                            } else {
                                showNoPermissionDialogSubject.onNext(true)
                            }
                        } else {
                            showConfirmDialogSubject.onNext(R.string.calendar_event_has_been_added)
                        }
                    }
                } else {
                    showNoPermissionDialogSubject.onNext(true)
                }
            }
    }

    fun confirmDialogSeen() {
        // Android resource ids are never 0, so 0 acts as the "no dialog" value.
        showConfirmDialogSubject.onNext(0)
    }

    fun noPermissionDialogSeen() {
        showNoPermissionDialogSubject.onNext(false)
    }
}
