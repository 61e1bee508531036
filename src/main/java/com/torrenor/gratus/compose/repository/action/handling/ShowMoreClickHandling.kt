/*
 * Pairs a parameterless show-more action with a parameterless feedback, both declared as singleton
 * objects. isHandle accepts only OnShowMoreClickAction. handle returns ShowMoreClickActionFeedback
 * for any action, never null.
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

class ShowMoreClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Unlike the other handlers, there is no type check here: even an action that isHandle
        // rejects gets this feedback, so isHandle is the only filter.
        return ShowMoreClickActionFeedback
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnShowMoreClickAction
    }

    /**
     * A stateless object, so every show-more click dispatches this one shared instance.
     */
    object OnShowMoreClickAction : IComposeAction

    object ShowMoreClickActionFeedback : IComposeActionFeedback
}
