/*
 * Launches CartActivity for the ICB shopping type, passing the ICB cart type id and isFromIcb set
 * to true.
 */
package com.torrenor.gratus.core

import android.app.Activity
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.product.config.ShoppingType

class OpenIcbCartAction(
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        // Unlike the fragment actions, this one needs an Activity rather than a
        // FragmentFlowManager.
        activity.startActivity(
            CartActivity.newIntent(
                context = activity,
                shoppingType = ShoppingType.ICB,
                shoppingCartType = ShoppingCartTypeId.ICB.value,
                isFromIcb = true
            )
        )
    }
}
