/*
 * Turns a decrease of a campaign item's quantity into a save request. From the current cart state
 * and the purchase parameters, it works out the item's reduced count. It sends that count together
 * with the item, price type and reference code. A successful response is then mapped back to the
 * earlier state with loading cleared.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.ObservableSource

internal class CampaignItemUpdateFunction(
    private val itemTypeId: Int,
    private val viewModel: CartViewModel,
    private val priceTypeId: Int,
    private val referenceCode: String
) : (Pair<CartViewState, PurchaseRepository.PurchaseParameters>) -> ObservableSource<out CartViewState> {

    override fun invoke(
        stateAndParameters: Pair<CartViewState, PurchaseRepository.PurchaseParameters>
    ): ObservableSource<out CartViewState> {
        val (previousState, parameters) = stateAndParameters

        val previousCount = previousState.controllerItems.getCampaignItemTypeQuantity(itemTypeId)
        // The count drops by one but never goes below zero, so 3 becomes 2 and 0 stays 0, and no
        // negative quantity is ever sent.
        val newCount = if (previousCount > 0) previousCount - 1 else previousCount

        // filterApiError runs before map, so CopyPreviousStateFunction only receives responses
        // that pass that filter.
        return viewModel.purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            parameters.shoppingCartTypeId,
            itemTypeId = itemTypeId,
            isNewCart = false,
            isSetQty = true,
            priceTypeId = priceTypeId,
            qty = newCount,
            shoppingCartDtlGuid = referenceCode
        )
            .filterApiError()
            .map(CopyPreviousStateFunction(previousState))
    }
}
