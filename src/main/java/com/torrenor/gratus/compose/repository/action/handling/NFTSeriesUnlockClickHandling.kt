/*
 * Maps an unlock click to one shared feedback object with no payload. The action and the feedback
 * are both declared as objects, so matching in isHandle is a simple type test and each handle call
 * yields the identical instance.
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

class NFTSeriesUnlockClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker,
) : IComposeActionHandling {

    override suspend fun handle(fragmentProvider: WeakReference<Fragment>, activityProvider: WeakReference<AppCompatActivity>, loadingProvider: MutableLiveData<Boolean>, action: IComposeAction): IComposeActionFeedback? {
        // No check on the action happens here. isHandle alone tests for OnUnlockClickAction, and
        // this returns the feedback for any action.
        return UnlockClickActionFeedback
    }

    override suspend fun isHandle(action: IComposeAction) = action is OnUnlockClickAction

    object OnUnlockClickAction : IComposeAction

    object UnlockClickActionFeedback : IComposeActionFeedback
}
