package com.torrenor.gratus.ui.explore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the treatment zone and its rewards into a new DataSource, applies the given JTBD and brand
 * tags as filters (null or -1 means no filter) and then refreshes the booking reminders. A failed
 * request leaves its response null.
 */
internal suspend fun TreatmentRefreshCoroutine(jtbdTagId: Int?, brandTagId: Int?, viewModel: ExploreViewModel) {
    val treatmentResponse = runCatching {
        withContext(Dispatchers.IO) { viewModel.getTreatmentZone() }
    }.getOrNull()
    val treatmentRewardResponse = runCatching {
        withContext(Dispatchers.IO) { viewModel.getTreatmentZoneReward() }
    }.getOrNull()
    val zone = treatmentResponse?.responseResult?.getContentsForTreatmentZone

    viewModel.dataSourceLiveData.value = ExploreViewModel.DataSource(
        treatmentResponse = treatmentResponse,
        treatmentRewardResponse = treatmentRewardResponse,
        currentListJtbdLeadIn = listOf(),
        currentListTreatment = zone?.technology?.technologyItems,
        reminderTreatment = null
    )
    if (zone?.technology?.technologyItems != null) {
        viewModel.applyTreatmentFilter(zone, jtbdTagId ?: -1, brandTagId ?: -1)
    }
    viewModel.pollingTreatmentReminder()
}
