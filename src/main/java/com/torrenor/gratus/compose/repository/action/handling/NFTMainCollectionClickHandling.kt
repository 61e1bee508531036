/*
 * Opens the NFT collection screen for a tapped collection and records the click. handle needs both
 * an OnClickAction and a non-null trackingObject. If trackingObject is null, nothing is opened or
 * tracked and null is returned. isHandle still reports true in that case because it checks only
 * the type. The order is: add the fragment, then track, then return the singleton feedback.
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
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment
import java.lang.ref.WeakReference

class NFTMainCollectionClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker
) : IComposeActionHandling {
    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // For example, OnClickAction(5, null) passes isHandle but makes handle return null.
        // OnClickAction(5, obj) opens collection 5.
        return if (action is OnClickAction && action.trackingObject != null) {
            // The collection is requested by id, and nftCategoryId is left null.
            fragmentFlowManager.addFragment(
                NFTCollectionFragment.newInstance(
                    NFTCollectionFragment.Request(
                        nftCollectionId = action.nftCollectionId,
                        nftCategoryId = null
                    )
                )
            )
            // Unlike the FAQ handlers, this passes trackingProperties directly instead of calling
            // spawn(). The null check above smart-casts action.trackingObject to non-null here.
            fragmentTracker.trackClick(
                ClickTrackedSubject(
                    "collection",
                    action.trackingObject,
                    18658,
                    fragmentTracker.trackingProperties
                )
            )
            OnClickActionFeedback
        } else {
            null
        }
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnClickAction
    }


    /**
     * trackingObject is nullable, but only non-null values lead to navigation and tracking.
     */
    data class OnClickAction(
        val nftCollectionId: Int,
        val trackingObject: TrackingObject?
    ) : IComposeAction

    object OnClickActionFeedback : IComposeActionFeedback
}
