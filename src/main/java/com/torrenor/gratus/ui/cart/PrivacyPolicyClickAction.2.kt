package com.torrenor.gratus.ui.cart

internal class PrivacyPolicyClickAction(private val holder: CartProcessorHolder) : () -> Unit {

    override fun invoke() {
        // Emits only a click signal and carries no data.
        holder.cartViewModel.privacyPolicyClickRelay.accept(Unit)
    }
}
