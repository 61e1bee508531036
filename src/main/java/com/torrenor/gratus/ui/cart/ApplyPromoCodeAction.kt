/*
 * Applies the promo code through the cart fragment's view model, then dismisses the given dialog.
 */
package com.torrenor.gratus.ui.cart

import androidx.appcompat.app.AlertDialog

private class ApplyPromoCodeAction(private val fragment: CartFragment): (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        fragment.viewModel.applyPromoCode()
        dialog.dismiss()
    }
}
