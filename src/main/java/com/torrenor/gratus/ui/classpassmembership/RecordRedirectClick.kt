/*
 * Handles the record section's floating button by recording a "redirect" click, then starting a
 * new RecordRedirectLaunch that sends the button's link as a deep-link event.
 */
package com.torrenor.gratus.ui.classpassmembership

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

class RecordRedirectClick(
    private val viewModel: ClassPassMembershipViewModel,
    private val section: GetContentsForClassPassMembershipResponse.RecordSection,
    private val dataSource: ClassPassMembershipViewModel.DataSource
) {
    fun onRecordRedirectClick(controller: IComposeController) {
        // The click carries the button's tracking object, or null when there is no button, under
        // the record section id rather than the payment one.
        viewModel.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "redirect",
                clickTrackingObject = section.buttonFloat?.trackingObject,
                appPageSectionId = dataSource.recordSectionId,
                trackingProperties = viewModel.fragmentTracker.trackingProperties.spawn()
            )
        )
        // perform is a suspend function, so it runs in viewModelScope, which cancels it if the
        // view model is cleared.
        viewModel.viewModelScope.launch {
            RecordRedirectLaunch(
                viewModel,
                section
            ).perform()
        }
    }
}
