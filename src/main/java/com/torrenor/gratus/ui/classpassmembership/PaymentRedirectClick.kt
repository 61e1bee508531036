/*
 * Handles the payment section's floating button by recording a "redirect" click, then starting a
 * new PaymentRedirectLaunch that sends the button's link as a deep-link event.
 */
package com.torrenor.gratus.ui.classpassmembership

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

class PaymentRedirectClick(
    private val viewModel: ClassPassMembershipViewModel,
    private val section: GetContentsForClassPassMembershipResponse.PaymentSection,
    private val dataSource: ClassPassMembershipViewModel.DataSource
) {
    fun onRedirectClick(controller: IComposeController) {
        // The click carries the button's tracking object, or null when there is no button, under
        // the payment section id.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "redirect",
                clickTrackingObject = section.buttonFloat?.trackingObject,
                appPageSectionId = dataSource.paymentSectionId,
                trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
        // perform is a suspend function, so it runs in viewModelScope, which cancels it if the
        // view model is cleared.
        viewModel.viewModelScope.launch {
            PaymentRedirectLaunch(viewModel, section).perform()
        }
    }

}
