/*
 * Turns a tab click carrying an index into feedback carrying the same index, with both types
 * nested in the handler. handle does no navigation or tracking; it only passes the index through.
 * For example, ClickAction(2) yields ClickActionFeedback(2), and any other action type yields
 * null.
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
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class ClassPassMembershipSelectTabHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
): IComposeActionHandling  {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Any action other than ClickAction returns null before the index is read.
        val action = (action as? ClickAction) ?: return null
        val index = action.index
        return ClickActionFeedback(index)
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is ClickAction
    }

    /**
     * As a data class, two clicks on the same index compare equal.
     */
    @StabilityInferred(parameters = 0)
    data class ClickAction(val index: Int): IComposeAction

    @StabilityInferred(parameters = 0)
    data class ClickActionFeedback(val index: Int): IComposeActionFeedback
}
