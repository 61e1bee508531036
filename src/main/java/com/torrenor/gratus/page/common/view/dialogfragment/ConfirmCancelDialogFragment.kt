/*
 * Keeps an older builder interface that now produces a CommonDialogFragment instead of its own
 * dialog. The Builder collects a message, web content, a button text and a close-button flag, then
 * build maps them onto CommonDialogFragment.newInstance. The web content is passed as
 * contentImageUrl, and build always fills in a cancel text from resources. The outer class adds no
 * behaviour; only its Builder does any work.
 */
package com.torrenor.gratus.page.common.view.dialogfragment

import androidx.fragment.app.DialogFragment
import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.R
import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.WARNING, message = "Replace with CommonDialogFragment instead", replaceWith = ReplaceWith(expression = "CommonDialogFragment", imports = ["com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment"]))
class ConfirmCancelDialogFragment : DialogFragment() {

    class Builder {

        private var message: String? = null

        private var webContent: String? = null

        private var buttonText: String? = null

        private var showCloseButton: Boolean = false

        fun build(): CommonDialogFragment {
            val message = this.message
            val webContent = this.webContent
            val showCloseButton = this.showCloseButton
            // Falls back to the shared confirm string; if the app component or its resources are
            // null, the text stays null.
            val confirmText: String? = buttonText ?: GratusApp.appComponent?.resources?.getString(R.string.common_confirm)
            // There is no setter for this, so every dialog built here gets the standard cancel
            // label whenever resources are available.
            val cancelText: String? = GratusApp.appComponent?.resources?.getString(R.string.common_btn_cancel)
            return CommonDialogFragment.newInstance(
                message = message,
                contentImageUrl = webContent,
                isShowCloseIcon = showCloseButton,
                confirmBtnText = confirmText,
                cancelBtnText = cancelText
            )
        }

        /**
         * Each setter returns the same Builder, so calls can be chained before build.
         */
        fun setButtonText(buttonText: String?) = apply {
            this.buttonText = buttonText
        }

        fun setMessage(message: String?) = apply {
            this.message = message
        }

        fun setWebContent(webContent: String?) = apply {
            this.webContent = webContent
        }

        fun showCloseButton(isShowCloseButton: Boolean) = apply {
            this.showCloseButton = isShowCloseButton
        }

    }

}
