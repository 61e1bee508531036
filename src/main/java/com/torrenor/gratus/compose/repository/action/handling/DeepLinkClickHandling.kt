/*
 * Hands the url of a deep-link click back as feedback, without opening it, changing the loading
 * flag or reading the fragment and activity references. isHandle accepts exactly the action type
 * that handle casts to, and any other action makes handle return null.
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

class DeepLinkClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // url is declared as a non-null String, so every OnDeepLinkClickAction produces feedback
        // with its url copied unchanged, and the inner let never yields null for a matched action.
        return (action as? OnDeepLinkClickAction)?.let { a ->
            a.url?.let {
                DeepLinkClickActionFeedback(url = it)
            }
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnDeepLinkClickAction
    }

    data class OnDeepLinkClickAction(val url: String) : IComposeAction
    data class DeepLinkClickActionFeedback(val url: String) : IComposeActionFeedback
}
