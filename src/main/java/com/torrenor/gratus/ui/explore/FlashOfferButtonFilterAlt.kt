package com.torrenor.gratus.ui.explore

/**
 * Returns true if this Button is a [ExploreViewState.Button.FlashOfferButton].
 */
object FlashOfferButtonFilterAlt : (ExploreViewState.Button) -> Boolean {
    /**
     * Same check as FlashOfferButtonFilter, so the two always return the same result.
     */
    override fun invoke(button: ExploreViewState.Button): Boolean = button is ExploreViewState.Button.FlashOfferButton
}
