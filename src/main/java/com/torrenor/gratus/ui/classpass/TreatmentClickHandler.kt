/*
 * Handles a tap on a treatment: it emits the treatment's popup, if any, as an event on the view
 * model, then records an item click under the treatment intro section.
 */
package com.torrenor.gratus.ui.classpass

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

internal class TreatmentClickHandler(
    private val model: ClassPassViewModel
) {

    fun handleTreatmentClick(
        controller: IComposeController,
        treatment: GetContentsForClassPassMainResponse.Treatment
    ) {
        treatment.popup?.let {
            model.viewModelScope.launch {
                model._popup.sendEvent(it)
            }
        }

        // The click is tracked whether or not a popup exists; when pageState has no value, the
        // section id is null.
        model.fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "item",
                clickTrackingObject = treatment.trackingObject,
                appPageSectionId = model.pageState.value?.treatmentIntroSectionId(),
                trackingProperties = model.fragmentTracker.trackingProperties.spawn()
            )
        )
    }
}
