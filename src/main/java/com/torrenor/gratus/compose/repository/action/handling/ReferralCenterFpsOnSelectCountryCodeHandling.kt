/*
 * Maps a country-code selection action to feedback that holds the same country key. isHandle
 * matches by action type, and handle performs the conversion and does no other work.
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

class ReferralCenterFpsOnSelectCountryCodeHandling(
        private val fragmentFlowManager: FragmentFlowManager,
        private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // The safe cast followed by let gives null for any other action type, so handle returns no
        // feedback for a non-matching action instead of failing.
        return (action as? ReferralCenterFpsOnSelectCountryCodeAction)?.let {
            ReferralCenterFpsOnSelectCountryCodeActionFeedback(it.countryKey)
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is ReferralCenterFpsOnSelectCountryCodeAction
    }
}
