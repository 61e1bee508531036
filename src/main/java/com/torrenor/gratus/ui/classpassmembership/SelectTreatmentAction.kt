/*
 * Handles a tap on a membership item. It first logs an "unselect_item" click if the item was
 * already selected, or a "select_item" click otherwise. It then forwards a select-treatment click
 * action for the item to the first ComposeActionViewModel in the controller context's repository
 * list.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ClassPassMembershipSelectTreatmentHandling
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class SelectTreatmentAction(
    private val model: ClassPassMembershipViewModel,
    private val selected: Boolean,
    private val item: GetContentsForClassPassMembershipResponse.Item,
    private val source: ClassPassMembershipViewModel.DataSource
) : Function1<IComposeController, Unit> {
    override fun invoke(controller: IComposeController) {
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                if (selected) "unselect_item" else "select_item",
                item.trackingObject,
                source.itemListingSectionId,
                model.fragmentTracker.trackingProperties.spawn()
            )
        )

        // Only the first matching repository receives the action. If none is present, the safe
        // call skips the forwarding, but the click above has already been logged.
        controller
            .context
            .listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                controller.context,
                ClassPassMembershipSelectTreatmentHandling.ClickAction(item)
            )
    }
}
