/*
 * Dialog callback that dismisses the AlertDialog it receives before running its wrapped action.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import androidx.appcompat.app.AlertDialog

class DismissAndRunCallback(
    private val action: () -> Unit
) : (AlertDialog) -> Unit {

    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
        action.invoke()
    }

}
