/*
 * Marks one plan as selected and recomputes the button action. It rebuilds the first PlanSection
 * among the controller items with the chosen plan flagged, then stores the action derived from the
 * updated items for the MyMembership tab.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

internal class SelectPlanReducer(
    private val planId: String
) : (NewGratusPassPlanLandingViewState) -> NewGratusPassPlanLandingViewState {
    override fun invoke(previousState: NewGratusPassPlanLandingViewState): NewGratusPassPlanLandingViewState {
        val controllerItems = previousState.controllerItems
                        .toMutableList()
                        .apply {
                            // Only the first PlanSection is touched; when none exists,
                            // indexOfFirst yields -1 and the items are copied unchanged.
                            indexOfFirst { it is NewGratusPassPlanLandingControllerItem.PlanSection }.let {
                                if (it != -1) {   // found
                                    with(this[it] as NewGratusPassPlanLandingControllerItem.PlanSection) {
                                        this@apply[it] = copy(plans = plans.toMutableList().map {
                                            // Every other plan is cleared: with plans a and b and
                                            // planId b, only b ends up selected, and an unknown id
                                            // deselects all.
                                            it.copy(isSelected = planId == it.id)
                                        })
                                    }
                                }
                            }
                        }
        return previousState
                .copy(controllerItems = controllerItems,
                        btnActionsMap = previousState.btnActionsMap.toMutableMap().apply {
                            // Other tabs keep their stored action, though the new items are still
                            // applied.
                            if (previousState.tab is NewGratusPassPlanLandingViewState.Tab.MyMembership)
                                this[previousState.tab] = controllerItems.getSelectedGratusPassPlanButtonAction()
                        })
    }
}
