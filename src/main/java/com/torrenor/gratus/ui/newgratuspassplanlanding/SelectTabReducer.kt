/*
 * Restores the items and button action saved for the current tab, matching map keys by id rather
 * than by equality.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

internal object SelectTabReducer : (NewGratusPassPlanLandingViewState) -> NewGratusPassPlanLandingViewState {
    override fun invoke(previousState: NewGratusPassPlanLandingViewState): NewGratusPassPlanLandingViewState {
        // With no key matching, the items become empty and the action falls back to None.
        val tab = previousState.controllerItemsMap.keys.firstOrNull { it.id == previousState.tab.id }
        return previousState.copy(
            controllerItems = tab?.let { previousState.controllerItemsMap[it] }.orEmpty(),
            btnAction = tab?.let { previousState.btnActionsMap[it] } ?: NewGratusPassPlanLandingViewState.BtnAction.None
        )
    }
}
