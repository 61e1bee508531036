/*
 * Converts an external link click into feedback that carries the same URL; this handler neither
 * navigates nor tracks, it only hands the URL back. isHandle and handle agree on the nested action
 * type, and handle returns null for any other action.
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

class ExternalLinkClickHandling(private val fragmentFlowManager:FragmentFlowManager,
                                private val fragmentTracker: FragmentTracker):IComposeActionHandling{
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // Only the cast can produce null here, because url is non-null; an empty or blank URL
        // still yields feedback, since no blank check is made.
        return (action as? OnExternalLinkClickAction)
            ?.url
            ?.let { ExternalLinkClickActionFeedback(it) }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnExternalLinkClickAction
    }

    data class OnExternalLinkClickAction(val url:String):IComposeAction
    data class ExternalLinkClickActionFeedback(val url:String):IComposeActionFeedback {}
}
