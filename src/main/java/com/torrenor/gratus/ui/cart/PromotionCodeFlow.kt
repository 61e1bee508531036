/*
 * Turns an upstream Flow of Observable pairs into a Flow<Unit>. Each collection runs the upstream
 * again through a new PromotionCodeCollector, which emits once for each pair whose promo code
 * passes the blank check.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromotionCodeFlow constructor(
    private val upstream:
    Flow<Pair<Observable<CartViewState>, Observable<PurchaseRepository.PurchaseParameters>>>,
    private val model: CartViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
        upstream.collect(PromotionCodeCollector(collector, model))
}

/**
 * Extension so a pipeline producing these pairs can chain promotionStateFlow(model) directly.
 */
fun Flow<Pair<Observable<CartViewState>, Observable<PurchaseRepository.PurchaseParameters>>>.promotionStateFlow(model: CartViewModel) = PromotionCodeFlow(this, model)
