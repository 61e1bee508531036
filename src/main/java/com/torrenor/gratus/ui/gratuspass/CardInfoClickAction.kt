/*
 * Forwards a tap on the card info section's button to the controller's button-action relay, but
 * only while that button is enabled.
 */
package com.torrenor.gratus.ui.gratuspass

class CardInfoClickAction(private val item: GratusPassControllerItem, private val controller: GratusPassController) : Function0<Unit> {
    override fun invoke() {
        // The cast throws ClassCastException unless the item is a CardInfoSection.
        with(item as GratusPassControllerItem.CardInfoSection) {
            if (cardInfoButton.isEnabled)
                controller.btnActionClickRelay.accept(cardInfoButton)
        }
    }
}
