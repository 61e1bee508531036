/*
 * Gets the treatment zone booking reminder from the model's repository, with API errors filtered,
 * as the first emitted response.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetTreatmentBookingReminderForTreatmentZoneResponse

class TreatmentBookingReminderFetcher(private val model: ExploreViewModel) {

    suspend fun fetch(): GetTreatmentBookingReminderForTreatmentZoneResponse {
        // blockingFirst waits on the calling thread and throws if the stream errors or ends
        // without emitting.
        return model.treatmentRepository
            .getTreatmentBookingReminderForTreatmentZone()
            .filterApiError()
            .blockingFirst()
    }
}
