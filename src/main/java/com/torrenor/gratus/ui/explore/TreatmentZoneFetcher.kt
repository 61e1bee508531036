/*
 * Fetches treatment zone contents, passes the stream through filterApiError, and blocks the caller
 * until the first item arrives.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse

internal suspend fun ExploreViewModel.getTreatmentZone(): GetContentsForTreatmentZoneResponse =
    commonV4Repository.getTreatmentZone()
        .filterApiError()
        .blockingFirst()
