/*
 * Handles the remove-campaign dialog result for one cart detail line. It reads the response from
 * the result bundle and logs a click for the chosen button. On confirmation, it then asks the view
 * model to delete the campaign. A null response logs nothing and deletes nothing.
 */
package com.torrenor.gratus.ui.cart

import android.os.Bundle
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.cart.removecampaign.toRemoveCampaignDialogFragmentResponse

private class RemoveCampaignResultListener(
    private val fragment: CartFragment, val dtl: GetShoppingCartForCampaignResponse.ShoppingCartDtl): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, extras: Bundle) {
        val response = extras.toRemoveCampaignDialogFragmentResponse()
        // Both tracked branches use the same module and section and differ only in the click name.
        when (response?.isConfirmRemove) {
            true -> {
                val tracker = fragment.fragmentTracker
                // The spawned properties are copied with the checkout module and section 15109.
                // The same section ID is also passed to the click subject.
                val properties = tracker.trackingProperties.spawn().copy(
                    module = "checkout",
                    appPageSectionId = 15109
                )
                tracker.trackClick(
                    ClickTrackedSubject("confirm_remove", dtl.popUpRemoveConfirmation?.trackingObject, properties.appPageSectionId, properties), fragment.isResumed)
            }
            false -> {
                val tracker = fragment.fragmentTracker
                val properties = tracker.trackingProperties.spawn().copy(
                    module = "checkout",
                    appPageSectionId = 15109
                )
                tracker.trackClick(
                    ClickTrackedSubject("back", dtl.popUpRemoveConfirmation?.trackingObject, properties.appPageSectionId, properties), fragment.isResumed)
            }
            null -> {

            }
        }
        // Runs after tracking, so a confirmed removal is logged before the delete is requested.
        if (response?.isConfirmRemove == true) {
            val itemTypeId = dtl.itemTypeId
            val shoppingCartDtlGuid = dtl.shoppingCartDtlGuid
            // If either ID is missing, the confirmation is still tracked but no delete is
            // requested.
            if (itemTypeId != null && shoppingCartDtlGuid != null) {
                fragment.viewModel.deleteCampaign(itemTypeId, shoppingCartDtlGuid)
            }
        }
    }
}
