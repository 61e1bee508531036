/*
 * Handles a click on the select-plan button. It looks up the plan at the item's selected index,
 * records a click, and then takes one of two paths. An add-to-cart plan is handed to a
 * ComposeActionViewModel in the controller's context; any other plan launches sendPlanButtonEvent
 * in viewModelScope.
 */
package com.torrenor.gratus.ui.classpass

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectPlanButtonHandling
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class PlanSelectionAction(
    val section: GetContentsForClassPassMainResponse.SelectPlanSection,
    val item: ClassPassViewModel.ClassPassItemState,
    val model: ClassPassViewModel
) : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        // If plans is null or the index is out of range (for example 2 with two plans, or -1),
        // getOrNull returns null, so nothing is tracked or sent.
        section.plans
            ?.getOrNull(item.selectedPlanIndex)
            ?.let { selectedPlan ->
                val buttonAction = selectedPlan.buttonAction
                // The label is "add_to_cart" only when isAddToCart is exactly true. A false value
                // or a null buttonAction gives "login", which matches the else branch below.
                model.fragmentTracker.trackClick(
                    ClickTrackedSubject(
                        if (buttonAction?.isAddToCart == true) "add_to_cart" else "login",
                        selectedPlan.trackingObject,
                        item.selectPlanSectionId(),
                        model.fragmentTracker.trackingProperties.spawn()
                    )
                )
                when {
                    // If listOfRepo holds no ComposeActionViewModel, firstOrNull yields null and
                    // nothing further happens after the click is tracked.
                    selectedPlan.buttonAction?.isAddToCart == true -> {
                        // Hand the add-to-cart click to the first action view model in the compose context
                        controller.context.listOfRepo
                            .filterIsInstance<ComposeActionViewModel>()
                            .firstOrNull()
                            ?.onComposeAction(
                                controller.context,
                                ClassPassSelectPlanButtonHandling.ClickAction(selectedPlan)
                            )
                    }
                    else -> model.viewModelScope.launch {
                        // A missing url is sent as an empty string, so the event still fires.
                        model.sendPlanButtonEvent(selectedPlan)
                    }
                }
            }
    }
}
