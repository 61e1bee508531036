/*
 * Opens product screens and purchases through Navigator; only start consults RegionManager, and
 * the other methods forward their arguments directly.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import androidx.fragment.app.Fragment
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager

class ProductCoordinator(
        private val navigator: Navigator,
        private val regionManager: RegionManager
) {

    /**
     * Opens the product page depending on the region:
     * [Navigator.showECShopProduct] with [url] for China (only when [url] is given),
     * [Navigator.showProduct] with [itemTypeId] and [packingItemTypeId] otherwise.
     */
    fun start(fragmentFlowManager: FragmentFlowManager, itemTypeId: Int?, packingItemTypeId: Int?, url: String? = null) {
        if (regionManager.isCN()) {
            // In CN a null url means nothing is shown, and itemTypeId and packingItemTypeId are
            // ignored.
            url?.let { navigator.showECShopProduct(fragmentFlowManager, it) }
        } else {
            // A null itemTypeId becomes -1, while packingItemTypeId is passed on even when null;
            // for example start(ffm, null, 5) calls showProduct(ffm, -1, 5).
            navigator.showProduct(fragmentFlowManager, itemTypeId ?: -1, packingItemTypeId)
        }
    }

    fun showTnc(fragmentFlowManager: FragmentFlowManager, tncId: Int) {
        navigator.showTncFragmentById(fragmentFlowManager, tncId)
    }

    fun purchaseProduct(activity: Activity) {
        navigator.showProductShoppingCart(activity)
    }

    fun purchaseCampaign(activity: Activity) {
        // Same navigator call as MonthlySurpriseCoordinator.openCampaignSkinSnapShoppingCart.
        navigator.showCampaignSkinSnapShoppingCart(activity)
    }

    /**
     * memberContractId and memberContractDtlId default to -1 and are passed with itemTypeId to
     * showSubscription.
     */
    fun browseSubscription(fragmentFlowManager: FragmentFlowManager, itemTypeId: Int, memberContractId: Int = -1, memberContractDtlId: Int = -1) {
        navigator.showSubscription(fragmentFlowManager, itemTypeId, memberContractId, memberContractDtlId)
    }

    fun login(fragment: Fragment, requestId: Int) {
        navigator.showLogin(fragment, requestId)
    }
}
