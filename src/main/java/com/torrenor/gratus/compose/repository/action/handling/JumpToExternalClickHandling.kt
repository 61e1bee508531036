/*
 * Handles the jump-to-external click: the nested action carries a URL, and handle answers with
 * feedback that holds the same URL. isHandle and handle both check for the nested action type, so
 * a caller must build the action from this class's nested type for it to match.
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

class JumpToExternalClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    data class onJumpToExternalClickAction(val url: String) : IComposeAction
    data class JumpToExternalClickActionFeedback(val url: String) : IComposeActionFeedback

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {

        // url is non-null, so the ?. chain yields null only when the cast fails. No navigation
        // happens here; the URL is just passed on in the feedback.
        return (action as? onJumpToExternalClickAction)?.url?.let {
            JumpToExternalClickActionFeedback(it)
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is onJumpToExternalClickAction
    }
}
