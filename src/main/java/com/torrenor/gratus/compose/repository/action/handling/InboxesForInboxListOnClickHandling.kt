/*
 * Handles a click on an inbox list entry by opening that inbox's detail page and recording a click
 * event, then returns feedback that holds the clicked inbox. handle acts only when the action is
 * the click action and its inbox has a non-null inboxId. In every other case it returns null and
 * neither navigates nor tracks. Navigation runs before tracking, and both run before the feedback
 * is built.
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
import com.torrenor.gratus.page.inbox.fragment.InboxDetailFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.lang.ref.WeakReference

class InboxesForInboxListOnClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // The inboxId drives the chain: also runs the side effects with it, and let replaces it
        // with the feedback, so the id itself is never returned.
        return (action as? InboxesForInboxListOnClickAction)?.response?.inboxId
            ?.also {
                fragmentFlowManager.addFragment(InboxDetailFragment.Builder().setInboxId(it).build())

                // The click is tagged with a fixed subject name and the inbox's own tracking
                // object, plus the section id read from the tracker's current properties.
                fragmentTracker.trackingProperties.let { trackingProperties ->
                    fragmentTracker.trackClick(
                        ClickTrackedSubject(
                            "inbox_detail",
                            action.response.trackingObject,
                            trackingProperties.appPageSectionId,
                            trackingProperties
                        )
                    )
                }
            }
            ?.let { _ -> InboxesForInboxListOnClickActionFeedback(action.response) }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is InboxesForInboxListOnClickAction
    }

}
