/*
 * Turns a plain callback into a dialog handler that dismisses the dialog first.
 */
package com.torrenor.gratus.ui.community

import androidx.appcompat.app.AlertDialog

class DismissDialogAndRunAction(
    private val action: () -> Unit
) : (AlertDialog) -> Unit {

    override fun invoke(it: AlertDialog) {
        it.dismiss()
        action()
    }
}
