/*
 * Maps a ReferralCenterFpsTypingAmountAction to a ReferralCenterFpsTypingAmountFeedback that holds
 * the same amount text. isHandle tests only the action's type. handle repeats that test and
 * returns null on a mismatch, so a wrongly routed action yields no feedback rather than an
 * exception. The fragment, activity and loading arguments are ignored.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.IComposeActionHandling
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import java.lang.ref.WeakReference

class ReferralCenterFpsTypingAmountHandling(
        private val fragmentFlowManager: FragmentFlowManager,
        private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is ReferralCenterFpsTypingAmountAction
    }

    override suspend fun handle(
            fragmentProvider: WeakReference<Fragment>,
            activityProvider: WeakReference<AppCompatActivity>,
            loadingProvider: MutableLiveData<Boolean>,
            action: IComposeAction
    ): IComposeActionFeedback? {
        if (action !is ReferralCenterFpsTypingAmountAction) {
            return null
        }

        // The amount stays a String: "12.50", "" and "abc" all pass through unchanged, because no
        // parsing or range check happens here.
        return ReferralCenterFpsTypingAmountFeedback(amount = action.amount)
    }
}
