/*
 * Handles each pair of view-state and purchase-parameter Observables: it calls purchase with the
 * first value of each, requires a selected voucher, requests its validation, and then emits Unit
 * downstream. Every Observable read blocks the collecting thread until the source emits.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import io.reactivex.Observable
import kotlinx.coroutines.flow.FlowCollector

class VoucherCollector(
    private val collector: FlowCollector<Unit>,
    private val model: CartViewModel
) : FlowCollector<Pair<Observable<CartViewState>, Observable<PurchaseRepository.PurchaseParameters>>> {
    override suspend fun emit(value: Pair<Observable<CartViewState>, Observable<PurchaseRepository.PurchaseParameters>>) {
        val viewStates = value.first
        val purchaseParams = value.second

        val state = viewStates.blockingFirst()
        val params = purchaseParams.blockingFirst()

        // Runs before the null check, so purchase is called even when no voucher is selected.
        model.purchase(state, params)

        // This is a second blockingFirst call, which subscribes again instead of reusing state.
        val selectedVoucherItem =
            viewStates.blockingFirst().controllerItems.selectedVoucherItem

        // error case handling
        if (selectedVoucherItem == null) {
            // A missing voucher ends here with an exception, so nothing is validated or emitted.
            throw Exception(model.getFormattedString2(R.string.please_enter_voucher_code))
        }

        // requesting validation
        model.validateVoucher(selectedVoucherItem)
        collector.emit(Unit)
    }
}
