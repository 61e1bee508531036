/*
 * Fetches the shopping cart used for recommendations, passing on only the cart type id from the
 * purchase parameters, through the repository reached via the holder.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository.PurchaseParameters
import com.torrenor.gratus.model.GetShoppingCartForRecommendationResponse
import io.reactivex.ObservableSource

class CartRecommendationsFetcher internal constructor(
  private val holder: CartProcessorHolder
) : (PurchaseParameters) -> ObservableSource<out GetShoppingCartForRecommendationResponse> {

  override fun invoke(purchaseParameters: PurchaseParameters): ObservableSource<out GetShoppingCartForRecommendationResponse> {
    // Any other fields of the purchase parameters are ignored by this request.
    return holder.purchaseRepository.getShoppingCartForRecommendation(purchaseParameters.shoppingCartTypeId)
  }
}
