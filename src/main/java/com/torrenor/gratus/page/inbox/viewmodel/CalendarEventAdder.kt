/*
 * Handles a calendar permission result. When permission is granted and both date strings parse, it
 * adds an event unless one already exists for the start string. It then reports the outcome
 * through the view model's dialog subjects. A denied or null result triggers the no-permission
 * dialog.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import com.torrenor.gratus.R
import com.torrenor.gratus.utils.DateUtils
import java.util.TimeZone

private class CalendarEventAdder(private val startDate: String,
                                 private val endDate: String?,
                                 private val model: InboxDetailFragmentViewModel,
                                 private val title: String,
                                 private val description: String?) : (Boolean?) -> Unit {
        override operator fun invoke(permissionGranted: Boolean?) {
            if (true == permissionGranted) {
                val start = DateUtils.getDateFromString(startDate)
                val end = DateUtils.getDateFromString(endDate)
                // If either date fails to parse, nothing is emitted and no dialog is shown.
                if (start != null && end != null) {
                    if (!model.calendarManager.hasEvent(startDate)) {
                        // A negative result from addEvent is treated as failure and surfaces as
                        // the no-permission dialog.
                        if (model.calendarManager.addEvent(startDate, title, description, start, end, TimeZone.getDefault()) >= 0) {
                            model.showConfirmDialogSubject.onNext(R.string.calendar_event_has_been_added)
                        } else {
                            model.showNoPermissionDialogSubject.onNext(true)
                        }

                    } else {
                        // An existing event gets the same confirmation as a new one, so repeating
                        // the action adds no duplicate.
                        model.showConfirmDialogSubject.onNext(R.string.calendar_event_has_been_added)
                    }
                }
            } else {
                model.showNoPermissionDialogSubject.onNext(true)
            }
        }
    }
