/*
 * Closes an AlertDialog and then runs the supplied callback; invoke and dismissAndRun behave the
 * same way, dismissing first.
 */
package com.torrenor.gratus.page.payment.fragment

import androidx.appcompat.app.AlertDialog

internal class DismissDialogAction(
    private val onDismissed: () -> Unit,
) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) = dismissAndRun(dialog)

    fun dismissAndRun(dialog: AlertDialog) {
        dialog.dismiss()
        onDismissed()
    }
}
