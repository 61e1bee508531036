/*
 * Reduces a product view state into a new one in which the first image item carries an updated
 * flash-offer countdown, its type and its visibility. It also emits enter or leave events on the
 * model's relays when the countdown's visibility flips. The item list is copied before the change,
 * so the previous state's list is left as it was.
 */
package com.torrenor.gratus.ui.product

import android.view.View
import com.torrenor.gratus.config.FlashOfferTypes

internal class FlashOfferStateUpdater(private val countDownTime: Long,
                                     private val visibility: Int,
                                     private val model: ProductViewModel,
                                     private val types: FlashOfferTypes?)
    : (ProductViewState) -> ProductViewState {
    override fun invoke(previousState: ProductViewState): ProductViewState {
        val newControllerItems: MutableList<ProductControllerItem> = previousState.controllerItems.toMutableList()

        // Only the first image item is updated; any later image items keep their old flash offer.
        val targetIndex = newControllerItems.indexOfFirst { it is ProductControllerItem.ImageItem }
        // With no image item, the result is a copy of the state with an equal list, and no relay
        // fires.
        if (targetIndex != -1) {
            val item = newControllerItems[targetIndex] as ProductControllerItem.ImageItem

            // A non-flash-offer item always gets zero. For example, a countDownTime of 30 on such
            // an item still yields 0 and therefore GONE.
            val calculatedCountDownTime = if (!item.isFlashOffer) {
                0L
            } else {
                countDownTime
            }

            val newVisibility = if (calculatedCountDownTime > 0) View.VISIBLE else View.GONE

            // The visibility parameter is the state before this update. A relay fires only on a
            // change: GONE to VISIBLE sends the pre-update offer to the enter relay, VISIBLE to
            // GONE sends it to the leave relay, and no change fires neither.
            if (visibility == View.GONE && newVisibility == View.VISIBLE) {
                model.countDownViewEnterRelay.accept(item.flashOffer)
            } else if (visibility == View.VISIBLE && newVisibility == View.GONE) {
                model.countDownViewLeaveRelay.accept(item.flashOffer)
            }

            // The flash offer type is replaced by types even when that is null.
            newControllerItems[targetIndex] = item.copy(
                flashOffer = item.flashOffer.copy(
                    countDownTime = calculatedCountDownTime,
                    flashOfferType = types,
                    countDownVisibility = newVisibility
                )
            )
        }
        return previousState.copy(controllerItems = newControllerItems)
    }
}
