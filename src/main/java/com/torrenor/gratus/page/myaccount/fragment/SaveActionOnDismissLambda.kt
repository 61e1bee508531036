package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle

import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment

/**
 * Dismisses the popup dialog and, if an action id is present, saves it and logs the selection.
 */
internal class SaveActionOnDismissLambda(
    private val dialog: WebViewDialogFragment,
    private val actionId: Int?,
    private val host: MyAccountFragmentCN
) : Function1<String, Unit> {
    /**
     * The string argument is ignored. Nothing happens unless the dialog is still attached.
     */
    override fun invoke(it: String) {
        if (dialog.isAdded) {
            dialog.dismiss()
            // Without an action id the dialog is still dismissed, but nothing is saved or logged.
            actionId?.let {
                host.vm.saveMemberAction(actionId)
                val params = Bundle()
                params.putInt("action_id", actionId)
                host.analyticsManager.logEvent("select_home_content_popup", params)
            }
        }
    }
}
