/*
 * Defines immutable row models for a subscription detail screen, rooted in one sealed type so a
 * `when` over items can cover every case. Tab data nests three levels: a tabs row lists tabs, each
 * tab holds one content collection, and a block list holds bordered blocks of titles, remarks and
 * image descriptions.
 */
package com.torrenor.gratus.ui.subscriptiondetail

import com.google.gson.JsonObject

sealed class SubscriptionDetailControllerItem {

    data class ItemDetail(
            val img: String,
            val brandName: String,
            val productName: String,
            val tags: List<String>,
            val volume: String,
            val priceRegular: String?,
            val priceExtra: String?,
            val itemPrice: String?,
            val itemRegularPrice: String?,
            val desc: String?,
            val showMyFavourite: Boolean,
            val isMyFavourite: Boolean,
            val isOneMonthFree: Boolean,
            val isSubscriptionClub: Boolean,
            val imgSatisfactionGuarantee: String?,
            val stockTakeRemark: String?,
            val itemTypeRemark: String?,
            val trackingObject: JsonObject?
    ) : SubscriptionDetailControllerItem()

    data class ThreeTabsItem(
            val threeTabItems: List<ThreeTabItem>
    ) : SubscriptionDetailControllerItem()

    /**
     * Not an item subtype, so a tab only appears inside ThreeTabsItem's list.
     */
    data class ThreeTabItem(
            val id: String,
            val contentId: Int,
            val text: String,
            val isSelected: Boolean,
            val tabItemList: TabItemCollection,
            val trackingAction: String,
            val trackingObject: JsonObject?
    )

    /**
     * Extends the outer sealed class, so BlockList and WebContent are also items and an exhaustive
     * `when` over items must handle them.
     */
    sealed class TabItemCollection : SubscriptionDetailControllerItem() {

        /**
         * Not a TabItemCollection subtype, so it only appears within a BlockList.
         */
        data class ContentBorderBlock(
                val id: String,
                val items: List<BlockContent>
        )

        data class BlockList(
                val items: List<ContentBorderBlock>
        ) : TabItemCollection()

        /**
         * A separate sealed root, so block entries never count as items.
         */
        sealed class BlockContent {
            data class Title(
                    val id: String,
                    val text: String) : BlockContent()

            data class Remark(
                    val id: String,
                    val text: String) : BlockContent()

            data class ImageDesc(
                    val id: String,
                    val img: String?,
                    val text: String) : BlockContent()
        }

        data class WebContent(
                val id: String,
                val src: String) : TabItemCollection()
    }

    data class FaqItem(
            val content: String,
            val trackingObject: JsonObject?) : SubscriptionDetailControllerItem()

    /**
     * A singleton with no data; every reference is the same instance.
     */
    object RetryItem : SubscriptionDetailControllerItem()

}
