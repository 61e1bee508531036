/*
 * Handles a tap on the credit balance section. It first records a "redirect" click under that
 * section's id with spawned tracking properties, and then emits the credit deep link through the
 * view model.
 */
package com.torrenor.gratus.ui.classpassmembership

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class GratusCreditClick(
    private val model: ClassPassMembershipViewModel,
    private val source: ClassPassMembershipViewModel.DataSource
) : (IComposeController) -> Unit {
    override fun invoke(controller: IComposeController) {
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "redirect",
                null,
                source.gratusCreditBalanceSectionId,
                model.fragmentTracker.trackingProperties.spawn()
            )
        )
        // The launch is needed because sending the event is a suspend call, and it runs in the
        // view model's scope. The click has already been tracked before this launch.
        model.viewModelScope.launch {
            sendGratusCreditEvent(model)
        }
    }
}
