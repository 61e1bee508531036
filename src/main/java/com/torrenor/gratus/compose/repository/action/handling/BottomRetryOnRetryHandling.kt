/*
 * Pairs BottomRetryOnRetryAction with its feedback. isHandle accepts only that object, while
 * handle does no work and returns BottomRetryOnRetryActionActionFeedback for whatever action it is
 * given, so the type check lives solely in isHandle.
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
class BottomRetryOnRetryHandling (
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
): IComposeActionHandling  {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // There is no type check here: the action argument is ignored and the singleton feedback
        // is returned, never null.
        return BottomRetryOnRetryActionActionFeedback
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is BottomRetryOnRetryAction
    }
}
