/*
 * Exposes getTreatmentReminder as a suspend function on the view model.
 */
package com.torrenor.gratus.ui.explore

internal suspend fun ExploreViewModel.pollingTreatmentReminder() {
    getTreatmentReminder()
}
