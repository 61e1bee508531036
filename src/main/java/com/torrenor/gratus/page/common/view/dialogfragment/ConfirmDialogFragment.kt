/*
 * Keeps an older builder interface for a confirm-only dialog that now produces a
 * CommonDialogFragment. The Builder takes a message and an optional confirm text, and build passes
 * only those two values to newInstance, so no cancel text is supplied. The result is made
 * non-cancelable.
 */
package com.torrenor.gratus.page.common.view.dialogfragment

import androidx.fragment.app.DialogFragment
import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.R
import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.WARNING, message = "Replace with CommonDialogFragment instead", replaceWith = ReplaceWith(expression = "CommonDialogFragment", imports = ["com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment"]))
class ConfirmDialogFragment : DialogFragment() {

    class Builder {
        private var message: String? = null
        private var confirmText: String? = null

        fun build(): CommonDialogFragment {
            val message = this.message
            // With no text set, this uses the shared confirm string, or null if the app component
            // or its resources are unavailable.
            val confirmText = this.confirmText ?: GratusApp.appComponent?.resources?.getString(R.string.common_confirm)

            return CommonDialogFragment.newInstance(
                message = message,
                confirmBtnText = confirmText
            ).apply {
                // Back presses and touches outside the dialog do not dismiss it.
                setCancelable(false)
            }
        }

        fun setConfirmText(confirmText: String?) = apply {
            this.confirmText = confirmText

        }

        fun setMessage(message: String?) = apply {
            this.message = message
        }

    }

}
