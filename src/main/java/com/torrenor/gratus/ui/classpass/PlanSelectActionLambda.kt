/*
 * Dispatches a plan-selection click to the first ComposeActionViewModel found in the controller
 * context, passing the plan's position, the plan itself and the select-plan section id.
 */
package com.torrenor.gratus.ui.classpass

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ClassPassSelectPlanHandling
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse

class PlanSelectActionLambda(
    private val index: Int,
    private val plan: GetContentsForClassPassMainResponse.Plan,
    private val item: ClassPassViewModel.ClassPassItemState
) : Function1<IComposeController, Unit> {
    override fun invoke(controller: IComposeController) = controller.dispatchPlanSelect()

    private fun IComposeController.dispatchPlanSelect() {
        // If no repo is a ComposeActionViewModel, the click is dropped silently; the section id is
        // read from item at click time.
        context.listOfRepo.firstOrNull { it is ComposeActionViewModel }
            ?.let { it as? ComposeActionViewModel }
            ?.onComposeAction(
                context,
                ClassPassSelectPlanHandling.ClickAction(index, plan, item.selectPlanSectionId())
            )
    }
}
