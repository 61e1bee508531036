/*
 * A stateless singleton callback that dismisses whichever alert dialog it is given.
 */
package com.torrenor.gratus.ui.consultation

import androidx.appcompat.app.AlertDialog

private object DismissDialogA : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
