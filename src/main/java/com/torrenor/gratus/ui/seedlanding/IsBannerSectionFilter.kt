/*
 * Predicate that keeps only SeedLandingBannerSection items; every other item yields false.
 */
package com.torrenor.gratus.ui.seedlanding

internal object IsBannerSectionFilter : (SeedLandingControllerItem) -> Boolean {
    override fun invoke(response: SeedLandingControllerItem): Boolean {
        return response is SeedLandingControllerItem.SeedLandingBannerSection
    }
}
