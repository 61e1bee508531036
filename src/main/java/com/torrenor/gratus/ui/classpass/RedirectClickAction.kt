/*
 * Handles the redirect button click. It records a click labelled "redirect" synchronously, then
 * emits the button's url through the model's deep link event in viewModelScope.
 */
package com.torrenor.gratus.ui.classpass

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class RedirectClickAction(
    val section: GetContentsForClassPassMainResponse.SelectPlanSection,
    val item: ClassPassViewModel.ClassPassItemState,
    val model: ClassPassViewModel
) : (IComposeController) -> Unit {
    override fun invoke(controller : IComposeController) {
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                "redirect",
                section.buttonRedirect?.trackingObject,
                item.selectPlanSectionId(),
                model.fragmentTracker.trackingProperties.spawn()
            )
        )
        model.viewModelScope.launch {
            // A null buttonRedirect or url sends "" instead of skipping, so the event is emitted
            // on every click.
            model._deepLink.sendEvent(section.buttonRedirect?.url ?: "")
        }
    }
}
