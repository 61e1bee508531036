/*
 * Click handler that sends a smart locker item's selectable locations to the controller's
 * smartLockerLocationClickRelay when there are any.
 */
package com.torrenor.gratus.ui.deliverymethods

internal class SmartLockerLocationClickAction(
        private val item: DeliveryMethodsControllerItem,
        private val controller: DeliveryMethodsController) : () -> Unit {

    override fun invoke() {
        // The item must be a SmartLockerItem, or the cast throws ClassCastException; an empty list
        // emits nothing.
        if ((item as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem).smartLockerLocationsItem.selectableSmartLockerLocationItems.isNotEmpty()) {
            controller.smartLockerLocationClickRelay.accept((item as DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem).smartLockerLocationsItem.selectableSmartLockerLocationItems)
        }
    }
}
