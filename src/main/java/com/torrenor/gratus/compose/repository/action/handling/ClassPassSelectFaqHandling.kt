/*
 * Handles a tap on a FAQ entry of the class pass main content by first sending an expand or
 * collapse click event and then returning the tapped entry's index as feedback. isHandle accepts
 * only this file's ClickAction, and handle checks the type again, returning null for anything
 * else. The tracking call runs before the feedback is built, so the event is sent whatever the
 * receiver later does with the index.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.IComposeActionHandling
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingResponse
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class ClassPassSelectFaqHandling(
        private val fragmentFlowManager: FragmentFlowManager,
        private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is ClickAction
    }

    override suspend fun handle(
            fragmentProvider: WeakReference<Fragment>,
            activityProvider: WeakReference<AppCompatActivity>,
            loadingProvider: MutableLiveData<Boolean>,
            action: IComposeAction
    ): IComposeActionFeedback? {
        if (action is ClickAction) {
            val index = action.index
            // The FAQ is read as a TrackingResponse so that its trackingObject can be put into the
            // click event.
            val faq: TrackingResponse? = action.faq
            if (faq != null) {
                // With isSelected true the event label is "collapse", with false it is "expand";
                // the section id goes with it, and the properties come from spawn() on the
                // tracker's trackingProperties.
                fragmentTracker.trackClick(
                        ClickTrackedSubject(
                                if (action.isSelected) "collapse" else "expand",
                                faq.trackingObject,
                                action.appPageSectionId,
                                fragmentTracker.trackingProperties.spawn()
                        )
                )
                // Only the position comes back, so the receiver has to look the entry up in its
                // own list by this index.
                return ClickActionFeedback(index = index)
            } else {
                return null
            }
        }
        return null
    }

    /**
     * index is the entry's position in the shown list; appPageSectionId and isSelected are used
     * only for the tracking event, not for the feedback.
     */
    @StabilityInferred(parameters = 0)
    data class ClickAction(
            val index: Int,
            val faq: GetContentsForClassPassMainResponse.Faq,
            val appPageSectionId: Int,
            val isSelected: Boolean
    ) : IComposeAction

    @StabilityInferred(parameters = 0)
    data class ClickActionFeedback(
            val index: Int
    ) : IComposeActionFeedback
}
