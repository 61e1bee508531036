/*
 * Turns a click on a wallet category into navigation to an NFTDetailFragment plus a click-tracking
 * event. isHandle accepts only OnClickAction. handle then opens the detail screen for the
 * category's id, tracks the click and returns the shared OnClickActionFeedback. A null category,
 * or any other action, skips both steps and yields null.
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
import com.torrenor.gratus.ui.nftdetail.NFTDetailFragment
import java.lang.ref.WeakReference

class NFTWalletDetailClickHandling(
    private val flowManager: FragmentFlowManager,
    private val tracker: FragmentTracker
) : IComposeActionHandling {
    /**
     * category is nullable, and a null value is still an action that isHandle accepts and handle
     * then ignores.
     */
    data class OnClickAction(
        val category: GetContentsForNftWalletResponse.Category?
    ) : IComposeAction {
        override fun toString(): String {
            return "OnClickAction(category=$category)"
        }
    }

    object OnClickActionFeedback : IComposeActionFeedback


    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        when (action) {
            is OnClickAction -> {
                // let runs only for a non-null category, and the return inside it leaves handle at
                // once; with a null category the block is skipped and control falls through to
                // return null.
                action.category?.let { category ->
                    flowManager.addFragment(
                        NFTDetailFragment.newInstance(
                            NFTDetailFragment.Request(
                                nftCategoryId = category.nftCategoryId!!
                            )
                        )
                    )
                    // Reached only after the fragment is added, so a null nftCategoryId, which
                    // throws at the `!!` above, leaves no tracking event; the category id is sent
                    // as text with properties from spawn().
                    val trackSubject = ClickTrackedSubject(
                        "nft_category",
                        TrackingObject(
                            "nft_category_ids",
                            category.nftCategoryId.toString()
                        ),
                        18675,
                        tracker.trackingProperties.spawn()
                    )
                    tracker.trackClick(trackSubject)
                    return OnClickActionFeedback
                }
            }
            else -> {

            }
        }
        return null
    }

    override suspend fun isHandle(action: IComposeAction): Boolean {
        return action is OnClickAction
    }

}
