/*
 * Saves the voucher through the cart view model, then dismisses the given dialog.
 */
package com.torrenor.gratus.ui.cart

import androidx.appcompat.app.AlertDialog

private class SaveVoucherAction(private val fragment: CartFragment): (AlertDialog) -> Unit {

    override fun invoke(dialog: AlertDialog) {
        fragment.viewModel.saveVoucher()
        dialog.dismiss()
    }
}
