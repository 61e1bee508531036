/*
 * Reads the cart type id from a treatment cart response and saves the matching ShoppingCartTypeId
 * in the purchase repository. Because it is a function type, it can be passed straight to a
 * response stream, where invoke hands off to saveShoppingCartType.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.GetShoppingCartForTreatmentResponse

class ShoppingCartTypeSaver(private val holder: CartProcessorHolder):(GetShoppingCartForTreatmentResponse) -> Unit {
    fun saveShoppingCartType(getShoppingCartForTreatmentResponse: GetShoppingCartForTreatmentResponse){
        // If the response, its result or the type id is null, it returns early and the repository
        // is left unchanged.
        val shoppingCartTypeId =
            getShoppingCartForTreatmentResponse.responseResult?.getShoppingCartForTreatment?.shoppingCartTypeId ?: return
        // An id with no matching ShoppingCartTypeId falls back to TREATMENT.
        val currentShoppingCartType = ShoppingCartTypeId.getByValue(shoppingCartTypeId.toInt())
        holder.purchaseRepository.sourceShoppingCartTypeId(
            currentShoppingCartType ?: ShoppingCartTypeId.TREATMENT
        )

    }

    override fun invoke(response: GetShoppingCartForTreatmentResponse) {
        saveShoppingCartType(response)
    }
}
