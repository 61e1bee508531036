/*
 * Turns a click action into a deep-link navigation. isHandle accepts only this class's own nested
 * OnClickAction. handle then passes that action's url to flowManager.addFragmentWithDeepLink and
 * reports the nested feedback object.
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

class NFTMainTncClickHandling(private val flowManager: FragmentFlowManager,
                              private val fragmentTracker: FragmentTracker) : IComposeActionHandling {

    override suspend fun isHandle(action: IComposeAction): Boolean = action is OnClickAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // The safe cast and safe call make the result null, with no navigation, when the action is
        // another type or its url is null. For example, OnClickAction(null) yields null, while
        // OnClickAction with a non-null url navigates and returns OnClickActionFeedback.
        return (action as? OnClickAction)?.url?.let {
            flowManager.addFragmentWithDeepLink(it)
            OnClickActionFeedback
        }
    }


    /**
     * The url is nullable, and handle skips navigation for a null url.
     */
    data class OnClickAction(val url: String?): IComposeAction

    object OnClickActionFeedback: IComposeActionFeedback
}
