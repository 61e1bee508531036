/*
 * Models the rows of a chat room recommendations list as a sealed set, so a `when` over them can
 * be exhaustive: a title, a recommendation with display strings and visibility values, and a retry
 * row.
 */
package com.torrenor.gratus.ui.chatroomrecommendations

import androidx.annotation.StringRes
import com.google.gson.JsonObject
import com.torrenor.gratus.config.ShoppingCartTypeId

sealed class ChatRoomRecommendationsControllerItem {

    data class TitleItem(
        @StringRes val titleStringResource: Int
    ) : ChatRoomRecommendationsControllerItem()

    /**
     * Only the last four fields (url, itemTypeId, shoppingCartTypeId, trackingObject) may be null.
     */
    data class ChatRoomRecommendationItem(
        val id: String,
        val index: String,
        val imageUrl: String,
        val title: String,
        val price: String,
        val priceVisibility: Int,
        val originalPrice: String,
        val originalPriceVisibility: Int,
        val btnLeftVisibility: Int,
        val btnRightVisibility: Int,
        @StringRes val btnLeftTextStringResource: Int,
        @StringRes val btnRightTextStringResource: Int,
        val url: String?,
        val itemTypeId: Int?,
        val shoppingCartTypeId: ShoppingCartTypeId?,
        val trackingObject: JsonObject?
        ) : ChatRoomRecommendationsControllerItem()

    /**
     * A single object, so every retry row is the same instance.
     */
    object RetryItem : ChatRoomRecommendationsControllerItem()
}
