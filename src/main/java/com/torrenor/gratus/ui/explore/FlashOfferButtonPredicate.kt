/*
 * Matches flash-offer buttons so existing ones can be removed before a replacement is added.
 */
package com.torrenor.gratus.ui.explore

internal object FlashOfferButtonPredicate : (ExploreViewState.Button) -> Boolean {
    override fun invoke(button: ExploreViewState.Button): Boolean = button is ExploreViewState.Button.FlashOfferButton
}
