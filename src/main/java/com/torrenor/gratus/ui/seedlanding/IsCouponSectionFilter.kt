/*
 * Predicate that keeps only SeedLandingCouponSection items; every other item yields false.
 */
package com.torrenor.gratus.ui.seedlanding

internal object IsCouponSectionFilter : (SeedLandingControllerItem) -> Boolean {
    override fun invoke(response: SeedLandingControllerItem): Boolean {
        return response is SeedLandingControllerItem.SeedLandingCouponSection
    }
}
