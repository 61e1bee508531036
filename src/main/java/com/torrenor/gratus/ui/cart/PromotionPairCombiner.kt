/*
 * Suspending two-argument function that packs a view-state Observable and a purchase-parameter
 * Observable into a Pair, matching the shape of a Flow combine or zip transform and the input
 * PromotionCodeFlow expects.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import io.reactivex.Observable

internal class PromotionPairCombiner() :
    suspend (Observable<CartViewState>, Observable<PurchaseRepository.PurchaseParameters>) -> Pair<Observable<CartViewState>, Observable<PurchaseRepository.PurchaseParameters>> {
    override suspend fun invoke(
        viewStates: Observable<CartViewState>,
        purchaseParameters: Observable<PurchaseRepository.PurchaseParameters>
    ): Pair<Observable<CartViewState>, Observable<PurchaseRepository.PurchaseParameters>> {
        // Nothing is subscribed here; the Observables are only read when a collector calls
        // blockingFirst.
        return Pair(viewStates, purchaseParameters)
    }

}
