/*
 * Models each row the retention list can show as one subtype of a sealed class, so a `when` over
 * an item can cover every case without an else branch.
 */
package com.torrenor.gratus.ui.subscriptionretention

import com.google.gson.JsonObject
import com.torrenor.gratus.model.subscription.GetMemberContractForRetentionZoneResponse

sealed class SubscriptionRetentionControllerItem {
    data class Text(
        val id: String,
        val text: String
    ) : SubscriptionRetentionControllerItem()

    data class Banner(
        val text: String,
        val url: String,
        val isShow: Boolean,
        val trackingObject: JsonObject?
    ) : SubscriptionRetentionControllerItem()

    data class Content(
        val id: String,
        val item: GetMemberContractForRetentionZoneResponse.MemberContract,
        val priceText: String,
        val isShowDivider: Boolean
    ) : SubscriptionRetentionControllerItem()

    /**
     * Declared as an object because a retry row carries no data, so every use is the same
     * instance.
     */
    object RetryItem : SubscriptionRetentionControllerItem()
}
