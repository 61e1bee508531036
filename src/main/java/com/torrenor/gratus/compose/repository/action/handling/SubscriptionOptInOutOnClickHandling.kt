/*
 * Turns a subscription opt-in or opt-out click into a tracked click event and a feedback result.
 * isHandle picks actions by their runtime type, and handle sends a "subscribe_newsletters" click
 * through the injected FragmentTracker. It then returns SubscriptionOptInOutOnClickActionFeedback,
 * which carries the opt-out flag and the action's response.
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
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import java.lang.ref.WeakReference

class SubscriptionOptInOutOnClickHandling(
        private val fragmentFlowManager: FragmentFlowManager,
        private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun isHandle(action: IComposeAction): Boolean = action is SubscriptionOptInOutOnClickAction

    override suspend fun handle(
            fragmentProvider: WeakReference<Fragment>,
            activityProvider: WeakReference<AppCompatActivity>,
            loadingProvider: MutableLiveData<Boolean>,
            action: IComposeAction
    ): IComposeActionFeedback? {
        // Returns null and tracks nothing when the action is another type or when isOptOut or
        // response is null. Both values must be present before anything is recorded.
        return (action as? SubscriptionOptInOutOnClickAction)?.let { it.isOptOut?.let { isOptOut -> (action as? SubscriptionOptInOutOnClickAction)?.let { action2 -> action2.response?.let { response ->
            val properties = fragmentTracker.trackingProperties.copy(
                appPageId = 15074,
                appPageSectionId = 15260)
            // The click is sent before the feedback is built. The section id comes from the
            // modified copy, so the subject and its properties report the same section.
            fragmentTracker.trackClick(ClickTrackedSubject(
                clickAction = "subscribe_newsletters",
                clickTrackingObject = TrackingObject(response.trackingObject),
                appPageSectionId = properties.appPageSectionId,
                trackingProperties = properties))
            SubscriptionOptInOutOnClickActionFeedback(isOptOut, response)
        } } } }
    }
}
