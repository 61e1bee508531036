/*
 * Finds the selected plan in the first plan section and derives the button action to show from it,
 * falling back to None whenever a step finds nothing.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

/**
 * Null when there is no plan section or when no plan in the first section is selected.
 */
fun List<NewGratusPassPlanLandingControllerItem>.getSelectedGratusPassPlan() =
    filterIsInstance<NewGratusPassPlanLandingControllerItem.PlanSection>()
        .firstOrNull()?.plans?.find { it.isSelected }

fun List<NewGratusPassPlanLandingControllerItem>.getSelectedGratusPassPlanButtonAction(): NewGratusPassPlanLandingViewState.BtnAction {
    return getSelectedGratusPassPlan()?.let {
        (if (it.treatmentPlans.isNotEmpty()) {
            // Takes the first treatment plan whether or not it is selected.
            it.treatmentPlans.first().btnAction
        } else {
            it.btnAction
        }) ?: NewGratusPassPlanLandingViewState.BtnAction.None
    } ?: NewGratusPassPlanLandingViewState.BtnAction.None
}

fun List<NewGratusPassPlanLandingControllerItem>.getSelectedGratusPassPlanTreatmentPlanButtonAction(): NewGratusPassPlanLandingViewState.BtnAction {
    return getSelectedGratusPassPlan()?.let {
        (if (it.treatmentPlans.isNotEmpty()) {
            // Throws if treatment plans exist but none of them is selected.
            it.treatmentPlans.first { it.isSelected }.btnAction
        } else {
            it.btnAction
        }) ?: NewGratusPassPlanLandingViewState.BtnAction.None
    } ?: NewGratusPassPlanLandingViewState.BtnAction.None
}
