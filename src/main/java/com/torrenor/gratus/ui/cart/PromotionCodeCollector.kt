/*
 * Handles each pair of view-state and purchase-parameter Observables: it records a promo-code
 * apply attempt, checks that a code was entered, requests its validation, and then emits Unit
 * downstream. Every Observable read blocks the collecting thread until the source emits.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import io.reactivex.Observable
import kotlinx.coroutines.flow.FlowCollector

class PromotionCodeCollector(
    private val collector: FlowCollector<Unit>,
    private val model: CartViewModel
) : FlowCollector<Pair<Observable<CartViewState>, Observable<PurchaseRepository.PurchaseParameters>>> {

    override suspend fun emit(value: Pair<Observable<CartViewState>, Observable<PurchaseRepository.PurchaseParameters>>) {
        val viewStates = value.first
        val pursrchaseParams = value.second

        // blockingFirst throws if the source completes without emitting, so both Observables must
        // yield at least one item.
        val state = viewStates.blockingFirst()
        val params = pursrchaseParams.blockingFirst()

        // Tracking runs before the blank check, so it is recorded even when no code was entered.
        model.trackApplyPromoCode(state, params)

        val promoCode: String = viewStates.blockingFirst().controllerItems.promoCode
        // Empty or whitespace-only codes end here with an exception, so nothing is validated or
        // emitted.
        if (promoCode.isBlank()) {
            throw Exception(model.getFormattedString2(R.string.please_enter_coupon_code))
        }

        // requesting validation
        model.validatePromotionCode(promoCode)
        collector.emit(Unit)
    }

}
