/*
 * Stateless dialog callback that only dismisses the dialog it receives.
 */
package com.torrenor.gratus.ui.skinsnapreport

import androidx.appcompat.app.AlertDialog

internal object DismissDialogListener : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) = dialog.dismiss()
}
