/*
 * Wraps an action so a dialog callback first dismisses the dialog, then runs it.
 */
package com.torrenor.gratus.ui.communitypostlist

import androidx.appcompat.app.AlertDialog

internal class AlertDialogDismissAction(val action: () -> Unit) : (AlertDialog) -> Unit {
    override operator fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
        action()
    }
}
