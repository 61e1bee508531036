/*
 * Handles the minus button of the top-up quantity control: each call records a "minus" click
 * against the top-up section, then asks the view model to lower the top-up quantity.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.tracking.ClickTrackedSubject

class MinusClick(
    private val viewModel: ClassPassMembershipViewModel,
    private val dataSource: ClassPassMembershipViewModel.DataSource
) {
    fun onMinusClick(controller: IComposeController) {
        // No tracking object is attached, so only the section id links this click to the top-up
        // area.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "minus",
                clickTrackingObject = null,
                appPageSectionId = dataSource.topUpSectionId,
                trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
        viewModel.decrementTopUpQty()
    }
}
