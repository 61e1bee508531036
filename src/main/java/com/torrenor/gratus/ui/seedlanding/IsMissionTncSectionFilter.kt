/*
 * Predicate that keeps only SeedLandingMissionTncSection items; every other item yields false.
 */
package com.torrenor.gratus.ui.seedlanding

internal object IsMissionTncSectionFilter : (SeedLandingControllerItem) -> Boolean {
    override fun invoke(response: SeedLandingControllerItem): Boolean {
        return response is SeedLandingControllerItem.SeedLandingMissionTncSection
    }
}
