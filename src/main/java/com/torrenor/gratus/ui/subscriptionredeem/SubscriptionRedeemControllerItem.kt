/*
 * Models each row of the subscription redeem list as one case of a sealed type, so a when can
 * cover every row kind without an else branch.
 */
package com.torrenor.gratus.ui.subscriptionredeem

import androidx.annotation.StringRes
import com.google.gson.JsonObject

sealed class SubscriptionRedeemControllerItem {

    /**
     * title holds a string resource ID, not display text.
     */
    data class Title(val id: String, @StringRes val title: Int) :
        SubscriptionRedeemControllerItem()

    /**
     * Data class equality means a change to isSelected or isShowDivider yields an unequal item.
     */
    data class Voucher(
        val id: String,
        val itemId: Int,
        val itemTypeId: Int,
        val itemCode: String,
        val img: String,
        val title: String,
        val endDate: String,
        val isSelected: Boolean,
        val isShowDivider: Boolean,
        val trackingObject: JsonObject?
    ) : SubscriptionRedeemControllerItem()

    data class ProductItem(
        val id: String,
        val memberContractId: Int,
        val img: String,
        val title: String,
        val desc: String,
        val priceStr: String,
        val remark: String,
        val isEnable: Boolean,
        val isSelected: Boolean,
        val isShowDivider: Boolean
    ) : SubscriptionRedeemControllerItem()

    /**
     * Carries no data, so one shared instance serves every retry row.
     */
    object RetryItem : SubscriptionRedeemControllerItem()

    object BottomDivider : SubscriptionRedeemControllerItem()

}
