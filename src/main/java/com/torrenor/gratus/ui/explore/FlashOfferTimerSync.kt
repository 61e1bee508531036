/*
 * Carries the running flash-offer countdown into a new state by copying the previous state and
 * updating its first flash-offer button from the model's current view state.
 */
package com.torrenor.gratus.ui.explore

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class FlashOfferTimerSync(
        private val model: ExploreViewModel
) : (ExploreViewState) -> ObservableSource<out ExploreViewState> {

    override fun invoke(previousState: ExploreViewState): ObservableSource<out ExploreViewState> {
        val buttons = previousState.buttons.toMutableList()

        val index = buttons.indexOfFirst { it is ExploreViewState.Button.FlashOfferButton }
        // If either state has no flash-offer button, the list is unchanged; otherwise only
        // milliSeconds is taken over, e.g. 5000 from the current button replaces 0.
        if (index != -1) {
            val button = buttons[index] as ExploreViewState.Button.FlashOfferButton
            buttons[index] = model.viewState().buttons.find{ it is ExploreViewState.Button.FlashOfferButton }?.let { it as ExploreViewState.Button.FlashOfferButton }
                    ?.let { button.copy(milliSeconds = it.milliSeconds) }
                    ?: button
        }

        return Observable.just(previousState.copy(
                buttons = buttons
        ))
    }
}
