/*
 * Turns explore response lists into ProductItem cards through two extension functions. Each one
 * reads every element, fills in defaults for missing fields, works out the discount state and
 * builds a nested WishListItem. Both take the same path: default missing ids and prices, format
 * price strings through CurrencyManager, then pick visibilities from nullability and from the
 * login state in UserManager. They keep no state between calls, check isLoggedIn for each item and
 * take tracking properties from the current tab of the given ExploreViewState. The two differ only
 * in element type, the image field read and the section and event numbers passed on.
 */
package com.torrenor.gratus.ui.explore

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.model.GetContentsForExploreListResponse.ItemTypesAll
import com.torrenor.gratus.model.GetContentsForExploreListResponse.WebuyItemTypesAll
import com.torrenor.gratus.ui.explore.ExploreControllerItem.ProductItem
import com.torrenor.gratus.ui.explore.ExploreControllerItem.WishListItem

// Maps explore list items to product cards; a null list yields an empty list.
fun List<ItemTypesAll>?.getExploreList(
    userManager: UserManager,
    currencyManager: CurrencyManager,
    listName: String,
    viewState: ExploreViewState
): List<ProductItem> {
    // A null receiver falls through to emptyList(). The index goes into both generated ids, so a
    // repeated item in one list still gets distinct ids.
    return this?.mapIndexed { index, item ->
        val regularPrice = item.regularPrice ?: 0.0
        // Missing prices become 0.0 only for the comparison below. The formatted strings get the
        // raw nullable values instead.
        val displayPrice = item.discountedPrice ?: 0.0
        // A discount counts only when it exists and is strictly lower. Regular 20.0 with
        // discounted 15.0 gives true. Discounted 25.0 gives false, yet priceVisibility still shows
        // the row. A null discount gives false.
        val discounted = item.discountedPrice != null && displayPrice < regularPrice
        // Missing ids become -1 and appear that way in both ids. For example, list "new", index 0,
        // type 7 and packing null give product_explore_list_item_new_0_7_-1.
        val itemTypeId = item.itemTypeId ?: -1
        val itemTypeIdPacking = item.itemTypeIdPacking ?: -1
        // The shown price prefers the discounted value and falls back to the regular one. It is
        // null only when both are missing, which hides it through priceDiscountVisibility.
        val displayPackingPrice = item.discountedPrice ?: item.regularPrice
        val productItemId =
            "product_explore_list_item_${listName}_${index}_${itemTypeId}_$itemTypeIdPacking"
        ProductItem(
            id = productItemId,
            itemTypeId = itemTypeId,
            itemTypeIdPacking = itemTypeIdPacking,
            itemTypeCatId = item.itemTypeCatId ?: -1,
            imageUrl = item.itemTypeImage?.filePath ?: "",
            brand = item.brandName ?: "",
            title = item.itemTypeName ?: "",
            tags = emptyList(),
            productTags = item.tagIcons?.mapNotNull { it.filePath }?.take(2),
            price = currencyManager.format(item.regularPrice),
            discounted = discounted,
            priceVisibility = if (item.discountedPrice == null) View.GONE else View.VISIBLE,
            discountedPrice = currencyManager.format(
                displayPackingPrice,
                1001
            ),
            priceDiscountVisibility = if (displayPackingPrice == null) View.GONE else View.VISIBLE,
            action = "",
            label = "",
            discountLabelVisibility = View.GONE,
            brandNameVisibility = View.GONE,
            wishListItem = WishListItem(
                "explore_list_item_${listName}_${index}_${itemTypeId}_${itemTypeIdPacking}_add_to_wishlist",
                itemTypeId,
                itemTypeIdPacking,
                item.isWishList == true,
                when {
                    // Logged-out users get icon 0 whatever the wishlist flag says, and
                    // wishListVisibility below hides the whole control for them.
                    !userManager.isLoggedIn() -> 0
                    item.isWishList == true -> R.drawable.ic_wishlist_on
                    // A null flag while logged in also ends at 0, while the boolean passed above
                    // treats it as false.
                    item.isWishList == false -> R.drawable.ic_wishlist_off
                    else -> 0
                },
                "add_to_wishlist",
                item.trackingObject,
                appPageSectionId = 15451,
                trackingProperties = viewState.tab.trackingProperties
            ),
            wishListVisibility = if (userManager.isLoggedIn()) View.VISIBLE else View.GONE,
            webBuyFlag = false,
            webuyUrl = item.url ?: "",
            webuyTitle = item.webuyIcon ?: "",
            webuyPrice = currencyManager.format(item.webuyPrice, 1001),
            webuyPriceVisibility = if (item.webuyPrice == null) View.GONE else View.VISIBLE,
            webuyBtnText = item.webuyPriceIcon ?: "",
            trackingScopeName = "item",
            trackingObject = item.trackingObject,
            trackingEventId = 15451,
            trackingProperties = viewState.tab.trackingProperties,
            productCategory = "item",
            childTrackingObject = item.trackingObject
        )
    } ?: emptyList()
}

// Maps explore webuy items to product cards; a null list yields an empty list.
fun List<WebuyItemTypesAll>?.getExploreWebuyList(
    userManager: UserManager,
    currencyManager: CurrencyManager,
    listName: String,
    viewState: ExploreViewState
): List<ProductItem> {
    // Maps webuy items the same way as getExploreList, except the image comes from
    // itemTypeImagePacking and the section and event numbers differ. Keep the two functions in
    // step when changing either.
    return this?.mapIndexed { index, item ->
        val regularPrice = item.regularPrice ?: 0.0
        val displayPrice = item.discountedPrice ?: 0.0
        // Same rule as above: true only for a non-null discounted price strictly below the regular
        // one, with missing prices read as 0.0.
        val discounted = item.discountedPrice != null && displayPrice < regularPrice
        val itemTypeId = item.itemTypeId ?: -1
        val itemTypeIdPacking = item.itemTypeIdPacking ?: -1
        // Discounted 9.5 with regular 12.0 shows 9.5. Discounted null with regular 12.0 shows
        // 12.0. Both null gives null and hides the field.
        val displayPackingPrice = item.discountedPrice ?: item.regularPrice
        // The prefix matches the one in getExploreList, so ids from the two functions can clash
        // only if listName, index and both ids all coincide.
        val productItemId =
            "product_explore_list_item_${listName}_${index}_${itemTypeId}_$itemTypeIdPacking"
        ProductItem(
            id = productItemId,
            itemTypeId = itemTypeId,
            itemTypeIdPacking = itemTypeIdPacking,
            itemTypeCatId = item.itemTypeCatId ?: -1,
            imageUrl = item.itemTypeImagePacking?.filePath ?: "",
            brand = item.brandName ?: "",
            title = item.itemTypeName ?: "",
            tags = emptyList(),
            productTags = item.tagIcons?.mapNotNull { it.filePath }?.take(2),
            price = currencyManager.format(item.regularPrice),
            discounted = discounted,
            priceVisibility = if (item.discountedPrice == null) View.GONE else View.VISIBLE,
            discountedPrice = currencyManager.format(
                displayPackingPrice,
                1001
            ),
            priceDiscountVisibility = if (displayPackingPrice == null) View.GONE else View.VISIBLE,
            action = "",
            label = "",
            discountLabelVisibility = View.GONE,
            brandNameVisibility = View.GONE,
            wishListItem = WishListItem(
                "explore_list_item_${listName}_${index}_${itemTypeId}_${itemTypeIdPacking}_add_to_wishlist",
                itemTypeId,
                itemTypeIdPacking,
                item.isWishList == true,
                when {
                    // Same icon choice as above: 0 when logged out, on or off drawables by the
                    // flag, and 0 for a null flag.
                    !userManager.isLoggedIn() -> 0
                    item.isWishList == true -> R.drawable.ic_wishlist_on
                    item.isWishList == false -> R.drawable.ic_wishlist_off
                    else -> 0
                },
                "add_to_wishlist",
                item.trackingObject,
                appPageSectionId = 21688,
                trackingProperties = viewState.tab.trackingProperties
            ),
            wishListVisibility = if (userManager.isLoggedIn()) View.VISIBLE else View.GONE,
            webBuyFlag = false,
            webuyUrl = item.url ?: "",
            webuyTitle = item.webuyIcon ?: "",
            webuyPrice = currencyManager.format(item.webuyPrice, 1001),
            webuyPriceVisibility = if (item.webuyPrice == null) View.GONE else View.VISIBLE,
            webuyBtnText = item.webuyPriceIcon ?: "",
            trackingScopeName = "item",
            trackingObject = item.trackingObject,
            trackingEventId = 21688,
            trackingProperties = viewState.tab.trackingProperties,
            productCategory = "item",
            childTrackingObject = item.trackingObject
        )
    } ?: emptyList()
}
