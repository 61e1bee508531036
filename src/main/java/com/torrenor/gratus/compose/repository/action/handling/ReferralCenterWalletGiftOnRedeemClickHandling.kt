/*
 * Turns a redeem action into its feedback. handle checks the action's type and copies its
 * giftRedeem into a new feedback object. For any other action it returns null. isHandle applies
 * the same type test, so a dispatcher can ask isHandle first and then call handle. Because the two
 * checks agree, handle never returns null for an action that isHandle accepts.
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

class ReferralCenterWalletGiftOnRedeemClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // The is branch smart-casts action, so giftRedeem is read without an explicit cast; other
        // types fall through to else.
        return when(action) {
            is ReferralCenterWalletGiftOnRedeemClickAction -> {
                ReferralCenterWalletGiftOnRedeemClickActionFeedback(action.giftRedeem)
            }
            else -> null
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is ReferralCenterWalletGiftOnRedeemClickAction
    }
}
