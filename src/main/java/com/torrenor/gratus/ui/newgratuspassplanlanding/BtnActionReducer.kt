/*
 * Returns a copy of the view state whose per-tab button action map holds the given action for the
 * current tab.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

internal class BtnActionReducer(
    private val action: NewGratusPassPlanLandingViewState.BtnAction
): (NewGratusPassPlanLandingViewState) -> NewGratusPassPlanLandingViewState {
    override fun invoke(previousState: NewGratusPassPlanLandingViewState): NewGratusPassPlanLandingViewState {
        return previousState.copy(
            btnActionsMap = previousState.btnActionsMap.toMutableMap().apply {
                // On any other tab the copied map keeps its old contents, so the action is
                // dropped.
                if (previousState.tab is NewGratusPassPlanLandingViewState.Tab.MyMembership)
                    this[previousState.tab] = action
            }
        )
    }
}
