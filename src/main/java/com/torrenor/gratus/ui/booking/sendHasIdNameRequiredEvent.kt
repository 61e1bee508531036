/*
 * Sends true on preventFirstUpdateTimeSlotsEvents when a day is selected, and false when it is
 * null.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.core.livedata.sendEvent
import com.prolificinteractive.materialcalendarview.CalendarDay

inline suspend fun sendHasIdNameRequiredEvent(viewModel: BookingViewModel, selectedDay: CalendarDay?) {
    viewModel.preventFirstUpdateTimeSlotsEvents.sendEvent(selectedDay != null)
}
