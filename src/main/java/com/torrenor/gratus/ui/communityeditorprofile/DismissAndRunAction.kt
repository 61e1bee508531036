/*
 * Dialog callback that first dismisses the given AlertDialog, then runs the wrapped action.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import androidx.appcompat.app.AlertDialog

class DismissAndRunAction(
    private val action: () -> Unit
) : (AlertDialog) -> Unit {

    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
        action.invoke()
    }

}
