/*
 * Forwards the response's timeslotNotAvailableDialog value unchanged to the view model's
 * showNotAvailableDialogEvents, so the view can decide whether to show the dialog.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse.GetTreatmentTimeSlotsForTreatmentZoneV3

suspend inline fun sendTimeslotNotAvailableDialog(viewModel: BookingViewModel, timeslots: GetTreatmentTimeSlotsForTreatmentZoneV3) {
    viewModel.showNotAvailableDialogEvents.sendEvent(timeslots.timeslotNotAvailableDialog)
}
