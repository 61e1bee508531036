/*
 * Dialog button action that only dismisses the dialog; the companion holds one shared, stateless
 * instance.
 */
package com.torrenor.gratus.ui.cart

import androidx.appcompat.app.AlertDialog

private class DismissAlertAction: (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
    }

    companion object {
        val instance = DismissAlertAction()
    }
}
