/*
 * Dismisses the given dialog, then runs the supplied action after it.
 */
package com.torrenor.gratus.ui.skinsnapreport

import androidx.appcompat.app.AlertDialog

internal class DismissAndRunListener(private val action: () -> Unit) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
        action()
    }
}
