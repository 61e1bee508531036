/*
 * Handles a decrease of a product item's quantity. From the current state and the purchase
 * parameters, it computes the reduced count and logs a "qty" click event. It then sends the save
 * request and maps a successful response back to the prior state with loading cleared. The event
 * is logged when invoke runs, before the request completes, so it is recorded whether or not the
 * save succeeds.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getCartAppPageId
import com.torrenor.gratus.extensions.getCartModule
import com.torrenor.gratus.extensions.getCartQtyAppPageSectionId
import com.torrenor.gratus.extensions.getCartScreenKey
import com.torrenor.gratus.extensions.toMergedTrackingObject
import io.reactivex.ObservableSource

internal class ItemUpdateTrackingFunction(
    private val itemTypeId: Int,
    private val viewModel: CartViewModel,
    private val priceTypeId: Int,
    private val reference: String
) : (Pair<CartViewState, PurchaseRepository.PurchaseParameters>) -> ObservableSource<out CartViewState> {

    override fun invoke(
        stateAndParameters: Pair<CartViewState, PurchaseRepository.PurchaseParameters>
    ): ObservableSource<out CartViewState> {
        val (previousState, parameters) = stateAndParameters

        val previousCount = previousState.controllerItems.getProductItemTypeQuantity(itemTypeId)
        // The count is floored at zero, so 5 becomes 4 and 0 stays 0. The same value goes into
        // both the tracking payload and the request.
        val newCount = if (previousCount > 0) previousCount - 1 else previousCount

        // The screen key, module, page id and section id are all derived from the cart type id.
        // With newCount 2 and item type 15, the payload holds qty "#2#" and item_types "#15#".
        viewModel.analyticsManager.logClickEvent(
            screenNameKey = parameters.shoppingCartTypeId.getCartScreenKey(),
            module = parameters.shoppingCartTypeId.getCartModule(),
            appPageId = parameters.shoppingCartTypeId.getCartAppPageId(),
            appPageSectionId = parameters.shoppingCartTypeId.getCartQtyAppPageSectionId(),
            action = "qty",

            trackingJson = arrayListOf(
                buildTrackingObject(
                    gson = viewModel.gson,
                    primaryPair = "qty" to arrayListOf("#$newCount#"),
                    secondaryPairs = arrayListOf("item_types" to arrayListOf("#${itemTypeId}#"))
                )
            ).toMergedTrackingObject()
        )

        // The captured previous state replaces the response; API errors are filtered first, so
        // they never reach that mapping.
        return viewModel
            .purchaseRepository
            .saveShoppingCartForItemUpdate(
                parameters.shoppingCartTypeId,
                itemTypeId,
                true,
                priceTypeId,
                newCount,
                null,
                reference
            )
            .filterApiError()
            .map(BaseResponseStateFunction(previousState))
    }
}
