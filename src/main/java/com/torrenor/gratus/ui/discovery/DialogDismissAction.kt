/*
 * Closes the given dialog and then runs the stored action, in that order.
 */
package com.torrenor.gratus.ui.discovery

import androidx.appcompat.app.AlertDialog

internal class DialogDismissAction(
        private val action: () -> Unit
) : (AlertDialog) -> Unit {
    override fun invoke(it: AlertDialog) {
        it.dismiss()
        action()
    }
}
