/*
 * Predicate that keeps only SeedLandingMissionSection items; every other item yields false.
 */
package com.torrenor.gratus.ui.seedlanding

internal object IsMissionSectionFilter : (SeedLandingControllerItem) -> Boolean {
    override fun invoke(response: SeedLandingControllerItem): Boolean {
        return response is SeedLandingControllerItem.SeedLandingMissionSection
    }
}
