/*
 * Turns a plan click into a tracked click event plus a feedback object. A caller can ask isHandle
 * whether an action is a ClickAction, then pass it to handle. handle records the click through the
 * tracker and returns ClickActionFeedback with the same index; any other action gives null.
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
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.lang.ref.WeakReference

class ClassPassSelectPlanHandling(
    private val flowManager: FragmentFlowManager,
    private val tracker: FragmentTracker
) : IComposeActionHandling {

    /**
     * Carries the position of the clicked plan, the plan whose tracking object is reported, and
     * the page section id sent with the event.
     */
    data class ClickAction(
        val index: Int,
        val plan: GetContentsForClassPassMainResponse.Plan,
        val appPageSectionId: Int
    ) : IComposeAction

    data class ClickActionFeedback(
        val index: Int
    ) : IComposeActionFeedback


    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        if (action is ClickAction) {
            val (index, plan, appPageSectionId) = action
            tracker.trackClick(
                ClickTrackedSubject(
                    "plan",
                    plan.trackingObject,
                    appPageSectionId,
                    tracker.trackingProperties.spawn()
                )
            )

            // Only the index goes back to the caller; the plan and the section id are used only
            // for tracking.
            return ClickActionFeedback(index)
        }
        return null
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is ClickAction
    }

}
