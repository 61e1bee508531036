/*
 * Turns a collection click into feedback that carries the clicked item type id. The handler and
 * its action and feedback types are kept together in this class, and isHandle matches actions by
 * the nested OnClickAction type.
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

class OneClickPurchaseCollectionClickHandling(
        private val fragmentFlowManager: FragmentFlowManager,
        private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // with receives the result of a safe cast, so this is null whenever the action is not an
        // OnClickAction.
        return with(action as? OnClickAction) {
            OnClickActionFeedback(this?.itemTypeId!!)
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnClickAction
    }

    /**
     * Feedback copies itemTypeId unchanged from the action, so an action holding 7 yields feedback
     * holding 7.
     */
    data class OnClickActionFeedback(val itemTypeId: Int) : IComposeActionFeedback

    data class OnClickAction(val itemTypeId: Int) : IComposeAction
}
