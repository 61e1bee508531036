/*
 * Loads the product list for the current tab and folds it into the explore view state. Invoking it
 * with the previous state queries the repository with the tab's ids plus the sorting and filter
 * choices read from the current controller items. Each returned item type becomes a ProductItem
 * with precomputed price texts, styles, visibilities and a nested WishListItem. The request is
 * subscribed on the io scheduler and its result is applied on the Android main thread. There the
 * list replaces the productList of the first ListSection, and the updated items are also stored in
 * the per-tab map under the current tab.
 */
package com.torrenor.gratus.ui.explore

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.config.ItemTypeCatId
import com.torrenor.gratus.model.GetContentsForItemTypeListResponse.TagIcon
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Relies on the model for the repository, currency formatting, string lookup and login status;
 * every invocation starts a new request built from the state it is given.
 */
class LoadItemTypeContents(val model: ExploreViewModel) : (ExploreViewState) -> ObservableSource<out ExploreViewState> {
    override fun invoke(previousState: ExploreViewState): ObservableSource<out ExploreViewState> =
            model.commonRepository.getContentsForItemTypeList(
                    previousState.tab.ids,
                    previousState.controllerItems.getSelectedSortingId(),
                    previousState.controllerItems.getSelectedFilterIds()
            )
                    .map {

                        // A null response, result or item list anywhere in this chain yields an
                        // empty product list through the trailing orEmpty instead of an error.
                        it.responseResult
                                ?.getContentsForItemTypeList
                                ?.itemTypesAll
                                ?.mapIndexed { i, all ->
                                    val regularPrice = all.regularPrice ?: 0.0
                                    // A missing price defaults to 0.0 for comparisons, so an item
                                    // without a regular price is compared as if it were free.
                                    val discountedPrice = all.discountedPrice
                                            ?: 0.0
                                    // The raw discounted price is kept so that an absent discount
                                    // can be told apart from one of 0.0. Example: regular 10.0
                                    // with discounted 8.0 gives true; a null discounted price
                                    // gives false; a null regular price with discounted 5.0 gives
                                    // false, because 5.0 is not below 0.0.
                                    val discountedPrice2 = all.discountedPrice
                                    val hasDiscountedPrice = discountedPrice2 != null && discountedPrice < regularPrice
                                    // Null ids become -1, so the keys and ids built below are
                                    // never null.
                                    val cInt = { x: Int? -> x ?: -1 }

                                    val itemTypeId = cInt(all.itemTypeId)
                                    val itemTypeIdPacking = cInt(all.itemTypeIdPacking)

                                    // The key joins the list position and both ids; for example
                                    // index 3, item type 12 and no packing id give
                                    // list_item_3_12_-1. The index keeps keys distinct when the
                                    // same item type appears twice.
                                    ExploreControllerItem.ProductItem(
                                            "list_item_${i}_${itemTypeId}_${itemTypeIdPacking}",
                                            itemTypeId,
                                            itemTypeIdPacking,
                                            cInt(all.itemTypeCatId),
                                            all.itemTypeImage?.filePath.orEmpty(),
                                            all.brandName.orEmpty(),
                                            all.itemTypeName.orEmpty(),
                                            all.tags
                                                    ?.mapNotNull {
                                                        // Tags without a name are dropped and the rest get a
                                                        // hash prefix, so sale becomes #sale.
                                                        it.tagName?.let { text -> "#$text" }
                                                    }
                                                    .orEmpty(),
                                            all.tagIcons?.mapNotNull(TagIcon::filePath)?.take(2),
                                            when {
                                                // The tag icon argument above passes at most two
                                                // paths and stays null when the response has no
                                                // tagIcons list. The regular price text is the
                                                // formatted price when it is above zero, otherwise
                                                // the free label, which also covers a missing price.
                                                regularPrice > 0.0 -> model.currencyManager.format(all.regularPrice)
                                                else -> model.getFormattedString2(R.string.common_free)
                                            },
                                            hasDiscountedPrice,
                                            // regular price label visibility
                                            if (all.itemTypeCatId != ItemTypeCatId.SUBSCRIPTION.value && all.regularPrice != null) {
                                                // The regular price label shows for every
                                                // non-subscription item that has a regular price,
                                                // even a zero one.
                                                View.VISIBLE
                                            } else {
                                                View.GONE
                                            },
                                            if (hasDiscountedPrice) {
                                                // When a discount applies, the regular price
                                                // switches to the smaller content style.
                                                R.style.TextAppearance_Content_Small
                                            } else {
                                                R.style.TextAppearance_Title_Medium
                                            },
                                            if (discountedPrice > 0.0) {
                                                // A zero or missing discounted price yields the free
                                                // label; whether it appears depends on the
                                                // visibility below.
                                                model.currencyManager.format(all.discountedPrice)
                                            } else {
                                                model.getFormattedString2(R.string.common_free)
                                            },
                                            // discounted price label visibility
                                            if (all.itemTypeCatId != ItemTypeCatId.SUBSCRIPTION.value
                                                    && all.discountedPrice != null
                                                    && discountedPrice < regularPrice) {
                                                // This uses the same price test as
                                                // hasDiscountedPrice but is also hidden for
                                                // subscriptions.
                                                View.VISIBLE
                                            } else {
                                                View.GONE
                                            },
                                            model.getFormattedString2(R.string.subscription_original_price_format, model.currencyManager.format(all.regularPrice)),
                                            all.priceDisplay.orEmpty(),
                                            // subscription price visibility
                                            if (all.itemTypeCatId == ItemTypeCatId.SUBSCRIPTION.value) View.VISIBLE else View.GONE,
                                            // subscribed indicator visibility
                                            if (all.isSubscribed == true) View.VISIBLE else View.GONE,
                                            ExploreControllerItem.WishListItem(
                                                    "list_item_${i}_${itemTypeId}_${itemTypeIdPacking}_add_to_wishlist",
                                                    itemTypeId,
                                                    itemTypeIdPacking,
                                                    all.isWishList == true,
                                                    if (model.userManager.isLoggedIn()) {
                                                        // The heart is pink or grey by wishlist status; 0 is
                                                        // passed when the user is logged out or the status
                                                        // is missing.
                                                        when {
                                                            all.isWishList == true -> R.drawable.icon_heart_pink
                                                            all.isWishList == false -> R.drawable.icon_heart_grey
                                                            else -> 0
                                                        }
                                                    } else {
                                                        0
                                                    },
                                                    "add_to_wishlist",
                                                    all.trackingObject,
                                                    getListSection(previousState.controllerItems)?.appPageSectionId,
                                                    previousState.tab.trackingProperties
                                            ),
                                            // wish list icon visibility
                                            if (model.userManager.isLoggedIn()
                                                    && (all.itemTypeCatId == ItemTypeCatId.PRODUCT.value
                                                    || all.itemTypeCatId == ItemTypeCatId.PRODUCT_PACKING.value
                                                    || all.itemTypeCatId == ItemTypeCatId.SUBSCRIPTION.value
                                                    || all.itemTypeCatId == ItemTypeCatId.SUBSCRIPTION_PACKING.value)) {
                                                // Only logged-in users see the wishlist icon, and
                                                // only for the product, product packing,
                                                // subscription and subscription packing categories.
                                                View.VISIBLE
                                            } else {
                                                View.GONE
                                            },
                                            all.isSubscribed == true,
                                            all.url.orEmpty(),
                                            "item",
                                            all.trackingObject,
                                            getListSection(previousState.controllerItems)?.appPageSectionId,
                                            previousState.tab.trackingProperties,
                                            "item",
                                            all.trackingObject)
                                }
                                .orEmpty()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // This runs on the main thread because of the observeOn above.
                        val updatedListSectionItems = it

                        val controllerItems = previousState.controllerItems
                                .toMutableList()
                                .let { list ->
                                    val listSectionIndex = list.indexOfFirst { it is ExploreControllerItem.ListSection }
                                    // Only the first ListSection receives the products; if there
                                    // is none, the items stay unchanged and the fetched list is
                                    // discarded.
                                    if (listSectionIndex != -1) {
                                        list[listSectionIndex] = list[listSectionIndex]
                                                .let { it as ExploreControllerItem.ListSection }
                                                .copy(productList = updatedListSectionItems)
                                    }
                                    list
                                }

                        // isLoading is recomputed from the new items. The per-tab map is copied
                        // with this tab's entry replaced, in the same way as
                        // ControllerItemsMapUpdater.
                        previousState.copy(
                                isLoading = controllerItems.isLoading(),
                                controllerItems = controllerItems,
                                listAllControllerItemsMap = previousState.listAllControllerItemsMap.toMutableMap().apply {
                                    set(previousState.tab, controllerItems)
                                }
                        )
                    }
}
