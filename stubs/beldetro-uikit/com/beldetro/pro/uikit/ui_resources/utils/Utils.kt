// Stand-in for the chat UI kit's Utils: the permission explanation dialog.
package com.beldetro.pro.uikit.ui_resources.utils

import android.app.AlertDialog
import android.content.Context

object Utils {
    /** The left button only closes the dialog; the right one closes it and runs onPositive. */
    @JvmStatic
    fun showPermissionAlert(
        context: Context, title: String, message: String, negativeText: String, positiveText: String,
        onPositive: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negativeText, null)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .show()
    }
}
