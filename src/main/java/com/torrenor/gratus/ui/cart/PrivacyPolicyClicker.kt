/*
 * Forwards a privacy policy tap to the cart view model by pushing Unit into its privacy policy
 * relay.
 */
package com.torrenor.gratus.ui.cart

class PrivacyPolicyClicker(
    private val holder: CartProcessorHolder
) : () -> Unit {

    override fun invoke() {
        clickPrivacyPolicy()
    }

    private fun clickPrivacyPolicy() {
        // call ViewModel
        holder.cartViewModel
            .privacyPolicyClickRelay
            .accept(Unit)
    }
}
