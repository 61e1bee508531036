/*
 * Ignores the save-cart response and returns the state fixed at construction, so a save call ends
 * in that state.
 */
package com.torrenor.gratus.ui.paymentmethods

import com.torrenor.gratus.model.SaveShoppingCartForUpdatePaymentInfoResponse

class ConstantStateMapper(private val state: PaymentMethodsViewState
) :
    (SaveShoppingCartForUpdatePaymentInfoResponse) -> PaymentMethodsViewState {
    override fun invoke(it: SaveShoppingCartForUpdatePaymentInfoResponse) = state
}
