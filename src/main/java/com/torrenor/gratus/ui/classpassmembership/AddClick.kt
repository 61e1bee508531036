/*
 * Handles the add button of the top-up quantity control: each call records an "add" click against
 * the top-up section, then asks the view model to raise the top-up quantity.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.tracking.ClickTrackedSubject

class AddClick(
    private val viewModel: ClassPassMembershipViewModel,
    private val dataSource: ClassPassMembershipViewModel.DataSource
) {
    fun onAddClick(controller: IComposeController) {
        // No tracking object is attached, so only the section id ties this click to the top-up
        // area.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "add",
                clickTrackingObject = null,
                appPageSectionId = dataSource.topUpSectionId,
                trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
        viewModel.incrementTopUpQty()
    }
}
