/*
 * Adapts an action into a dialog callback that dismisses the dialog before running it.
 */
package com.torrenor.gratus.ui.communitypostlist

import androidx.appcompat.app.AlertDialog

internal class AlertDialogDismissCallback(val action: () -> Unit) : (AlertDialog) -> Unit {
    override operator fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
        action()
    }
}
