/*
 * Pushes the location-not-available dialog from a treatments response onto the view model's dialog
 * event stream; send suspends, so it must be called from a coroutine.
 */
package com.torrenor.gratus.ui.booking

import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetTreatmentsForTreatmentShopResponse

internal class LocationNotAvailableDialogSender(
    private val model: BookingViewModel,
    private val response: GetTreatmentsForTreatmentShopResponse
) {
    suspend fun send() {
        model.showNotAvailableDialogEvents.sendEvent(
            response.responseResult.getTreatmentsForTreatmentShopV3.locationNotAvailableDialog
        )
    }
}
