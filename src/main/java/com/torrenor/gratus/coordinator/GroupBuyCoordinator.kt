/*
 * Covers the group-buy login and purchase steps, reusing the login call and campaign cart entry
 * point that GratusPassCoordinator uses.
 */
package com.torrenor.gratus.coordinator

import android.app.Activity
import androidx.fragment.app.Fragment

class GroupBuyCoordinator(private val navigator: Navigator, private val shoppingCartCoordinator: ShoppingCartCoordinator) {

    fun startLogin(fragment: Fragment) {
        navigator.showLogin(fragment, -1)
    }

    fun purchase(activity: Activity) {
        shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(activity)
    }
}
