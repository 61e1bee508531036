/*
 * Handles a tab selection by position. It tracks a "tab" click with the chosen tab's tracking
 * object and the tabs section id. It then forwards the position as a select-tab action to the
 * first ComposeActionViewModel found in the controller context's repo list.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.ClassPassMembershipSelectTabHandling
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

internal class TabSelectClick(
    private val section: GetContentsForClassPassMembershipResponse.TabsSection,
    private val model: ClassPassMembershipViewModel,
    private val source: ClassPassMembershipViewModel.DataSource
) : (IComposeController, Int) -> Unit {
    override fun invoke(controller: IComposeController, position: Int) {
        // A null tab list or an out-of-range position skips only the tracking; the select-tab
        // action below is still sent with the raw position. For example, with two tabs, position 5
        // tracks nothing but still dispatches ClickAction(5). If the repo list has no
        // ComposeActionViewModel, no action is sent.
        section.tabs?.getOrNull(position)?.let { tab ->
            model.fragmentTracker.trackClick(
                ClickTrackedSubject(
                    "tab",
                    tab.trackingObject,
                    source.tabsSectionId,
                    model.fragmentTracker.trackingProperties.spawn()
                )
            )
        }

        (controller.context.listOfRepo.firstOrNull { it is ComposeActionViewModel } as? ComposeActionViewModel)?.onComposeAction(
            controller.context,
            ClassPassMembershipSelectTabHandling.ClickAction(position)
        )
    }
}
