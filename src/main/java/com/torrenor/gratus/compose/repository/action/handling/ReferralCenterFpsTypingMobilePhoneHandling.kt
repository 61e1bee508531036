/*
 * Turns a mobile-phone typing action into feedback holding the same string. isHandle selects the
 * action by its type, and handle copies mobilePhone across without validation, navigation or
 * loading changes.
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

class ReferralCenterFpsTypingMobilePhoneHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    /**
     * Matches only ReferralCenterFpsTypingMobilePhoneAction, by type rather than by content.
     */
    override suspend fun isHandle(action: IComposeAction): Boolean =
        action is ReferralCenterFpsTypingMobilePhoneAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Any other action type returns null here rather than throwing a ClassCastException.
        val mobilePhoneTypingAction = action as? ReferralCenterFpsTypingMobilePhoneAction
            ?: return null

        // The value is passed through as it is, so an empty string yields feedback with an empty
        // mobilePhone.
        return ReferralCenterFpsTypingMobilePhoneFeedback(mobilePhone = mobilePhoneTypingAction.mobilePhone)
    }

}
