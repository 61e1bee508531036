/*
 * Opens the terms and conditions linked from an NFT collection page and records the click. handle
 * takes an OnClickAction whose MultiMedia supplies both the deep-link URL and the tracking object,
 * and answers with the singleton feedback; isHandle accepts only OnClickAction.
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
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.lang.ref.WeakReference

class NFTCollectionTncClickHandling(
    private val flowManager: FragmentFlowManager,
    private val tracker: FragmentTracker
): IComposeActionHandling {

    data class OnClickAction(val tnc: MultiMedia?): IComposeAction

    object OnClickActionFeedback : IComposeActionFeedback

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        return when(action) {
            is OnClickAction -> {
                // When tnc is null nothing is opened or tracked and handle returns null.
                action.tnc?.let { tnc ->
                    flowManager.addFragmentWithDeepLink(tnc.url)
                    // Tracking runs after the navigation call, so an exception while opening the
                    // link skips the event; the section id here is a fixed constant rather than a
                    // value carried by the action.
                    tracker.trackClick(ClickTrackedSubject(
                        "term_and_condition",
                        tnc.trackingObject,
                        18667,
                        tracker.trackingProperties.spawn()
                    ))
                    OnClickActionFeedback
                }
            }
            else -> {
                null
            }
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnClickAction
    }
}
