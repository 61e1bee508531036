/*
 * Converts a method selection action into feedback that repeats its method key. isHandle checks
 * the action type, and handle copies the key without touching any of the providers.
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

class ReferralCenterFpsOnSelectHandling(
        private val fragmentFlowManager: FragmentFlowManager,
        private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // A non-matching action makes the safe cast null, so let is skipped and handle returns
        // null. A matching action with key X returns feedback with key X.
        return (action as? ReferralCenterFpsOnSelectAction)
            ?.let { ReferralCenterFpsOnSelectActionFeedback(it.methodKey) }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is ReferralCenterFpsOnSelectAction
    }
}
