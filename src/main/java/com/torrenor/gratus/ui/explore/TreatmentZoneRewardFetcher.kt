/*
 * Fetches treatment zone reward contents from commonRepository, applies filterApiError, and then
 * blocks the calling thread until the first emitted item.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForTreatmentZoneRewardResponse

internal suspend fun ExploreViewModel.getTreatmentZoneReward(): GetContentsForTreatmentZoneRewardResponse =
    commonRepository.getTreatmentZoneReward()
        .filterApiError()
        .blockingFirst()
