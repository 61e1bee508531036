/*
 * Handles a click on an NFT category in a tabbed collection screen. It opens an NFTDetailFragment
 * for that category through the fragment flow manager, then records a click event with the
 * category's tracking object. The nested OnClickAction and OnClickActionFeedback are the request
 * and reply this handler pairs with. isHandle matches only this nested action, so same-named
 * nested types in other handlers are separate types.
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
import com.torrenor.gratus.ui.nftdetail.NFTDetailFragment
import java.lang.ref.WeakReference

class NFTCollectionDetailClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker,
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        val originAction = (action as? OnClickAction) ?: return null
        val nft = originAction.nft ?: return null
        val fragment = NFTDetailFragment.newInstance(
            NFTDetailFragment.Request(
                nftCategoryId = nft.nftCategoryId!!
            )
        )
        // The fragment is pushed before tracking, so the click is logged only after addFragment
        // returns without throwing.
        fragmentFlowManager.addFragment(fragment)
        // The event is tagged with the action name nft_category and the category's own tracking
        // object, using properties spawned from the tracker's current ones.
        fragmentTracker.trackClick(
            ClickTrackedSubject(
                clickAction = "nft_category",
                clickTrackingObject = nft.trackingObject,
                appPageSectionId = 18665,
                trackingProperties = fragmentTracker.trackingProperties.spawn(),
            )
        )
        // Returns the shared feedback object, which has no fields, so callers learn only that the
        // click was handled.
        return OnClickActionFeedback
    }

    override suspend fun isHandle(action: IComposeAction): Boolean = action is OnClickAction

    data class OnClickAction(
        val nft: GetContentsForNftCollectionWithTabsResponse.NftCategory,
    ) : IComposeAction

    object OnClickActionFeedback : IComposeActionFeedback
}
