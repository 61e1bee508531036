/*
 * Converts a redemption click into feedback carrying the same data, with no navigation or other
 * side effect here. isHandle selects OnNFTRedemptionClickAction. handle copies that action's six
 * values into a NFTRedemptionClickActionFeedback, so whoever receives the feedback gets brand,
 * offer, cart flag, item and price type ids and url unchanged.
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

class NFTRedemptionClickHandling(private val flowManager: FragmentFlowManager,
                                 private val fragmentTracker: FragmentTracker) : IComposeActionHandling {

    override suspend fun isHandle(action: IComposeAction): Boolean = action is OnNFTRedemptionClickAction

    override suspend fun handle(
        fragmentProvider: WeakReference<Fragment>,
        activityProvider: WeakReference<AppCompatActivity>,
        loadingProvider: MutableLiveData<Boolean>,
        action: IComposeAction
    ): IComposeActionFeedback? {
        // The result is null when the action is not an OnNFTRedemptionClickAction. Otherwise the
        // fields are copied positionally: an action (3, 7, true, 1, 2, url) yields feedback (3, 7,
        // true, 1, 2, url).
        return (action as? OnNFTRedemptionClickAction)?.let {
            NFTRedemptionClickActionFeedback(it.brandId,
                it.offerId,
                it.isAddToCart,
                it.itemTypeId,
                it.priceTypeId,
                it.url)
        }
    }


    /**
     * Every field is non-null, so the copy in handle needs no null checks.
     */
    data class OnNFTRedemptionClickAction(val brandId: Int,
                                          val offerId: Int,
                                          val isAddToCart: Boolean,
                                          val itemTypeId: Int,
                                          val priceTypeId: Int,
                                          val url: String): IComposeAction

    /**
     * The feedback has the same fields, in the same order, as the action it mirrors. As a data
     * class, two feedbacks are equal when all six values match.
     */
    data class NFTRedemptionClickActionFeedback(val brandId: Int,
                                                val offerId: Int,
                                                val isAddToCart: Boolean,
                                                val itemTypeId: Int,
                                                val priceTypeId: Int,
                                                val url: String): IComposeActionFeedback
}
