/*
 * Turns a tab selection on an NFT collection page into a click-tracking event and a feedback value
 * carrying the tab's position and object. The caller builds an OnNFTCollectionTabsAction, handle
 * reports the click through the tracker and echoes the tab back, and isHandle tells whether this
 * handler accepts a given action.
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
import com.torrenor.gratus.model.GetContentsForNftCollectionWithTabsResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.lang.ref.WeakReference

class NFTCollectionTabsHandling(
    private val flowManager: FragmentFlowManager,
    private val tracker: FragmentTracker
): IComposeActionHandling {

    /**
     * tabObject may be null; handle then neither tracks nor answers, so appPageSectionId only
     * reaches tracking when a tab object is present.
     */
    data class OnNFTCollectionTabsAction(val tabPosition: Int, val tabObject: GetContentsForNftCollectionWithTabsResponse.Tab?, val appPageSectionId: Int): IComposeAction

    data class NFTCollectionTabsHandlingFeedback(val tabPosition: Int, val tabObject: GetContentsForNftCollectionWithTabsResponse.Tab?): IComposeActionFeedback

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        return when(action) {
            is OnNFTCollectionTabsAction -> {
                // A null tab makes the let yield null, so handle returns null instead of feedback;
                // for example tabPosition 2 with a null tab gives no event and no feedback.
                action.tabObject?.let { tabObject ->
                    tracker.trackClick(ClickTrackedSubject(
                        "tab",
                        tabObject.trackingObject,
                        action.appPageSectionId,
                        tracker.trackingProperties
                    ))
                    NFTCollectionTabsHandlingFeedback(action.tabPosition, action.tabObject)
                }
            }
            else -> {
                null
            }
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnNFTCollectionTabsAction
    }
}
