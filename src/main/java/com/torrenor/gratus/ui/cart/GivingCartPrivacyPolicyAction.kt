/*
 * Forwards a privacy policy tap as Unit to the cart view model's relay.
 */
package com.torrenor.gratus.ui.cart

internal class GivingCartPrivacyPolicyAction(private val cartProcessorHolder: CartProcessorHolder) : () -> Unit {
    override fun invoke() {
        cartProcessorHolder.cartViewModel.privacyPolicyClickRelay.accept(Unit)
    }
}
