/*
 * Turns a pair of view state and AliPay manager into a stream of new view states, one for each
 * emission of the repository's current purchase parameters.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.payment.AliPayManager
import io.reactivex.ObservableSource

internal class PurchaseMapperLambda(
    private val model: ConfirmViewModel
) : (Pair<ConfirmViewState, AliPayManager>) -> ObservableSource<out ConfirmViewState> {
    override fun invoke(pair: Pair<ConfirmViewState, AliPayManager>): ObservableSource<out ConfirmViewState> {
        val state = pair.first
        val aliPayManager = pair.second

        // A new PurchaseStateMapper is built for each pair, so every mapped state is a copy of the
        // state from that pair.
        return model.purchaseRepository.currentPurchaseParameters
            .map(PurchaseStateMapper(model, state, aliPayManager))
    }
}
