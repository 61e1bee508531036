/*
 * Handles a click on a package item. If the action carries a button object, it first records a
 * click event through the fragment tracker, then returns feedback holding the item's url. isHandle
 * matches OnNFTSeriesPackageItemClickAction, and handle rechecks the type with a safe cast, so any
 * other action yields null. Tracking runs before the feedback is built, inside the same call.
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
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.lang.ref.WeakReference

class NFTSeriesPackageItemClickHandling(
    private val fragmentFlowManager: FragmentFlowManager,
    private val fragmentTracker: FragmentTracker,
) : IComposeActionHandling {

    override suspend fun handle(fragmentProvider: WeakReference<Fragment>, activityProvider: WeakReference<AppCompatActivity>, loadingProvider: MutableLiveData<Boolean>, action: IComposeAction): IComposeActionFeedback? {
        return (action as? OnNFTSeriesPackageItemClickAction)?.let {

            // A null buttonObject skips only the tracking step. The url feedback is still
            // returned, so an item without a button still produces feedback.
            it.buttonObject?.also { buttonObject ->
                val subject = ClickTrackedSubject("privilege", buttonObject.trackingObject, 18670, fragmentTracker.trackingProperties)
                fragmentTracker.trackClick(subject)
            }

            NFTSeriesPackageItemClickActionFeedback(it.url)
        }
    }

    override suspend fun isHandle(action: IComposeAction) = action is OnNFTSeriesPackageItemClickAction

    data class OnNFTSeriesPackageItemClickAction(
        val url: String,
        val buttonObject: GetNftCategoryForNftResponse.Button?
    ) : IComposeAction

    data class NFTSeriesPackageItemClickActionFeedback(
        val url: String
    ) : IComposeActionFeedback
}
