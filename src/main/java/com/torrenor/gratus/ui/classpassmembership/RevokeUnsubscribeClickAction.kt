/*
 * Handles a click on the revoke-unsubscribe section's button. It first records a
 * revoke_unsubscribe click. Then, if the button carries popup content, it posts that content as an
 * event on the view model's popupContentLiveData for its observers. The controller argument is not
 * used. The section id and tracking object are read from the data source and the section each time
 * the button is clicked.
 */
package com.torrenor.gratus.ui.classpassmembership

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

class RevokeUnsubscribeClickAction(
  private val model: ClassPassMembershipViewModel,
  private val section: GetContentsForClassPassMembershipResponse.RevokeUnsubSection,
  private val source: ClassPassMembershipViewModel.DataSource
) : (IComposeController) -> Unit {

  private val revokeUnsubSectionId get() = source.revokeUnsubSectionId

  private val revokeUnsubSectionRevokeUnsubscriptionButtonTrackingObject get() = section.button?.trackingObject

  override fun invoke(controller: IComposeController) {
    model.fragmentTracker.trackClick(
      ClickTrackedSubject(
        clickAction = "revoke_unsubscribe",
        clickTrackingObject = revokeUnsubSectionRevokeUnsubscriptionButtonTrackingObject,
        appPageSectionId = revokeUnsubSectionId,
        trackingProperties = model.fragmentTracker.trackingProperties.spawn()
      )
    )

    // When the button or its popupContent is null, nothing is posted and only the click is
    // tracked.
    section.button
      ?.popupContent
      ?.let {
        // The popup event carries revokeUnsubSectionId as its section, with revoke-specific
        // confirm and cancel labels. It is cancelled with viewModelScope.
        model.viewModelScope.launch {
          model.popupContentLiveData.sendEvent(
            Quadruple(
              first = it,
              second = revokeUnsubSectionId,
              third = "confirm_revoke_unsubscribe",
              fourth = "cancel_revoke_unsubscribe"
            )
          )
        }
      }
  }
}
