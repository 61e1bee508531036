/*
 * Holds one immutable snapshot of a product screen: the loading flag, list items, error text, the
 * button area, a navigation request, share data and shop details, in one data class that
 * implements MvvmViewState. Because it is a data class, a changed state is built with copy(),
 * which keeps every other field as it was. The button variants form a sealed hierarchy, so a when
 * over them can be exhaustive. The companion's initial() supplies the starting value.
 */
package com.torrenor.gratus.ui.product

import android.text.Spanned
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class ProductViewState(
    val isLoading: Boolean,
    val controllerItems: List<ProductControllerItem>,
    val errorMessage: String?,
    val isRefreshNavigationBar: Boolean,
    val floatingIconUrl: String,
    val btnAction: BtnAction,
    val trackingObject: TrackingObject,

    val navigationTarget: NavigationTarget?,
    val shareInfo: ShareInfo?,
    val c2cShop: C2cShop?,
) : MvvmViewState {

    /**
     * None means there is no button area, while Buttons holds a list; a Buttons with an empty list
     * is a different value from None.
     */
    sealed class BtnAction {

        object None : BtnAction()

        data class Buttons(
            val buttons: List<Button>,
        ) : BtnAction()

    }

    /**
     * Every variant except NotEnoughInventory also implements ClickTrackingSubject and so carries
     * a click action, an optional tracking object, an optional section id and tracking properties.
     */
    sealed class Button {

        data class BuyProductNow(
            val title: Spanned,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : Button(), ClickTrackingSubject

        /**
         * Unlike most variants, AddToCart has no title field.
         */
        data class AddToCart(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : Button(), ClickTrackingSubject

        data class GroupBuyNow(
            val title: Spanned,
            val itemTypeId: Int,
            val priceTypeIdGroupBuy: Int,
            val campaignIdGroupBuy: Int,
            val campaignTypeIdGroupBuy: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : Button(), ClickTrackingSubject

        /**
         * The share fields are kept apart from the click fields, so shareTrackingObject and
         * clickTrackingObject can differ for the same button.
         */
        data class GroupBuyShare(
            val title: Spanned,
            val shareUrl: String,

            val shareTitle: String,
            val shareMessage: String,
            val shareTrackingObject: TrackingObject?,

            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : Button(), ClickTrackingSubject

        data class GroupBuyOffer(
            val title: Spanned,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : Button(), ClickTrackingSubject

        /**
         * Only the price type id is nullable here; the item type id must always be given.
         */
        data class BuyCampaignNow(
            val itemTypeIdCampaign: Int,
            val priceTypeIdCampaign: Int?,
            val title: Spanned,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : Button(), ClickTrackingSubject

        /**
         * Like AddToCart, Subscribe has no title.
         */
        data class Subscribe(
            val itemTypeSubscription: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
        ) : Button(), ClickTrackingSubject

        /**
         * NotEnoughInventory carries only a title and no click action or tracking data.
         */
        data class NotEnoughInventory(
            val title: Spanned,
        ) : Button()


    }

    /**
     * A state can hold at most one target at a time.
     */
    enum class NavigationTarget {
        CAMPAIGN_CART,
        PRODUCT_CART,
        LOGIN,
    }

    data class ShareInfo(
        val title: String,
        val desc: String,
        val imageUrl: String,
        val url: String,
    )


    data class C2cShop(
        val itemTypeId: Int,
        val commentBoxString: String,
        val trackingObject: TrackingObject?,
        val shopUrl: String,
        val shopId: Int,
        val shopCode: String,
        val shopName: String,
        val profileImageUrl: String,
    )

    companion object {
        /**
         * Starts not loading, with no items, no error, an empty icon url, BtnAction.None, a
         * TrackingObject built from null, and null for the navigation target, share info and shop.
         */
        fun initial(): ProductViewState {
            return ProductViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null,
                isRefreshNavigationBar = false,
                floatingIconUrl = "",
                btnAction = BtnAction.None,
                trackingObject = TrackingObject(null),

                navigationTarget = null,
                shareInfo = null,
                c2cShop = null,
            )
        }
    }
}
