/*
 * Stores the current controller items under the current tab in a copied map, overwriting any
 * earlier entry, so SelectTabReducer can restore them later.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

internal object ControllerItemsReducer : (NewGratusPassPlanLandingViewState) -> NewGratusPassPlanLandingViewState {
    override fun invoke(previousState: NewGratusPassPlanLandingViewState): NewGratusPassPlanLandingViewState {
        return previousState.copy(
            controllerItemsMap = previousState.controllerItemsMap.toMutableMap().apply {
                this[previousState.tab] = previousState.controllerItems
            }
        )
    }
}
