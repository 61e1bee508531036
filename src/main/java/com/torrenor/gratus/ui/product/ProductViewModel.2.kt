package com.torrenor.gratus.ui.product

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ProductViewModel(
    application: Application,
    private val purchaseRepository: PurchaseRepository,
    private val currencyManager: CurrencyManager,
    private val apiExceptionHelper: ApiExceptionHelperV2
) : GratusViewModel<ProductViewState>(application) {

    private val compositeDisposable = CompositeDisposable()

    private fun applyPackingItemUpdate(index: Int): ProductViewState {
        val state = viewState()

        val packingItem = state.controllerItems.getPackingItemAtIndex(index)

        // Counts as an offer only when a discounted price exists and is strictly below the regular
        // price. A discount equal to the regular price is treated as no offer.
        val isDiscounted = packingItem.discountedPrice.let {
            it != null && it < packingItem.regularPrice
        }

        val actualPrice = if (isDiscounted) packingItem.discountedPrice else packingItem.regularPrice

        // Any price of zero or below shows the localized "free" text instead of a formatted
        // amount.
        val isFreeItem = actualPrice != null && actualPrice <= 0.0

        // Both point-visibility fields use this value, so points show only when memberPoint is
        // above zero.
        val isEarnOnPurchaseVisible = if (packingItem.memberPoint > 0.0) View.VISIBLE else View.GONE

        // Edits go into a new list so the current state's list is left as it was until the copied
        // state is returned.
        val controllerItems = state.controllerItems.toMutableList()

        // update image url
        controllerItems.indexOfFirst { it is ProductControllerItem.ImageItem }
            .also {
                // indexOfFirst gives -1 when the list has no such item, so that item is skipped
                // and the rest still update.
                if (it == -1) {
                    // do nothing
                } else {
                    val item = controllerItems[it] as ProductControllerItem.ImageItem
                    controllerItems[it] = item.copy(
                        imageUrl = packingItem.imageUrl,
                        tagIcons = packingItem.tagIcons,
                        isFlashOffer = packingItem.isFlashOffer
                    )
                }
            }

        // highlight selected packing
        controllerItems.indexOfFirst { it is ProductControllerItem.PackingsItem }
            .also {
                if (it == -1) {
                    // do nothing
                } else {
                    val item = controllerItems[it] as ProductControllerItem.PackingsItem
                    controllerItems[it] = item.copy(
                        selectedPackingItem = packingItem.itemTypeShortName
                    )
                }
            }

        // update product item and its favourite button
        controllerItems.indexOfFirst { it is ProductControllerItem.ProductItem }
            .also {
                if (it == -1) {
                    // do nothing
                } else {
                    val item = controllerItems[it] as ProductControllerItem.ProductItem
                    val favourite = item.favouriteButtonItem.copy(
                        trackingObject = packingItem.clickTrackingObject,
                        imgResourceId = if (packingItem.isMyFavourite) R.drawable.ic_favourited else R.drawable.ic_favourite
                    )

                    // The regular price is filled only during an offer; otherwise it is an empty
                    // string and the offer badge is hidden.
                    controllerItems[it] = item.copy(
                        regularPrice = if (isDiscounted)
                            currencyManager.format(packingItem.regularPrice, packingItem.currencyIdPrice)
                        else
                            "",
                        isOnOfferVisible = if (isDiscounted) View.VISIBLE else View.GONE,
                        memberPointVisibility = isEarnOnPurchaseVisible,
                        earnOnPurchase = currencyManager.format(packingItem.memberPoint.toInt(), 10000),
                        earnOnPurchaseVisibility = isEarnOnPurchaseVisible,
                        salesPrice = (if (isFreeItem) getApplication<Application>().getString(R.string.common_free) else currencyManager.format(actualPrice, packingItem.currencyIdPrice))!!,
                        favouriteButtonItem = favourite,
                        inventoryLevelRemark = packingItem.inventoryLevelRemark,
                        productBadgeType = packingItem.inventoryLevelRemarkVisibility
                    )
                }
            }

        // unselect other packings
        controllerItems.indexOfFirst { it is ProductControllerItem.PackingsItem }
            .also {
                // This reads the PackingsItem already replaced above, so the selectedPackingItem
                // change is kept alongside the new selection flags.
                if (it == -1) {
                    // do nothing
                } else {
                    val item = controllerItems[it] as ProductControllerItem.PackingsItem

                    // Only packings whose id matches the chosen one are marked selected. If none
                    // match, every packing ends up unselected.
                    controllerItems[it] = item.copy(
                        packingItems = item.packingItems.map { packing ->
                            if (packing.id == packingItem.id) {
                                packing.copy(
                                    isSelected = true
                                )
                            } else {
                                packing.copy(
                                    isSelected = false
                                )
                            }
                        }
                    )
                }
            }

        // rebuild button actions for the chosen packing
        val actions = buildButtonActions(controllerItems.getPackingItemAtIndex(index))

        // Buttons and variant icons are read from the updated list, not from the old state.
        return state.copy(
            controllerItems = controllerItems,
            variantButtons = controllerItems.getPackingItemAtIndex(index).floatingIconUrl,
            buttonActions = actions
        )
    }

    fun addCampaignToShoppingCart(itemTypeId: Int, priceTypeId: Int?) {
        // The loading state from startWith is built when this method runs, and so is qty. The
        // success state is built later, when the result arrives. Any error, including one raised
        // by filterApiError, is turned into a non-loading state with a message, which ends the
        // stream.
        compositeDisposable += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            isIdForDiscountUpdate = true,
            isOnlineMember = true,
            qty = viewState().controllerItems.getQuantity(),
            itemTypeId = itemTypeId,
            priceTypeId = priceTypeId
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(
                    isLoading = false,
                    navigationTarget = ProductViewState.NavigationTarget.CAMPAIGN_CART
                )
            }
            .startWith(viewState().copy(
                isLoading = true
            ))
            .onErrorReturn {
                Timber.e(it)

                viewState().copy(
                    isLoading = false,
                    error = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe {
                // Runs on the main thread because of observeOn.
                viewState.value = it
            }
    }

    fun addGroupBuyToShoppingCart(
        itemTypeId: Int,
        priceTypeIdGroupBuy: Int,
        campaignIdGroupBuy: Int,
        campaignTypeIdGroupBuy: Int,
        campaignGroupGuid: String?
    ) {
        // Same loading, navigation and error flow as the campaign add, with the group-buy campaign
        // fields also sent.
        compositeDisposable += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            isIdForDiscountUpdate = true,
            isOnlineMember = true,
            qty = viewState().controllerItems.getQuantity(),
            itemTypeId = itemTypeId,
            priceTypeId = priceTypeIdGroupBuy,
            campaignId = campaignIdGroupBuy,
            campaignTypeId = campaignTypeIdGroupBuy,
            campaignGroupGuid = campaignGroupGuid
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(
                    isLoading = false,
                    navigationTarget = ProductViewState.NavigationTarget.CAMPAIGN_CART
                )
            }
            .startWith(viewState().copy(
                isLoading = true
            ))
            .onErrorReturn {
                Timber.e(it)

                viewState().copy(
                    isLoading = false,
                    error = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe {
                viewState.value = it
            }
    }

}
