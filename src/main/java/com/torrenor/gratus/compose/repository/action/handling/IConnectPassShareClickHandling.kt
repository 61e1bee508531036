/*
 * Turns a share click into feedback that carries the share content, with no navigation or tracking
 * of its own. handle casts the action and returns null when the action is another type or when its
 * share is null. isHandle runs the same type test that the cast in handle relies on.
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
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse
import java.lang.ref.WeakReference

class IConnectPassShareClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // A null share gives null instead of feedback, because the feedback type needs a non-null
        // share.
        return (action as? IConnectPassShareClickAction)
            ?.share
            ?.let { IConnectPassShareClickActionFeedback(it) }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is IConnectPassShareClickAction
    }

    /**
     * share may be null here but not in the feedback, and handle is where that difference is
     * settled.
     */
    data class IConnectPassShareClickAction(val share: GetContentsForiConnectPassResponse.ShareContent?) : IComposeAction
    data class IConnectPassShareClickActionFeedback(val share: GetContentsForiConnectPassResponse.ShareContent) : IComposeActionFeedback
}
