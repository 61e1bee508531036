/*
 * When the zone filter is tapped, emits the nullable zone with currentJtbdFilter and
 * currentBrandFilter as a Triple on showFilterClickRelay, the same as FilterClickAction.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse

internal class ZoneFilterClickAction(
    private val model: ExploreViewModel,
    private val zone: GetContentsForTreatmentZoneResponse.GetContentsForTreatmentZone?,
    private val source: ExploreViewModel.DataSource)
    : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        // The filters are read when invoked, so the Triple holds the values current at the moment
        // of the tap.
        model.showFilterClickRelay.accept(Triple(zone, source.currentJtbdFilter, source.currentBrandFilter))
    }

}
