/*
 * Dismisses the given dialog, then runs the stored action once per call.
 */
package com.torrenor.gratus.ui.discovery

import androidx.appcompat.app.AlertDialog

internal class DialogDismissCallback(
        private val action: () -> Unit
) : (AlertDialog) -> Unit {
    override fun invoke(it: AlertDialog) {
        it.dismiss()
        action()
    }
}
