/*
 * Turns an inbox-tab click action into feedback that carries the same tab id. A caller can test an
 * action with isHandle first. handle then casts the action and returns the feedback, or null for
 * any other action type.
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

class InboxesForInboxTabOnClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // The as? cast yields null for any other action type, so handle returns null rather than
        // throwing. The fragment, activity and loading arguments are never read.
        return (action as? InboxesForInboxTabOnClickAction)?.let {
            InboxesForInboxTabOnClickActionFeedback(it.tabId)
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is InboxesForInboxTabOnClickAction
    }
}
