/*
 * Turns an upstream Flow of Observable pairs into a Flow<Unit>. Each collection runs the upstream
 * again through a new VoucherCollector, which emits once for each pair that has a selected
 * voucher.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VoucherFlow constructor(
    private val upstream:
    Flow<Pair<Observable<CartViewState>, Observable<PurchaseRepository.PurchaseParameters>>>,
    private val model: CartViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
        upstream.collect(VoucherCollector(collector, model))
}

/**
 * Extension so a pipeline producing these pairs can chain voucherStateFlow(model) directly.
 */
fun Flow<Pair<Observable<CartViewState>, Observable<PurchaseRepository.PurchaseParameters>>>.voucherStateFlow(model: CartViewModel) = VoucherFlow(this, model)
