/*
 * Pairs each incoming ConfirmViewState with the AliPayManager fixed at construction, leaving the
 * state unchanged.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.payment.AliPayManager

class PayManagerStatePairer(private val aliPayManager: AliPayManager) : (ConfirmViewState) -> Pair<ConfirmViewState, AliPayManager> {

    override fun invoke(confirmViewState: ConfirmViewState): Pair<ConfirmViewState, AliPayManager> {
        return Pair(confirmViewState, aliPayManager)
    }
}
