package com.torrenor.gratus.core

import android.app.Activity
import com.torrenor.gratus.config.PriceTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.product.config.ShoppingType

class OpenSkinSnapCartAction(
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        // Started for a result, so the outcome comes back to this activity's onActivityResult
        // tagged with the cart request code.
        activity.startActivityForResult(
            CartActivity.newIntent(
                activity,
                shoppingType = ShoppingType.SkinsnapCampaign,
                shoppingCartType = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value,
                PriceTypeId.SKIN_SNAP_PRICE.value
            ), BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY
        )
    }
}
