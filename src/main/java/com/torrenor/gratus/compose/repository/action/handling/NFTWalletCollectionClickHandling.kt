/*
 * Turns a click on a wallet collection into navigation to that collection's screen plus a
 * click-tracking event. The caller asks isHandle first and then handle. handle pushes an
 * NFTCollectionFragment through the flow manager, records the click with the tracker and answers
 * with the OnClickActionFeedback singleton, or returns null for any other action.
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
import com.torrenor.gratus.model.GetContentsForNftWalletResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment
import java.lang.ref.WeakReference

class NFTWalletCollectionClickHandling(
    private val flowManager: FragmentFlowManager,
    private val tracker: FragmentTracker
) : IComposeActionHandling {
    /**
     * Carries the clicked collection, whose nftCollectionId must be non-null by the time handle
     * runs.
     */
    data class OnClickAction(
        val collection: GetContentsForNftWalletResponse.Collection
    ) : IComposeAction {
        override fun toString(): String {
            return "OnClickAction(collection=$collection)"
        }
    }

    /**
     * Holds no state, so one shared instance is returned for every handled click.
     */
    object OnClickActionFeedback : IComposeActionFeedback


    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        when (action) {
            is OnClickAction -> {
                // The `!!` throws if nftCollectionId is null, which stops handle before the click
                // is tracked and before feedback is returned; nftCategoryId stays null for the
                // collection view.
                flowManager.addFragment(
                    NFTCollectionFragment.newInstance(
                        NFTCollectionFragment.Request(
                            nftCollectionId = action.collection.nftCollectionId!!,
                            nftCategoryId = null
                        )
                    )
                )
                // Tracks the click under the collection id as text, with properties from spawn()
                // on the tracker's current ones.
                val trackSubject = ClickTrackedSubject(
                    "collection",
                    TrackingObject(
                        "nft_collection_ids",
                        action.collection.nftCollectionId.toString()
                    ),
                    18675,
                    tracker.trackingProperties.spawn()
                )
                tracker.trackClick(trackSubject)
                return OnClickActionFeedback
            }
            else -> {

            }
        }
        // Reached only for actions other than OnClickAction.
        return null
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnClickAction
    }
}
