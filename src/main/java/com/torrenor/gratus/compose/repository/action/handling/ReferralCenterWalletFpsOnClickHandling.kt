/*
 * Reacts to the wallet FPS click by handing a new FpsWithdrawFragment, built from a default
 * Request, to fragmentFlowManager. It then reports the singleton feedback object.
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
import com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawFragment
import java.lang.ref.WeakReference

class ReferralCenterWalletFpsOnClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    /**
     * Uses an is check against the object, so it matches only
     * ReferralCenterWalletFpsOnClickAction.
     */
    override suspend fun isHandle(action: IComposeAction): Boolean =
        action is ReferralCenterWalletFpsOnClickAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // handle does no type check of its own, so the fragment is added for whatever action is
        // passed. Feedback is returned only after addFragment returns.
        fragmentFlowManager.addFragment(FpsWithdrawFragment.newInstance(FpsWithdrawFragment.Request()))

        return ReferralCenterWalletFpsOnClickActionFeedback
    }

}
