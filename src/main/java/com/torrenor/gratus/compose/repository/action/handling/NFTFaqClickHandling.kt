/*
 * Handles expanding or collapsing one NFT FAQ entry. It records a click event for the entry's
 * tracking object, then returns feedback holding the entry's content id. Tracking always runs
 * before the feedback is built. isHandle and handle check the same action type, and any other
 * action makes handle return null.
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
import com.torrenor.gratus.model.GetContentsForNftMainResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.lang.ref.WeakReference

class NFTFaqClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        return if (action is OnNFTFaqClickAction) {
            val section = action.faq

            // The label is the opposite of isExpand: true logs "collapse" and false logs "expand".
            // The tracking properties come from spawn() instead of being passed directly.
            fragmentTracker.trackClick(
                ClickTrackedSubject(
                    if (action.isExpand) "collapse" else "expand",
                    section.trackingObject,
                    18666,
                    fragmentTracker.trackingProperties.spawn()
                )
            )

            // If the item's contentId is null, the !! throws a NullPointerException, and the click
            // has already been tracked by then.
            NFTFaqClickActionFeedback(section.contentId!!)
        } else {
            null
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnNFTFaqClickAction
    }


    /**
     * Carries the FAQ item, which supplies the tracking object and content id, plus the flag that
     * picks the tracked label.
     */
    data class OnNFTFaqClickAction(
        val faq: GetContentsForNftMainResponse.Item,
        val isExpand: Boolean
    ) : IComposeAction

    data class NFTFaqClickActionFeedback(val contentId: Int) : IComposeActionFeedback
}
