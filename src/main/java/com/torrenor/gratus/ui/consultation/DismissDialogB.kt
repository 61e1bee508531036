/*
 * A stateless singleton callback that dismisses the alert dialog passed to it.
 */
package com.torrenor.gratus.ui.consultation

import androidx.appcompat.app.AlertDialog

private object DismissDialogB : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
