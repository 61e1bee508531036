/*
 * Echoes a typed FPS ID back to the compose layer. An action carrying fpsId is matched by type and
 * turned into a feedback holding the same value, with no navigation or loading change along the
 * way.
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

class ReferralCenterFpsTypingFpsIdHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    /**
     * True only for ReferralCenterFpsTypingFpsIdAction instances.
     */
    override suspend fun isHandle(action: IComposeAction): Boolean =
        action is ReferralCenterFpsTypingFpsIdAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // The as? cast makes any other action type return null instead of throwing a
        // ClassCastException.
        val fpsIdTypingAction = action as? ReferralCenterFpsTypingFpsIdAction ?: return null

        // The fpsId is copied unchanged; an empty string gives an empty feedback value.
        return ReferralCenterFpsTypingFpsIdFeedback(fpsIdTypingAction.fpsId)
    }
}
