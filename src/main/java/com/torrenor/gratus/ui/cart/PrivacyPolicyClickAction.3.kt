package com.torrenor.gratus.ui.cart

class PrivacyPolicyClickAction(
  private val holder: CartProcessorHolder
) : () -> Unit {

  override fun invoke() {
    // Only signals the view model relay. Subscribers decide what the click opens.
    holder.cartViewModel.privacyPolicyClickRelay.accept(Unit)
  }
}
