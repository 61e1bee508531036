/*
 * Logs a click on the top-up section's button, then starts the top-up checkout on the view model;
 * the controller passed in is not used.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

/**
 * [ClassPassMembershipViewModel]'s section
 * [GetContentsForClassPassMembershipResponse.TopUpSection]'s `buttonAction` click action
 */
class AddToCartClickAction(
  private val model: ClassPassMembershipViewModel,
  private val section: GetContentsForClassPassMembershipResponse.TopUpSection,
  private val source: ClassPassMembershipViewModel.DataSource
) : (IComposeController) -> Unit {

  private val topUpSectionId get() = source.topUpSectionId
  /**
   * Read on each access, so a null buttonAction gives a null tracking object and the click is
   * still tracked.
   */
  private val addToCartButtonTrackingObject get() = section.buttonAction?.trackingObject

  override fun invoke(controller: IComposeController) {
    model.fragmentTracker.trackClick(
      ClickTrackedSubject(
        clickAction = "add_to_cart",
        clickTrackingObject = addToCartButtonTrackingObject,
        appPageSectionId = topUpSectionId,
        trackingProperties = model.fragmentTracker.trackingProperties.spawn()
      )
    )

    // Runs after trackClick, so the click is recorded before checkout begins.
    model.checkoutTopUp()
  }
}
