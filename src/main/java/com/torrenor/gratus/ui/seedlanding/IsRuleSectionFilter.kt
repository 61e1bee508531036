/*
 * Predicate that keeps only SeedLandingRuleSection items; every other item yields false.
 */
package com.torrenor.gratus.ui.seedlanding

internal object IsRuleSectionFilter : (SeedLandingControllerItem) -> Boolean {
    override fun invoke(response: SeedLandingControllerItem): Boolean {
        return response is SeedLandingControllerItem.SeedLandingRuleSection
    }
}
