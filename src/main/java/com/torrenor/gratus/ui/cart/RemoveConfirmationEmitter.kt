/*
 * Routes one cart detail entry to one of two event streams on the view model, either the
 * confirmation stream after logging a tracked click, or the direct update stream.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject

class RemoveConfirmationEmitter(
    private val dtl: GetShoppingCartForCampaignResponse.ShoppingCartDtl,
    private val model: CartViewModel
) {

    // Tracks the "remove" click and asks for confirmation when the item requires it,
    // otherwise emits the item for direct removal.
    suspend fun emit() {
        val popupRemoveConfirmation = dtl.popUpRemoveConfirmation

        // A null flag counts as false, and the popup data must also be present; if either check
        // fails, the entry goes straight to the update stream.
        if (dtl.isPopUpRemoveConfirmation == true && popupRemoveConfirmation != null) {
            val fallbackPageProps = model.fragmentTracker.trackingProperties
            // Derived from the fragment's current properties, with the screen name and section id
            // overridden for the click below.
            val pageProps = fallbackPageProps.spawn().copy(screenNameKey = "checkout", appPageSectionId = 15109)
            val clickProps =
                ClickTrackedSubject(
                    "remove",
                    popupRemoveConfirmation.trackingObject,
                    pageProps.appPageSectionId,
                    pageProps)
            // The click is recorded before the entry is sent on for confirmation.
            model.fragmentTracker.trackClick(clickProps)
            model.cartDtlEvents.sendEvent(dtl)

        } else {
            model.cartDtlUpdates.sendEvent(dtl)
        }
    }

}
