/*
 * Answers a long press on an inbox list entry by wrapping the pressed inbox in feedback, without
 * navigating or tracking. handle returns null for any other action type. isHandle runs the same
 * type test as the cast in handle.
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

class InboxesForInboxListOnLongClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // response cannot be null in this action type, so a long-click action always yields
        // feedback. The smart cast lets action.response be read directly.
        return (action as? InboxesForInboxListOnLongClickAction)?.response
            ?.let { _ -> InboxesForInboxListOnLongClickActionFeedback(action.response) }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is InboxesForInboxListOnLongClickAction
    }

}
