/*
 * When invoked, it pushes Unit to the view model's privacy policy relay.
 */
package com.torrenor.gratus.ui.cart

internal class PrivacyPolicyClickAction(
    private val holder: CartProcessorHolder
) : () -> Unit {

    override fun invoke() {
        holder.cartViewModel.privacyPolicyClickRelay.accept(Unit)
    }

}
