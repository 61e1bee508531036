/*
 * Turns a click on a membership treatment item into feedback that carries the same item back to
 * the caller. The dispatcher can ask isHandle first, then call handle; handle repeats the type
 * check itself, so an action of another type yields null rather than a cast failure.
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
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class ClassPassMembershipSelectTreatmentHandling(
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
        // The item is passed through unchanged; this method does no tracking, loading or
        // navigation, leaving any follow-up to whoever receives the feedback.
        return if (action is ClickAction) {
            ClickActionFeedback(item = action.item)
        } else {
            null
        }
    }

    /**
     * Action for a clicked treatment item; as a data class, two clicks on equal items compare
     * equal.
     */
    @StabilityInferred(parameters = 0)
    data class ClickAction(
            val item: GetContentsForClassPassMembershipResponse.Item
    ) : IComposeAction

    @StabilityInferred(parameters = 0)
    data class ClickActionFeedback(
            val item: GetContentsForClassPassMembershipResponse.Item
    ) : IComposeActionFeedback
}
