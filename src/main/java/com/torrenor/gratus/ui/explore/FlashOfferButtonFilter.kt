package com.torrenor.gratus.ui.explore

/**
 * Returns true if this Button is a [ExploreViewState.Button.FlashOfferButton].
 */
object FlashOfferButtonFilter : (ExploreViewState.Button) -> Boolean {
    /**
     * Usable wherever a Button predicate is expected; every other Button subtype yields false.
     */
    override fun invoke(button: ExploreViewState.Button): Boolean =
            button is ExploreViewState.Button.FlashOfferButton
}
