/*
 * Handles a click on the unsubscribe section's floating button. It records an unsubscribe click
 * with the section id and the button's tracking object, both read at click time. Then it posts the
 * button's popup content, if there is any, as an event on the view model's popupContentLiveData,
 * launched in viewModelScope. The controller argument is not used.
 */
package com.torrenor.gratus.ui.classpassmembership

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

class UnsubscribeClickAction(
  private val model: ClassPassMembershipViewModel,
  private val section: GetContentsForClassPassMembershipResponse.UnsubSection,
  private val source: ClassPassMembershipViewModel.DataSource
) : (IComposeController) -> Unit {

  private val unsubSectionId get() = source.unsubSectionId

  private val unsubSectionUnsubscribeButtonTrackingObject get() = section.buttonFloat?.trackingObject

  override fun invoke(controller: IComposeController) {
    model.fragmentTracker.trackClick(
      ClickTrackedSubject(
        clickAction = "unsubscribe",
        clickTrackingObject = unsubSectionUnsubscribeButtonTrackingObject,
        appPageSectionId = unsubSectionId,
        trackingProperties = model.fragmentTracker.trackingProperties.spawn()
      )
    )

    section.buttonFloat
      ?.popupContent
      ?.let {
        model.viewModelScope.launch {
          // The Quadruple holds the popup content, unsubSectionId, and the unsubscribe confirm and
          // cancel labels; a null buttonFloat or popupContent skips this step.
          model.popupContentLiveData.sendEvent(
            Quadruple(
              first = it,
              second = unsubSectionId,
              third = "confirm_unsubscribe",
              fourth = "cancel_unsubscribe"
            )
          )
        }
      }
  }
}
