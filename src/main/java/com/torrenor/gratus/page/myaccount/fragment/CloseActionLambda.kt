package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle

/**
 * Saves the action id of a closed popup, if present, and logs the close.
 */
internal class CloseActionLambda(
    private val actionId: Int?,
    private val host: MyAccountFragmentCN
) : Function0<Unit> {
    override fun invoke() {
        // A null action id makes this a no-op: nothing is saved or logged.
        actionId?.let {
            host.vm.saveMemberAction(actionId)
            val bundle = Bundle()
            bundle.putInt("action_id", actionId)
            host.analyticsManager.logEvent("close_home_popup", bundle)
        }
    }
}
