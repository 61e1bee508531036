/*
 * Records the shopping cart type id returned in a campaign cart response into the purchase
 * repository. It is used as a doOnNext side effect and returns Unit, so the response passes on as
 * it was.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse

internal class GivingCartStoreTypeIdAction(
        private val cartProcessorHolder: CartProcessorHolder,
        private val parameters: PurchaseRepository.PurchaseParameters
) : (GetShoppingCartForCampaignResponse) -> Unit {

    override fun invoke(response: GetShoppingCartForCampaignResponse) {
        storeShoppingCartTypeId(response)
    }

    private fun storeShoppingCartTypeId(response: GetShoppingCartForCampaignResponse) {
        response.responseResult?.getShoppingCartForCampaign?.shoppingCartTypeId?.let {
            // An id that maps to no ShoppingCartTypeId falls back to the type from the request
            // parameters. A missing id anywhere along the chain writes nothing.
            cartProcessorHolder.purchaseRepository.sourceShoppingCartTypeId(ShoppingCartTypeId.getByValue(it.toInt())
                    ?: parameters.shoppingCartTypeId)
        }
    }
}
