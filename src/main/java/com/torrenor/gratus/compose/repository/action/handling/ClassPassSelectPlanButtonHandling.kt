/*
 * Relays a tap on a plan button of the class pass main content as feedback carrying the tapped
 * plan. isHandle selects this file's ClickAction, and handle returns ClickActionFeedback for it or
 * null for any other action. No tracking event is recorded and the loading state is not changed
 * here, so any follow-up is up to the receiver of the feedback.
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
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class ClassPassSelectPlanButtonHandling(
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
        // The check here also gives the smart cast needed to read plan; a mismatched action
        // returns null instead of failing.
        return if (action is ClickAction) {
            ClickActionFeedback(action.plan)
        } else {
            null
        }
    }

    @StabilityInferred(parameters = 0)
    data class ClickAction(
            val plan: GetContentsForClassPassMainResponse.Plan
    ) : IComposeAction

    @StabilityInferred(parameters = 0)
    data class ClickActionFeedback(
            val plan: GetContentsForClassPassMainResponse.Plan
    ) : IComposeActionFeedback
}
