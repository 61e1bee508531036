/*
 * On click, emits the nullable zone with the data source's currentJtbdFilter and
 * currentBrandFilter as a Triple on showFilterClickRelay.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse

internal class FilterClickAction(
    private val model: ExploreViewModel,
    private val zone: GetContentsForTreatmentZoneResponse.GetContentsForTreatmentZone?,
    private val source: ExploreViewModel.DataSource)
    : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        // The filters are read at click time, not at construction, so the Triple reflects filters
        // chosen after this lambda was built.
        model.showFilterClickRelay.accept(Triple(zone, source.currentJtbdFilter, source.currentBrandFilter))
    }

}
