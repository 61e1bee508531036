/*
 * Turns a learn-more click into navigation. The handler pulls the redirect URL out of the action's
 * button, hands it to the fragment flow manager as a deep link, then returns the button as
 * feedback.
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

class MedicalChannelTreatmentOnClickLearnMoreHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker,
) : IComposeActionHandling {

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Any of three misses returns null with no navigation: wrong action type, missing button
        // or missing redirect URL.
        val originAction = (action as? MedicalChannelTreatmentOnClickLearnMoreAction) ?: return null
        val buttonLearnMore = originAction.buttonLearnMore ?: return null
        val redirectUrl = buttonLearnMore.redirectUrl ?: return null
        // Navigation happens before the feedback is built, so a returned feedback means the deep
        // link was already handed on.
        fragmentFlowManager.addFragmentWithDeepLink(redirectUrl)

        // The button passed here has been checked non-null above, as the feedback's non-null field
        // requires.
        return MedicalChannelTreatmentOnClickLearnMoreActionFeedback(buttonLearnMore)
    }

    override suspend fun isHandle(action: IComposeAction): Boolean = action is MedicalChannelTreatmentOnClickLearnMoreAction
}
