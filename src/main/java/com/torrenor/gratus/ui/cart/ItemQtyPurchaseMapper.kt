/*
 * Raises one item type's cart quantity by one. It reads the current quantity from the state and
 * logs a "qty" click event for analytics. It then sends the new quantity to the purchase
 * repository and maps an accepted reply to the captured state with isLoading cleared. The click is
 * logged while invoke runs, before the returned stream emits, so it is recorded whatever the
 * update's outcome.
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

internal class ItemQtyPurchaseMapper(
    private val itemTypeId: Int,
    private val model: CartViewModel,
    private val itemId: Int,
    private val productCode:String
) : (Pair<CartViewState, PurchaseRepository.PurchaseParameters>) -> ObservableSource<out CartViewState> {
    override fun invoke(pair: Pair<CartViewState, PurchaseRepository.PurchaseParameters>): ObservableSource<out CartViewState> {
        val state = pair.first
        val params = pair.second
        // Example: 2 units of this item type in controllerItems give qty 3, and this full new
        // quantity is what gets sent, with isSetQty set to true.
        val qty: Int = state.controllerItems.getProductItemTypeQuantity(itemTypeId) + 1
        // The tracking payload wraps both values in # markers, so qty 3 and item type 12 become
        // "#3#" and "#12#".
        model.analyticsManager.logClickEvent(
            screenNameKey = params.shoppingCartTypeId.getCartScreenKey(),
            module = params.shoppingCartTypeId.getCartModule(),
            appPageId = params.shoppingCartTypeId.getCartAppPageId(),
            appPageSectionId = params.shoppingCartTypeId.getCartQtyAppPageSectionId(),
            action = "qty",
            trackingJson = arrayListOf(buildTrackingObject(model.gson, 
                Pair("qty", arrayListOf("#$qty#")),
                arrayListOf("item_types" to arrayListOf("#$itemTypeId#"))
            )).toMergedTrackingObject()
        )
        // itemId goes out as priceTypeId and productCode as shoppingCartDtlGuid. filterApiError
        // runs before map, so only replies it lets through reach ItemUpdateResetMapper.
        return model.purchaseRepository
            .saveShoppingCartForItemUpdate(
                shoppingCartTypeId = params.shoppingCartTypeId,
                itemTypeId = itemTypeId,
                isSetQty = true,
                priceTypeId = itemId,
                qty = qty,
                campaignGroupGuid = null,
                shoppingCartDtlGuid = productCode
            )
            .filterApiError()
            .map(
                ItemUpdateResetMapper(
                    state
                )
            )
    }
}
