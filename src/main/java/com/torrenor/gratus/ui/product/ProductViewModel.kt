/*
 * Runs a product detail screen by keeping one ProductViewState whose controllerItems list
 * describes every section on the page, and replacing that state as a whole on each change.
 * getProductDetail builds the main sections from the product response. getLazyLoadContents
 * separately builds the review, community, related, recommended and terms sections. Each of these
 * two loads keeps the sections the other one owns, so they can finish in either order. User
 * actions (packing, tab, quantity, wish list, bookmark, cart) copy the current list, replace the
 * matching item and write the copy back, mostly through Rx streams held in one
 * CompositeDisposable. One-shot fields such as errorMessage, navigationTarget and
 * isRefreshNavigationBar stay set until the screen calls the matching reset method.
 */
package com.torrenor.gratus.ui.product

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.ProductRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FBLogManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.ui.product.ProductControllerItem.PackingItem
import com.torrenor.gratus.ui.product.ProductControllerItem.PredefinedWebViewItem
import com.torrenor.gratus.ui.product.ProductControllerItem.QuantityControlItem
import com.torrenor.gratus.ui.product.ProductControllerItem.RelatedProductItem
import com.torrenor.gratus.ui.product.ProductControllerItem.ThreeTabItem
import com.torrenor.gratus.ui.product.ProductControllerItem.ThreeTabsItem
import com.torrenor.gratus.ui.product.ProductViewState.BtnAction
import com.torrenor.gratus.ui.product.ProductViewState.Button
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberItemTypeAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.config.PriceTypeId
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.fromHtml
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.extensions.getVideoId
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.GetItemTypeForProductDetailResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.toYoutubeImageUrl
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import android.net.Uri
import com.torrenor.gratus.config.FlashOfferTypes
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.addQueryParametersFromUri
import com.torrenor.gratus.ui.product.ProductControllerItem.CommunityContentItem
import com.torrenor.gratus.ui.product.ProductControllerItem.CommunityContentsItem
import com.torrenor.gratus.ui.product.ProductControllerItem.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every state change is written through viewState.value, and every read of the current state goes
 * through viewState(). Most reducers build the next state from a copy of the current
 * controllerItems list, so an item missing from that list is skipped rather than added. The
 * short-URL lookup is separate: it uses a coroutine and its own loading and error LiveData instead
 * of the view state.
 */
class ProductViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val purchaseRepository: PurchaseRepository,
    private val communityRepository: CommunityRepository,
    private val currencyManager: CurrencyManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val regionManager: RegionManager,
    private val userManager: UserManager,
    private val fbLogManager: FBLogManager,
    private val analyticsManager: AnalyticsManager,
    internal val apiManager: ApiManager,
    application: Application
) : GratusViewModel<ProductViewState>(application) {

    /**
     * Holds every Rx subscription started here, so onCleared can stop all of them at once. After
     * that, a pending request can no longer write a late state into a screen that is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The relay is only created the first time countDownViewEnterRelay is read. A PublishRelay
     * passes items on to its current subscribers and never ends with an error, so a subscriber can
     * stay attached for the life of the view model.
     */
    private val countDownViewEnterRelayLazy = lazy { PublishRelay.create<ProductControllerItem.FlashOfferItem>() }
    private val countDownViewLeaveRelayLazy = lazy { PublishRelay.create<ProductControllerItem.FlashOfferItem>() }

    /**
     * Only getShortenUrlForActualUrl writes this flag. The Rx paths report loading through
     * isLoading in the view state instead.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * Carries the resolved URL out of getShortenUrlForActualUrl. Screens read it through
     * goToActualUrl.
     */
    private val actualUrlEvent = MutableLiveData<Event<String>>()
    /**
     * Only the short-URL path writes this. Every other failure goes into the view state's
     * errorMessage field.
     */
    private val errorMessage = MutableLiveData<Event<String>>()
    /**
     * Event-wrapped flag exposed to other code in the module; no method in this class writes it.
     */
    internal val shopTracking = MutableLiveData<Event<Boolean>>()
    /**
     * Stays null until the first product detail response has been mapped on the main thread, and
     * is replaced on each later successful load.
     */
    internal var itemType: GetItemTypeForProductDetailResponse.ItemType? = null

    init {
        // Seeds the state so that viewState() already has a value when the first reducer or load
        // reads it, before any request has returned.
        viewState.value = ProductViewState.initial()
    }

    /**
     * Marks as selected the tab whose id equals the chosen tab's id and clears every other tab,
     * then points the web view item at that tab's content. The method only returns the new state;
     * selectThreeTabsItem is what writes it. Matching is by id, so tabs that share an id are
     * selected together. For example, two tabs that both got -1 in getProductDetail because their
     * lists were missing would both be selected when either is chosen.
     */
    private fun selectThreeTabItem(selectedTabItem: ThreeTabItem): ProductViewState {
        val newControllerItems = viewState().controllerItems.toMutableList()
        newControllerItems.run {
            // indexOfFirst returns -1 when there is no tabs item, and that case is skipped. When
            // there is more than one tabs item, only the first is updated.
            val threeTabsItemIndex = indexOfFirst { it is ThreeTabsItem }
            if (threeTabsItemIndex != -1) {
                val threeTabsItem = get(threeTabsItemIndex) as ThreeTabsItem
                val newThreeTabItems = threeTabsItem.threeTabItems.map {
                    it.copy(isSelected = it.id == selectedTabItem.id)
                }
                set(threeTabsItemIndex, threeTabsItem.copy(threeTabItems = newThreeTabItems))
            }

            // The web view shows one tab's content at a time. Replacing src here is what changes
            // the text shown under the tabs.
            val predefinedWebViewItemIndex = indexOfFirst { it is PredefinedWebViewItem }
            if (predefinedWebViewItemIndex != -1) {
                val predefinedWebViewItem = get(predefinedWebViewItemIndex) as PredefinedWebViewItem
                set(predefinedWebViewItemIndex, predefinedWebViewItem.copy(src = selectedTabItem.content))
            }
        }

        // Reads the state again only to copy its other fields. The list comes from the working
        // copy built above.
        return viewState().copy(controllerItems = newControllerItems)
    }

    /**
     * No upper bound is applied, so 3 becomes 4. The result is what cart requests later send as
     * qty, through getQuantity().
     */
    private fun incrementQuantity(): ProductViewState {
        val newControllerItems = viewState().controllerItems.toMutableList()
        newControllerItems.run {
            val index = indexOfFirst { it is QuantityControlItem }
            if (index != -1) {
                val quantityControlItem = get(index) as QuantityControlItem
                set(index, quantityControlItem.copy(quantity = quantityControlItem.quantity + 1))
            }
        }

        return viewState().copy(controllerItems = newControllerItems)
    }

    /**
     * Keeps the quantity at 1 or more. For example, 3 becomes 2, and 1 stays 1, so the minus
     * button can never produce 0.
     */
    private fun decrementQuantity(): ProductViewState {
        val newControllerItems = viewState().controllerItems.toMutableList()
        newControllerItems.run {
            val index = indexOfFirst { it is QuantityControlItem }
            if (index != -1) {
                val quantityControlItem = get(index) as QuantityControlItem
                val currentQuantity = quantityControlItem.quantity

                // A quantity already at or below 1 is written back unchanged rather than lowered.
                val newQuantity = if (currentQuantity > 1) {
                    currentQuantity - 1
                } else {
                    currentQuantity
                }

                set(index, quantityControlItem.copy(quantity = newQuantity))
            }
        }

        return viewState().copy(controllerItems = newControllerItems)
    }

    /**
     * Sends the add-to-cart event for a related product with a fixed source pair, and gets the
     * currency from that product's currency id.
     */
    private fun logAddedRelatedProductToCart(addedRelatedProduct: RelatedProductItem) {
        fbLogManager.logAddedToCartEvent(
            addedRelatedProduct.itemTypePackingId.toString(),
            userManager.isLoggedIn(),
            currencyManager.getCurrency(addedRelatedProduct.currencyIdPrice),
            addedRelatedProduct.priceDouble,
            "product",
            "product recommendation"
        )
    }

    /**
     * Turns one packing's flags into the ordered list of buy buttons, and the screen shows them in
     * the order they are added. A campaign id above 0 replaces the buy-now button. Group buy adds
     * offer buttons when it is available and not in progress, or a share button when it is in
     * progress. Subscription depends on region, and inventory decides between add-to-cart and the
     * out-of-stock button. Example: inventory 0 with campaign id 12 gives BuyCampaignNow followed
     * by NotEnoughInventory, and no AddToCart.
     */
    private fun buildButtonActions(controllerItem: PackingItem): BtnAction {
        val buttons = mutableListOf<Button>()
        // Every button built here carries this same fixed section id for tracking.
        val appPageSectionId: Int? = 10201

        with(controllerItem) {
            // A null, zero or negative campaign id means there is no campaign. In that case
            // buy-now is offered, but only when it is flagged and stock is above 0.
            if (itemTypeIdCampaign != null && itemTypeIdCampaign!! > 0) {
                buttons.add(
                    Button.BuyCampaignNow(
                        itemTypeIdCampaign = itemTypeIdCampaign!!,
                        priceTypeIdCampaign = priceTypeIdCampaign,
                        title = buttonNameCampaign,
                        clickAction = "campaign_order",
                        clickTrackingObject = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            } else if (isShowBuyNow && inventory > 0) {
                buttons.add(
                    Button.BuyProductNow(
                        title = buttonNameProduct,
                        clickAction = "buy_now",
                        clickTrackingObject = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            // GroupBuyNow needs all four group-buy ids. If any one is null, this button is left
            // out while the GroupBuyOffer below can still be added.
            if (isGroupBuyAvailable && !isGroupBuyInProgress && itemTypeId != null
                && priceTypeIdGroupBuy != null && campaignIdGroupBuy != null
                && campaignTypeIdGroupBuy != null
            ) {
                buttons.add(
                    Button.GroupBuyNow(
                        title = buttonNameGroupBuy,
                        itemTypeId = itemTypeId!!,
                        priceTypeIdGroupBuy = priceTypeIdGroupBuy!!,
                        campaignIdGroupBuy = campaignIdGroupBuy!!,
                        campaignTypeIdGroupBuy = campaignTypeIdGroupBuy!!,
                        clickAction = "group_buy",
                        clickTrackingObject = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            // Same condition as above without the id checks. A packing with every id present
            // therefore gets both GroupBuyNow and GroupBuyOffer.
            if (isGroupBuyAvailable && !isGroupBuyInProgress) {
                buttons.add(
                    Button.GroupBuyOffer(
                        title = buttonNameGroupBuy,
                        url = urlGroupBuy,
                        clickAction = "group_buy",
                        clickTrackingObject = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            // While a group buy is in progress, the only group-buy button is the share button.
            if (isGroupBuyAvailable && isGroupBuyInProgress) {
                buttons.add(
                    Button.GroupBuyShare(
                        title = buttonNameGroupBuy,
                        shareUrl = shareUrl,
                        shareTitle = shareTitle,
                        shareMessage = shareMessage,
                        shareTrackingObject = shareTrackingObject,
                        clickAction = "group_buy_share",
                        clickTrackingObject = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            // The subscription button needs an id above 0, and is left out whenever
            // regionManager.isCN() returns true.
            if (itemTypeSubscription != null && itemTypeSubscription!! > 0 && !regionManager.isCN()) {
                buttons.add(
                    Button.Subscribe(
                        itemTypeSubscription = itemTypeSubscription!!,
                        clickAction = "subscription",
                        clickTrackingObject = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            // Add-to-cart needs both the packing flag and stock. An out-of-stock packing falls
            // through to the button below instead.
            if (isShowAddToCart && inventory > 0) {
                buttons.add(
                    Button.AddToCart(
                        clickAction = "add_to_cart",
                        clickTrackingObject = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            // getProductDetail maps a null inventory to 0, so a packing with no stock figure also
            // gets this button.
            if (inventory <= 0) {
                buttons.add(
                    Button.NotEnoughInventory(
                        title = buttonNameNoInventory
                    )
                )
            }
        }

        // No matching rule gives BtnAction.None rather than an empty button list.
        return if (buttons.isEmpty()) BtnAction.None else BtnAction.Buttons(buttons)
    }


    /**
     * Rebuilds every section that depends on the chosen packing: image, packing title, prices and
     * favourite on the product item, selection flags, and the buttons. A packing counts as
     * discounted only when its discounted price is strictly below the regular one. For example,
     * with regular 200: a discounted 150 shows 150 with 200 struck through, a discounted 250 shows
     * 200, and a null discount also shows 200. An exception here, such as an index with no
     * packing, is caught in selectPackingItem and leaves the state unchanged.
     */
    private fun applyPackingItemUpdate(index: Int): ProductViewState {
        val state = viewState()

        val packingItem = state.controllerItems.getPackingItemAtIndex(index)

        // An equal discounted price is not a discount, so no original price is shown for it.
        val isDiscounted = packingItem.discountedPrice.let {
            it != null && it < packingItem.regularPrice
        }

        // actualPrice can only be null when the packing has no discount and its regular price is
        // itself null.
        val actualPrice = if (isDiscounted) packingItem.discountedPrice else packingItem.regularPrice

        // Zero or a negative price shows the localized free text instead of a formatted amount.
        val isFreeItem = actualPrice != null && actualPrice <= 0.0

        // One visibility value drives both the points row and the "or" separator, so neither can
        // appear without the other.
        val isEarnOnPurchaseVisible = if (packingItem.memberPoint > 0.0) View.VISIBLE else View.GONE

        // Edits go into a copy, so the list held by the current state is not changed before the
        // new state is written.
        val controllerItems = state.controllerItems.toMutableList()

        // update image url
        controllerItems.indexOfFirst { it is ProductControllerItem.ImageItem }
            .also {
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
                        title = packingItem.itemTypeShortName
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
                    // The favourite icon follows the chosen packing's own isMyFavourite, so
                    // switching packings can change the heart shown.
                    val favourite = item.favouriteButtonItem.copy(
                        clickTrackingObject = packingItem.clickTrackingObject,
                        favouriteImageResource = if (packingItem.isMyFavourite) R.drawable.ic_favourited else R.drawable.ic_favourite
                    )

                    // The struck-through original price and its visibility are both set only for a
                    // discounted packing; otherwise the text is empty and the view is GONE.
                    controllerItems[it] = item.copy(
                        originalPrice = if (isDiscounted)
                            currencyManager.format(packingItem.regularPrice, packingItem.currencyIdPrice)
                        else
                            "",
                        originalPriceVisibility = if (isDiscounted) View.VISIBLE else View.GONE,
                        memberPointVisibility = isEarnOnPurchaseVisible,
                        memberPoint = currencyManager.format(packingItem.memberPoint.toInt(), 10000),
                        orVisibility = isEarnOnPurchaseVisible,
                        price = (if (isFreeItem) getApplication<Application>().getString(R.string.common_free) else currencyManager.format(actualPrice, packingItem.currencyIdPrice))!!,
                        favouriteButtonItem = favourite,
                        inventoryLevelRemark = packingItem.inventoryLevelRemark,
                        inventoryLevelRemarkVisibility = packingItem.inventoryLevelRemarkVisibility
                    )
                }
            }

        // unselect other packings
        controllerItems.indexOfFirst { it is ProductControllerItem.PackingsItem }
            .also {
                if (it == -1) {
                    // do nothing
                } else {
                    val item = controllerItems[it] as ProductControllerItem.PackingsItem

                    // Selection is matched on the packing id, so exactly the packings whose id
                    // equals the chosen one end up selected.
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

        // The packing is read from the updated list, so the floating icon and the buttons above
        // both come from the packing as it is after selection.
        return state.copy(
            controllerItems = controllerItems,
            floatingIconUrl = controllerItems.getPackingItemAtIndex(index).floatingIconUrl,
            btnAction = actions
        )
    }

    /**
     * Starts a new campaign-type cart for one item, using the quantity currently in the state. The
     * loading state is emitted first. Success sets navigationTarget to the campaign cart, and that
     * target stays until resetNavigateTarget. Failure clears loading and sets an error message. In
     * both cases the stream then ends.
     */
    fun addCampaignToShoppingCart(itemTypeId: Int, priceTypeId: Int?) {
        compositeDisposable += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            isNewCart = true,
            isSetQty = true,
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
                // The error becomes a state, so the stream ends normally and the subscription does
                // not fail. apiExceptionHelper turns the throwable into the text shown.
                Timber.e(it)

                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Same flow as addCampaignToShoppingCart, but it also sends the group-buy price type, campaign
     * ids and the optional group guid. A null guid is passed through unchanged.
     */
    fun addGroupBuyToShoppingCart(
        itemTypeId: Int,
        priceTypeIdGroupBuy: Int,
        campaignIdGroupBuy: Int,
        campaignTypeIdGroupBuy: Int,
        campaignGroupGuid: String?
    ) {
        compositeDisposable += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            isNewCart = true,
            isSetQty = true,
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
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Adds the selected packing to the product cart, optionally with a navigation target and a
     * confirmation text. Observable.just captures the state when the call is made, and subscribeOn
     * moves the flatMap body, which holds the event logging and the request, onto the IO
     * scheduler. Events are logged before the request, so they are sent even when the request then
     * fails. A selected packing with a null itemTypeId throws inside flatMap, and that path ends
     * in the error state below.
     */
    fun addProductToShoppingCart(
        shoppingCartGuid: String?,
        navigationTarget: ProductViewState.NavigationTarget? = null,
        isDisplayProductShoppingCartDialogMessage: Boolean = false
    ) {

        compositeDisposable += Observable
            .just(viewState())
            .flatMap { viewState ->
                val itemTypeName = viewState.controllerItems.getItemTypeName()

                val selectedPackingItem = viewState.controllerItems.getSelectedPackingItem()

                val itemTypeId = selectedPackingItem.itemTypeId!!
                val quantity = viewState.controllerItems.getQuantity()

                // The logged price is the discounted price whenever one exists, with no check that
                // it is lower than the regular price.
                fbLogManager.logAddedToCartEvent(
                    selectedPackingItem.id.toString(),
                    userManager.isLoggedIn(),
                    currencyManager.getCurrency(selectedPackingItem.currencyIdPrice),
                    selectedPackingItem.discountedPrice ?: selectedPackingItem.regularPrice,
                    "product",
                    "product page"
                )
                analyticsManager.logEvent("product_add_to_cart", Bundle().apply {
                    putInt("item_type_id", itemTypeId)
                })
                analyticsManager.logEvent("add_to_cart", Bundle().apply {
                    putString("item_name", itemTypeName)
                    putString("item_id", itemTypeId.toString())
                    putInt("item_type_id", itemTypeId)
                    putInt("quantity", quantity)
                    putString("item_category", "Product")
                })

                // The packing's price type and the state's quantity are sent, along with the guid
                // the caller passed, which may be null.
                purchaseRepository.saveShoppingCartForItemUpdate(
                    ShoppingCartTypeId.PRODUCT,
                    selectedPackingItem.itemTypeId,
                    false,
                    selectedPackingItem.priceTypeId,
                    quantity,
                    shoppingCartGuid
                )
            }.filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The confirmation text travels in errorMessage, so the screen shows it the same
                // way it shows an error. isRefreshNavigationBar stays true until
                // resetRefreshNavigationBarFlag is called.
                viewState().copy(
                    isLoading = false,
                    errorMessage = if (isDisplayProductShoppingCartDialogMessage)
                        getApplication<Application>().getString(R.string.product_shopping_cart_dialog_message)
                    else
                        null,
                    isRefreshNavigationBar = true,
                    navigationTarget = navigationTarget
                )
            }
            .startWith(
                viewState().copy(
                    isLoading = true
                )
            )
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Toggles the selected packing's favourite on the server and then in the state. When the user
     * is not logged in, no request is made and only a please-login message is set. Analytics
     * events are logged only when adding, that is when the packing was not yet a favourite. A
     * failed request logs the error and writes the current state back unchanged, with no message.
     */
    fun addProductToWishList() {

        if (userManager.isLoggedIn()) {
            compositeDisposable += Observable
                .just(viewState())
                .flatMap { viewState ->
                    val isMyFavourite = viewState.controllerItems.getIsMyFavourite()
                    val itemTypeName = viewState.controllerItems.getItemTypeName()

                    with(viewState.controllerItems.getSelectedPackingItem()) {
                        val itemTypeId = itemTypeId!!
                        val clickTrackingObject = clickTrackingObject
                        if (!isMyFavourite) {
                            analyticsManager.logEvent("product_add_to_wishlist", Bundle().apply {
                                putInt("item_type_id", itemTypeId)
                            })
                            analyticsManager.logEvent("add_to_wishlist", Bundle().apply {
                                putString("item_name", itemTypeName)
                                putString("item_id", itemTypeId.toString())
                                putInt("item_type_id", itemTypeId)
                                putInt("quantity", 1)
                                putString("item_category", "Product")
                            })
                        }
                        // Sends the opposite of the current flag, so a favourite becomes a
                        // non-favourite and the reverse.
                        productRepository.saveMemberItemTypeAssocsForWishList(
                            SaveMemberItemTypeAssocsForWishListRequestModel(
                                isMyFavourite = !isMyFavourite,
                                itemTypeId = itemTypeId
                            )
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { _ ->
                    viewState().copy(
                        isLoading = false,
                        controllerItems = viewState().controllerItems.toMutableList().apply {
                            // The heart icon is flipped from its current drawable rather than set
                            // from the server reply. It therefore stays in step with the packing
                            // flag only while both started in agreement.
                            val productItemIndex = indexOfFirst { it is ProductControllerItem.ProductItem }
                            if (productItemIndex != -1) {
                                val productItem = get(productItemIndex) as ProductControllerItem.ProductItem
                                with(productItem) {
                                    val updatedProductItem = copy(
                                        favouriteButtonItem = favouriteButtonItem.copy(
                                            favouriteImageResource = if (favouriteButtonItem.favouriteImageResource == R.drawable.ic_favourite)
                                                R.drawable.ic_favourited
                                            else
                                                R.drawable.ic_favourite
                                        )
                                    )
                                    set(productItemIndex, updatedProductItem)
                                }
                            }

                            // Only the packing marked as selected has its isMyFavourite flipped,
                            // which keeps applyPackingItemUpdate showing the right icon if the
                            // user switches packings and comes back.
                            val packingsItemIndex = indexOfFirst { it is ProductControllerItem.PackingsItem }
                            if (packingsItemIndex != -1) {
                                val packingsItem = get(packingsItemIndex) as ProductControllerItem.PackingsItem
                                with(packingsItem) {
                                    val updatedPackingItems = packingsItem.packingItems.map { packingItem ->
                                        if (packingItem.isSelected) {
                                            packingItem.copy(
                                                isMyFavourite = !packingItem.isMyFavourite
                                            )
                                        } else {
                                            packingItem
                                        }
                                    }
                                    val updatedPackingsItem = copy(
                                        packingItems = updatedPackingItems
                                    )
                                    set(packingsItemIndex, updatedPackingsItem)
                                }
                            }
                        }
                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe {
                    viewState.value = it
                }

            // Ends the logged-in path so that it does not fall through to the login message below.
            return
        }

        viewState.value = viewState().copy(
            errorMessage = getApplication<Application>().getString(R.string.common_please_login)
        )
    }

    /**
     * Adds one related product to the product cart at the member price, with quantity 1. It also
     * logs the cart event, and zip emits only after both the request and the logging callable have
     * emitted. There is no loading state on this path. Success only sets isRefreshNavigationBar,
     * and failure sets an error message.
     */
    fun addRelatedProductToShoppingCart(
        addedRelatedProduct: ProductControllerItem.RelatedProductItem
    ) {

        compositeDisposable += Observables
            .zip(
                purchaseRepository.saveShoppingCartForItemUpdate(
                    ShoppingCartTypeId.PRODUCT,
                    addedRelatedProduct.itemTypePackingId,
                    false,
                    PriceTypeId.MEMBER_PRICE.value,
                    1,
                    null
                ),

                Observable.fromCallable {
                    fbLogManager.logAddedToCartEvent(
                        addedRelatedProduct.itemTypePackingId.toString(),
                        userManager.isLoggedIn(),
                        currencyManager.getCurrency(addedRelatedProduct.currencyIdPrice)!!,
                        addedRelatedProduct.priceDouble,
                        "product",
                        "product page"
                    )
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(
                    isRefreshNavigationBar = true
                )
            }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    errorMessage = apiExceptionHelper.getErrorMessage(it)
                )
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * The response is not stored anywhere in this class. A failure is replaced by an empty
     * response model, so the subscription never reports an error.
     */
    fun getAppPageSectionsForAppPage() {
        compositeDisposable += apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(getAppPageId())
        ).onErrorReturnItem(
            GetAppPageSectionsForAppPageResponseModel()
        ).subscribe()
    }

    /**
     * Reading either getter creates its relay through the lazy holder; later reads return the same
     * relay.
     */
    val countDownViewEnterRelay get() = countDownViewEnterRelayLazy.value

    val countDownViewLeaveRelay get() = countDownViewLeaveRelayLazy.value

    /**
     * Read-only view of actualUrlEvent for the screen.
     */
    val goToActualUrl: LiveData<Event<String>> get() = actualUrlEvent

    /**
     * Loads the lower sections of the page for one item type, asking for page 1 with 4 rows. It
     * builds them in a fixed order: reviews, community posts, related products, recommended
     * products, then terms. Each section is added only when its data is present and non-empty. The
     * mapping runs before observeOn, so it runs off the main thread. Any exception while mapping,
     * such as a related item with an empty multiMedias list failing on first(), keeps the current
     * state.
     */
    fun getLazyLoadContents(itemTypeId: Int) {

        compositeDisposable += productRepository
            .getLazyLoadContents(
                itemTypeId = itemTypeId,
                pageNoFetchNext = 1,
                rowNoFetchNext = 4)
            .map { (itemMemberReviews, usedWithRelation, recommendation, communityContent, appPageSection) ->
                val trackingObject = TrackingObject(null)

                mutableListOf<ProductControllerItem>().apply {
                    val productMemberReviews = itemMemberReviews.responseResult?.getItemTypeMemberReviewsForProduct

                    val usedWithItemTypes = usedWithRelation.responseResult?.getItemTypesForUsedWithRelation

                    val recommendedItemTypes = recommendation.responseResult?.getItemTypesForRecommendation

                    val contentsForCommunityContent = communityContent.responseResult?.getContentsForCommunityContent

                    // The review and review-button items are added only when both the count and
                    // the average rating are present.
                    productMemberReviews?.reviewCount?.let { count ->
                        productMemberReviews.averageRating?.let { rating ->
                            val reviewCount = getApplication<Application>().getString(R.string.product_reviews_number,
                                    count.toString())
                            // Rounds to one decimal place; for example 4.66 becomes "4.7".
                            // String.format uses the default locale, so some locales show a comma
                            // as the decimal separator.
                            val averageRating = getApplication<Application>().getString(R.string.product_rating,
                                    String.format("%.1f", rating.toFloat()))

                            add(ProductControllerItem.ReviewItem(
                                title1 = reviewCount,
                                title2 = averageRating,
                                averageRating = rating))

                            // A count of 0 still adds both items, but the view-all button is
                            // hidden.
                            add(ProductControllerItem.ReviewButtonsItem(
                                isViewAllButtonVisible = count.toInt() > 0,
                                viewAllButtonItem = ClickTrackedSubject(
                                    "expand_comment",
                                    trackingObject,
                                    10204,
                                    getTrackingProperties()),
                                writeReviewButtonItem = ClickTrackedSubject(
                                    "create_comment",
                                    trackingObject,
                                    10204,
                                    getTrackingProperties())))
                        }
                    }

                    contentsForCommunityContent
                        ?.mcontent
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { contentList ->
                            add(ProductControllerItem.CommunityContentsItem(
                                communityContents = contentList.map { content ->
                                    val isBookmarked = content.isWishList == true
                                    val contentId = content.contentId
                                    // Fields are taken from multimedia entries picked by name. A
                                    // missing entry or file path becomes an empty string, so an
                                    // item is never dropped for lacking an image or title.
                                    val contentImage = content
                                        .multimedia
                                        ?.firstOrNull { it.multimediaName == "thumbnail" }
                                        ?.filePath.orEmpty()
                                    val contentDesc = content
                                        .multimedia
                                        ?.firstOrNull { it.multimediaName == "post_title" }
                                        ?.multimediaDesc.orEmpty()
                                    // The post body is HTML turned into plain text through
                                    // fromHtml, so the card shows no markup.
                                    val contentHtml = content
                                        .multimedia
                                        ?.firstOrNull { it.multimediaName == "post_detail" }
                                        ?.multimediaDesc
                                        ?.run { fromHtml() }
                                        ?.run { this.toString() }
                                        .orEmpty()
                                    // Tags lacking an id or a name are dropped. The rest get a '#'
                                    // prefix, so "serum" becomes "#serum".
                                    val tagItems = content
                                        .tags
                                        ?.mapNotNull { tag ->
                                            if (tag.tagId == null || tag.tagName == null) {
                                                return@mapNotNull null
                                            }

                                            ProductControllerItem.TagItem(tag.tagId, "#${tag.tagName}")
                                        }
                                        ?: emptyList()

                                    // A null view count puts an empty string into the format
                                    // rather than 0.
                                    val viewCount = getApplication<Application>().getString(
                                        R.string.community_view_count_total_format,
                                        (content.viewCountTotal ?: "").toString())

                                    // The content's url is used as the card's deep link.
                                    val liveId = content.url.orEmpty()
                                    val memberName = content.communityChannels?.firstOrNull()?.communityChannelName.orEmpty()
                                    val memberImage = content
                                        .communityChannels
                                        ?.firstOrNull()
                                        ?.multiMedias
                                        ?.firstOrNull { it.multimediaName == "profile_image" }
                                        ?.filePath.orEmpty()

                                    val itemId = content.contentId
                                    // The bookmark icon and its accessibility text both follow
                                    // isWishList. Only a true value counts as bookmarked; null
                                    // does not.
                                    val bookmarkDrawable = if (isBookmarked) {
                                        R.drawable.ic_community_bookmarked
                                    } else {
                                        R.drawable.ic_community_bookmark
                                    }
                                    val bookmarkContentDescription = if (isBookmarked) {
                                        R.string.common_bookmark_saved
                                    } else {
                                        R.string.common_bookmark_save
                                    }
                                    val bookmarkObjectTrackingObject = content.trackingObject
                                    val bookmarkObjectId = 15477
                                    val bookmarkProperties = getTrackingProperties("community")

                                    ProductControllerItem.CommunityContentItem(
                                        id = contentId,
                                        imageUrl = contentImage,
                                        title = contentDesc,
                                        desc = contentHtml,
                                        tags = tagItems,
                                        viewCountStr = viewCount,
                                        deepLink = liveId,
                                        channelProfileUrl = memberImage,
                                        channelName = memberName,
                                        bookmark = ProductControllerItem.CommunityBookmarkItem(
                                            contentId = itemId,
                                            isWishList = isBookmarked,
                                            wishListRes = bookmarkDrawable,
                                            wishListText = bookmarkContentDescription,
                                            clickAction = "add_to_fav",
                                            clickTrackingObject = bookmarkObjectTrackingObject,
                                            appPageSectionId = bookmarkObjectId,
                                            trackingProperties = bookmarkProperties),
                                        videoIndicatorVisibility = if (content.isContainVideo == true) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        },
                                        clickAction = "post",
                                        clickTrackingObject = content.trackingObject,
                                        appPageSectionId = 15477,
                                        trackingProperties = getTrackingProperties(),
                                        impressionAction = "post",
                                        impressionTrackingObject = content.trackingObject)
                                }))
                        }

                    // Related products missing any of the six required fields are dropped. After
                    // that check, the !! reads below cannot fail on null.
                    usedWithItemTypes
                        ?.itemTypes
                        ?.takeIf { it.isNotEmpty() }
                        ?.run {
                            add(ProductControllerItem.RelatedProductsItem(
                                relatedProducts = this
                                    .mapIndexedNotNull { i, itemType ->

                                        if (itemType.itemTypeId == null ||
                                            itemType.itemTypeIdRef == null ||
                                            itemType.multiMedias == null ||
                                            itemType.brandName == null ||
                                            itemType.itemTypeName == null ||
                                            itemType.minPriceItemType == null) {
                                            return@mapIndexedNotNull null
                                        }
                                        with(itemType) {
                                            val minPriceItemType = minPriceItemType!!
                                            val itemId = itemTypeId!!
                                            val itemIdRef = itemTypeIdRef!!
                                            // Only the first multimedia entry is used. An empty
                                            // but non-null list throws here.
                                            val itemImageUrl = multiMedias!!.first().filePath.orEmpty()
                                            // At most two tag icon paths are kept, and null paths
                                            // are skipped before the limit is applied.
                                            val tagUrls = tagIcons
                                                ?.mapNotNull { it.filePath }
                                                ?.take(2)
                                                .orEmpty()
                                            // i is the position in the full response list,
                                            // including dropped entries. If the second item is
                                            // dropped, the third is still labelled "Step 3".
                                            val label = "Step ${i + 1}"
                                            val brandName = brandName!!
                                            val productName = itemTypeName!!
                                            // Any non-null discountedPrice is shown as the price
                                            // with the regular price struck through. Unlike the
                                            // packing prices, it is not compared with the regular
                                            // price first.
                                            val discountedPriceFormat = if (minPriceItemType.discountedPrice == null) {
                                                currencyManager
                                                    .format(minPriceItemType.regularPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            } else {
                                                currencyManager
                                                    .format(minPriceItemType.discountedPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            }
                                            val originalPriceFormat = if (minPriceItemType.discountedPrice == null) {
                                                ""
                                            } else {
                                                currencyManager
                                                    .format(minPriceItemType.regularPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            }
                                            // INVISIBLE keeps the strike-through view's space in
                                            // the layout, so related cards stay the same height
                                            // whether or not they are discounted.
                                            val strikethroughVisibility = if (minPriceItemType.discountedPrice == null) {
                                                View.INVISIBLE
                                            } else {
                                                View.VISIBLE
                                            }
                                            val favDrawable = if (minPriceItemType.isMyFavourite == true) {
                                                R.drawable.ic_favourited
                                            } else {
                                                R.drawable.ic_favourite
                                            }
                                            // Falls back to the currency manager's default when
                                            // the item has no currency id.
                                            val currencyId = minPriceItemType.currencyIdPrice
                                                ?: currencyManager.defaultCurrencyId
                                            // The numeric price used for cart event logging is the
                                            // discounted price, then the regular price, then 0.0.
                                            val price = minPriceItemType.discountedPrice
                                                ?: minPriceItemType.regularPrice?.toDouble()
                                                ?: 0.0
                                            val impressionItemTrackingObject = itemType.trackingObject
                                            val impressionObjectId = 10205
                                            val impressionTrackingProperties = getTrackingProperties()
                                            val commonItemTrackingObject = itemType.trackingObject
                                            val commonObjectId = 10205
                                            val commonTrackingProperties = getTrackingProperties()

                                            ProductControllerItem.RelatedProductItem(
                                                itemTypePackingId = itemId,
                                                idRef = itemIdRef,
                                                imageUrl = itemImageUrl,
                                                tagIcons = tagUrls,
                                                step = label,
                                                brandName = brandName,
                                                itemTypeName = productName,
                                                originalPrice = originalPriceFormat,
                                                originalPriceVisibility = strikethroughVisibility,
                                                price = discountedPriceFormat,
                                                favouriteImageResource = favDrawable,
                                                currencyIdPrice = currencyId,
                                                priceDouble = price,
                                                addToCartButtonItem = ClickTrackedSubject(
                                                    "add_to_cart",
                                                    impressionItemTrackingObject,
                                                    impressionObjectId,
                                                    impressionTrackingProperties),
                                                clickAction = "item",
                                                clickTrackingObject = commonItemTrackingObject,
                                                appPageSectionId = commonObjectId,
                                                trackingProperties = commonTrackingProperties,
                                                impressionAction = "item",
                                                impressionTrackingObject = itemType.trackingObject)
                                        }
                                    }))
                        }

                    // Same checks as the related list, plus a non-null tags list. Items here carry
                    // no step label.
                    recommendedItemTypes
                        ?.itemTypes
                        ?.takeIf { it.isNotEmpty() }
                        ?.run {
                            add(ProductControllerItem.RecommendedProductsItem(
                                recommendedProducts = this
                                    .mapNotNull { itemType ->

                                        if (itemType.itemTypeId == null ||
                                            itemType.itemTypeIdRef == null ||
                                            itemType.multiMedias == null ||
                                            itemType.brandName == null ||
                                            itemType.itemTypeName == null ||
                                            itemType.minPriceItemType == null ||
                                            itemType.tags == null) {
                                            return@mapNotNull null
                                        }

                                        with(itemType) {
                                            val minPriceItemType = minPriceItemType!!
                                            // The local names are crossed, but the result is the
                                            // same as in the related list: idRef gets
                                            // itemTypeIdRef and itemTypePackingId gets itemTypeId.
                                            val itemId = itemTypeIdRef!!
                                            val itemIdRef = itemTypeId!!
                                            val itemImageUrl = multiMedias!!.first().filePath.orEmpty()
                                            val brandName = brandName!!
                                            val productName = itemTypeName!!
                                            val discountedPriceFormat = if (minPriceItemType.discountedPrice == null) {
                                                currencyManager
                                                    .format(minPriceItemType.regularPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            } else {
                                                currencyManager
                                                    .format(minPriceItemType.discountedPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            }
                                            val originalPriceFormat = if (minPriceItemType.discountedPrice == null) {
                                                ""
                                            } else {
                                                currencyManager
                                                    .format(minPriceItemType.regularPrice,
                                                        minPriceItemType.currencyIdPrice)
                                            }
                                            // GONE removes the strike-through view's space here,
                                            // unlike INVISIBLE in the related cards.
                                            val strikethroughVisibility = if (minPriceItemType.discountedPrice == null) {
                                                View.GONE
                                            } else {
                                                View.VISIBLE
                                            }
                                            // Tag names are joined with joinToString's default ",
                                            // ", so the names "a" and "b" give "#a, #b". Tags with
                                            // a null name are skipped.
                                            val tags = tags!!
                                                .mapNotNull { it.tagName?.let { name -> "#$name"} }
                                                .joinToString()

                                            val favIndicatorDrawable = if (minPriceItemType.isMyFavourite == true) {
                                                R.drawable.ic_favourited
                                            } else {
                                                R.drawable.ic_favourite
                                            }
                                            val impressionItemTrackingObject = itemType.trackingObject
                                            val impressionTrackingProperties = getTrackingProperties()
                                            val commonItemTrackingObject = itemType.trackingObject
                                            val commonObjectId = 10202

                                            ProductControllerItem.RecommendedProductItem(
                                                idRef = itemId,
                                                itemTypePackingId = itemIdRef,
                                                imageUrl = itemImageUrl,
                                                brandName = brandName,
                                                itemTypeName = productName,
                                                originalPrice = originalPriceFormat,
                                                originalPriceVisibility = strikethroughVisibility,
                                                price = discountedPriceFormat,
                                                tags = tags,
                                                favouriteImageResource = favIndicatorDrawable,
                                                clickAction = "item",
                                                clickTrackingObject = impressionItemTrackingObject,
                                                appPageSectionId = commonObjectId,
                                                trackingProperties = impressionTrackingProperties,
                                                impressionAction = "item",
                                                impressionTrackingObject = commonItemTrackingObject)
                                        }
                                    }))
                        }

                    // The terms item is added only when the section with this fixed id exists and
                    // has a termAndConditionId in its params. The id is converted with toInt().
                    appPageSection
                        .appPageSection
                        ?.find { section ->
                            section.appPageSectionId?.let { sectionId ->
                                sectionId == 15018
                            } ?: false
                        }
                        ?.appPageSectionJson
                        ?.params
                        ?.termAndConditionId
                        ?.let { add(ProductControllerItem.TermAndConditionItem(it.toInt())) }
                }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // transform lazy loaded UI data
            .map {
                // Removes the six lazy-loaded types from the current list and adds the new ones at
                // the end. Repeated calls therefore replace those sections instead of stacking
                // them, and every other item keeps its place.
                viewState().copy(
                    controllerItems = viewState()
                        .controllerItems
                        .filterNot {


                            when (it) {
                                is ProductControllerItem.ReviewItem,
                                is ProductControllerItem.ReviewButtonsItem,
                                is ProductControllerItem.RelatedProductsItem,
                                is ProductControllerItem.RecommendedProductsItem,
                                is ProductControllerItem.CommunityContentsItem,
                                is ProductControllerItem.TermAndConditionItem ->
                                    true
                                else ->
                                    false
                            }
                        }
                        .toMutableList()
                        .apply { addAll(it) })
            }
            // handles error and resume to continue with the last know good state
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Loads the product detail and builds the main sections in this order: banners, image, product
     * info, quantity, packings, promises, optional report chart, tabs, tab web view, optional
     * video. The lazy-loaded sections of the current state are then added after them. The selected
     * packing is chosen here, and it drives the image, prices, favourite icon, buttons and
     * floating icon. View events are logged inside the mapping, before the state is shown. The
     * quantity is reset to 1 on every load.
     */
    fun getProductDetail(itemTypeId: Int, selectedItemTypeId: Int?, queryString: String? = null, campaignGroupGuid: String? = null) {
        compositeDisposable +=
            productRepository.getItemTypeForProductDetail(itemTypeId, selectedItemTypeId, queryString, campaignGroupGuid)
                .map {
                    val itemType = it.responseResult.itemTypeForProductDetail.itemType
                    // When selectedItemTypeId matches a packing, that packing is selected;
                    // otherwise the first one is. For example, with packing ids 11, 12 and 13, a
                    // selected id of 12 picks the second, and 99 or null picks the first.
                    val hasSelectedPacking = it.responseResult.itemTypeForProductDetail.itemType.itemTypePackings?.any { it.itemTypeId == selectedItemTypeId } ?: false
                    val packingItems = when {
                        // The packing's position in the list is passed as the PackingItem's first
                        // argument.
                        it.responseResult.itemTypeForProductDetail.itemType.itemTypePackings != null -> it.responseResult.itemTypeForProductDetail.itemType.itemTypePackings!!.mapIndexed { index, packing ->
                            val displayPrice = packing.discountedPrice?.takeIf { it < packing.regularPrice }
                                ?: packing.regularPrice
                            // Zero or a negative display price marks the packing as free, which
                            // changes the text of its buy buttons below.
                            val isFree = displayPrice <= 0
                            ProductControllerItem.PackingItem(
                                index,
                                isSelected = if (hasSelectedPacking) packing.itemTypeId == selectedItemTypeId else index == 0,
                                imageUrl = packing.multiMedias?.firstOrNull { it?.multimediaName == MULTI_MEDIA_MAIN_MEDIA }?.filePath
                                    ?: "",
                                tagIcons = packing.tagIcons?.mapNotNull { it?.filePath }?.take(2),
                                itemTypeShortName = packing.itemTypeShortName ?: "",
                                discountedPrice = packing.discountedPrice,
                                regularPrice = packing.regularPrice,
                                currencyIdPrice = packing.currencyIdPrice,
                                itemTypeId = packing.itemTypeId,
                                priceTypeId = packing.priceTypeId,
                                floatingIconUrl = packing.multiMedias?.firstOrNull { it?.multimediaName == MULTI_MEDIA_GROUP_BUY_ICON }?.filePath
                                    ?: "",
                                isFlashOffer = packing.isFlashOffer ?: false,
                                isShowAddToCart = packing.isShowAddToCart ?: false,
                                isShowBuyNow = packing.isShowBuyNow ?: false,
                                itemTypeSubscription = packing.itemTypeSubscription,
                                itemTypeIdCampaign = packing.itemTypeIdCampaign,
                                priceTypeIdCampaign = packing.priceTypeIdCampaign,
                                buttonNameCampaign = when {
                                    isFree -> HtmlCompat.fromHtml(
                                        "<b>${getFormattedString2(R.string.common_free)}</b><br>${packing.buttonNameCampaign ?: ""}",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                    else -> HtmlCompat.fromHtml(
                                        "<b>${
                                            currencyManager.format(
                                                displayPrice,
                                                packing.currencyIdPrice
                                            )
                                        }</b><br>${packing.buttonNameCampaign ?: ""}",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                },
                                isMyFavourite = packing.isMyFavourite,
                                inventory = packing.inventory ?: 0,
                                inventoryLevelRemark = packing.inventoryLevelRemark ?: "",
                                inventoryLevelRemarkVisibility = if (!packing.inventoryLevelRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                                deliveryRemark = packing.multiMediasDeliveryRemark?.firstOrNull { it?.multimediaName == "desc_html" }?.multimediaDesc
                                    ?: "",
                                deliveryRemarkVisibility = if (packing.multiMediasDeliveryRemark?.firstOrNull { it?.multimediaName == "desc_html" }?.multimediaDesc.orEmpty().isNotBlank()) View.VISIBLE else View.GONE,
                                buttonNameProduct = HtmlCompat.fromHtml(
                                    "<b>${
                                        when {
                                            isFree -> getFormattedString2(R.string.common_free)
                                            else -> currencyManager.format(displayPrice, packing.currencyIdPrice)
                                        }
                                    }</b><br>${getFormattedString2(R.string.common_buy_now)}",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                ),
                                isGroupBuyAvailable = packing.isGroupBuyAvailable == true,
                                isGroupBuyInProgress = packing.isGroupBuyInProgress == true,
                                priceTypeIdGroupBuy = packing.priceTypeIdGroupBuy,
                                campaignIdGroupBuy = packing.campaignIdGroupBuy,
                                campaignTypeIdGroupBuy = packing.campaignTypeIdGroupBuy,
                                buttonNameGroupBuy = when {
                                    // Three label forms. In progress: the group-buy name over the
                                    // bold remark. With a group-buy discount price: the bold
                                    // formatted price text over the remark. Otherwise: the remark
                                    // alone.
                                    packing.isGroupBuyInProgress == true -> HtmlCompat.fromHtml(
                                        "${packing.buttonNameGroupBuy ?: ""}<br><b>${packing.buttonRemarkGroupBuy
                                            ?: ""}</b>",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                    packing.discountPriceGroupBuy != null -> HtmlCompat.fromHtml(
                                        "<b>${getFormattedString2(R.string.product_detail_we_buy_price_format, currencyManager.format(packing.discountPriceGroupBuy, packing.currencyIdPrice))}</b><br>${packing.buttonRemarkGroupBuy
                                            ?: ""}",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                    else -> HtmlCompat.fromHtml(
                                        packing.buttonRemarkGroupBuy ?: "",
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                },
                                urlGroupBuy = packing.urlGroupBuy ?: "",
                                shareTitle = packing.shareContentGroupBuy?.shareTitle ?: "",
                                shareMessage = packing.shareContentGroupBuy?.shareMessage ?: "",
                                shareUrl = packing.shareContentGroupBuy?.shareUrl ?: "",
                                shareTrackingObject = packing.shareContentGroupBuy?.trackingObject,
                                buttonNameNoInventory = HtmlCompat.fromHtml(
                                    "<b>${currencyManager.format(
                                        displayPrice,
                                        packing.currencyIdPrice
                                    )}</b><br>${getFormattedString2(
                                        R.string.common_not_enough_inventory
                                    )}",
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                ),
                                memberPoint = packing.memberPoint?.takeIf { it > 0 }
                                    ?: 0.0,
                                clickAction = "select_packing",
                                clickTrackingObject = packing.trackingObject,
                                appPageSectionId = 10201,
                                trackingProperties = getTrackingProperties()

                            )
                        }
                        else -> emptyList()
                    }
                    // With no packings, packingItems is empty and first() throws
                    // NoSuchElementException. That happens inside map, so onErrorReturn ends the
                    // stream with the current state, loading cleared and an error message set.
                    val selectedPacking = packingItems.firstOrNull { it.isSelected }
                        ?: packingItems.first()

                    // Runs on every successful detail load, reloads included, before the state is
                    // written. These events are already sent even if a later step in this mapping
                    // throws.
                    fbLogManager.logViewedContentEvent(
                        contentId = "${getAppPageId()}",
                        memberLogin = userManager.isLoggedIn(),
                        currency = currencyManager.getCurrency(selectedPacking.currencyIdPrice),
                        price = selectedPacking.discountedPrice ?: selectedPacking.regularPrice
                    )

                    // Log view item event when the product detail is loaded
                    analyticsManager.logEvent("view_item", Bundle().apply {
                        putString("item_id", itemType.itemTypeId.toString())
                        putInt("item_type_id", itemType.itemTypeId)
                        putString("item_name", itemType.itemTypeName)
                        putString("item_category", "Product")
                    })

                    val list = mutableListOf<ProductControllerItem>()
                    // Every packing with banners adds its own BannerSection, all sharing the same
                    // id string. A null banner entry becomes an image with empty URLs.
                    list.addAll(
                        itemType.itemTypePackings?.mapNotNull { packing ->
                            packing.banners?.let { listOfBanner ->
                                ProductControllerItem.BannerSection(
                                    id = "product_detail_banner_section",
                                    banners = listOfBanner.map {
                                        NetworkImageBanner(
                                            imageUrl = it?.filePath ?: ""
                                        )
                                    },
                                    bannerItems = listOfBanner.map {
                                        ProductControllerItem.Banner(
                                            bannerUrl = it?.filePath ?: "",
                                            url = it?.url ?: "",
                                            clickAction = "banner",
                                            clickTrackingObject = it?.trackingObject,
                                            appPageSectionId = 10201,
                                            trackingProperties = getTrackingProperties(),
                                            impressionAction = "banner",
                                            impressionTrackingObject = it?.trackingObject
                                        )
                                    },
                                    imageRadius = getApplication<Application>().resources.getDimension(R.dimen.corner_radius_s),
                                    sectionDescription = "product_detail_banner",
                                    impressionAction = "section_banner",
                                    impressionTrackingObject = itemType.trackingObject,
                                    appPageSectionId = 10201,
                                    trackingProperties = getTrackingProperties()
                                )
                            }
                        }.orEmpty()
                    )
                    // The image starts with a fixed flash-offer item, and setCountDownTime later
                    // reads its countDownVisibility to drive the countdown.
                    list.add(
                        ProductControllerItem.ImageItem(
                            imageUrl = selectedPacking.imageUrl,
                            tagIcons = selectedPacking.tagIcons,
                            isFlashOffer = selectedPacking.isFlashOffer,
                            flashOffer = ProductControllerItem.FlashOfferItem(
                                0L,
                                null,
                                8,
                                sectionDescription = "flash_offer",
                                "section",
                                null,
                                16346,
                                TrackingProperties("flash_offer_floating", "product", 10012, trackingUuid = TrackingUuid())
                            )
                        )
                    )

                    // Same rule as the packing display price: the discount applies only when it is
                    // below the regular price.
                    val displayPrice = selectedPacking.discountedPrice?.takeIf { it < selectedPacking.regularPrice }
                        ?: selectedPacking.regularPrice
                    val isFree = displayPrice <= 0.0

                    list.add(
                        ProductControllerItem.ProductItem(
                            brandName = itemType.brandName ?: "",
                            brandNameVisibility = if (itemType.brandName == null) View.GONE else View.VISIBLE,
                            itemTypeName = itemType.itemTypeName,
                            favouriteButtonItem = ProductControllerItem.FavouriteButtonItem(
                                favouriteImageResource = if (selectedPacking.isMyFavourite) R.drawable.ic_favourited else R.drawable.ic_favourite,
                                clickAction = "add_to_wishlist",
                                clickTrackingObject = selectedPacking.clickTrackingObject,
                                appPageSectionId = 10201,
                                trackingProperties = getTrackingProperties()

                            ),
                            itemTypeRating = itemType.itemTypeRating,
                            itemTypeReviewCount = String.format(
                                "(%s)",
                                itemType.itemTypeReviewCount.toString()
                            ),
                            originalPrice = when {
                                (selectedPacking.discountedPrice
                                    ?: selectedPacking.regularPrice) < selectedPacking.regularPrice -> currencyManager.format(
                                    selectedPacking.regularPrice,
                                    selectedPacking.currencyIdPrice
                                )
                                else -> ""
                            },
                            originalPriceVisibility = when {
                                (selectedPacking.discountedPrice
                                    ?: selectedPacking.regularPrice) < selectedPacking.regularPrice -> View.VISIBLE
                                else -> View.GONE
                            },
                            memberPoint = currencyManager.format(
                                selectedPacking.memberPoint,
                                10000
                            ),
                            memberPointVisibility = if (selectedPacking.memberPoint > 0.0) View.VISIBLE else View.GONE,
                            price = when {
                                isFree -> getApplication<Application>().getString(R.string.common_free)
                                else -> currencyManager.format(
                                    displayPrice,
                                    selectedPacking.currencyIdPrice
                                )
                            },
                            orVisibility = if (selectedPacking.memberPoint > 0.0) View.VISIBLE else View.GONE,
                            tagItems = itemType.tags.map {
                                ProductControllerItem.TagItem(it.tagId, "#${it.tagName}")
                            },
                            stockTakeRemark = itemType.remarks?.stockTakeRemark ?: "",
                            stockTakeRemarkVisibility = if (!itemType.remarks?.stockTakeRemark.isNullOrEmpty()) View.VISIBLE else View.GONE,
                            inventoryLevelRemark = selectedPacking.inventoryLevelRemark,
                            inventoryLevelRemarkVisibility = selectedPacking.inventoryLevelRemarkVisibility,
                            deliveryRemarksButtonItem = ProductControllerItem.DeliveryRemarksButtonItem(
                                deliveryRemark = selectedPacking.deliveryRemark,
                                deliveryRemarkVisibility = selectedPacking.deliveryRemarkVisibility,
                                clickAction = "delivery_remark",
                                clickTrackingObject = itemType.trackingObject,
                                appPageSectionId = 10201,
                                trackingProperties = getTrackingProperties()
                            ),
                            impressionAction = "content",
                            impressionTrackingObject = itemType.trackingObject,
                            appPageSectionId = 10201,
                            trackingProperties = getTrackingProperties()
                        )
                    )
                    // Every detail load starts the quantity at 1, dropping whatever the user had
                    // chosen before the reload.
                    list.add(ProductControllerItem.QuantityControlItem(quantity = 1))
                    // The packing selector opens only when there are at least two packings to
                    // choose from.
                    list.add(
                        ProductControllerItem.PackingsItem(
                            title = selectedPacking.itemTypeShortName,
                            packingItems = packingItems,
                            isClickable = packingItems.size > 1,
                            clickAction = "packing",
                            clickTrackingObject = null,
                            appPageSectionId = 10201,
                            trackingProperties = getTrackingProperties()
                        )
                    )

                    list.add(
                        ProductControllerItem.ProductDetailsItem(
                            iconImage1 = itemType.contentPromise?.contentDelivery?.iconImage,
                            title1 = itemType.contentPromise?.contentDelivery?.title,
                            iconImage2 = itemType.contentPromise?.contentGenuine?.iconImage,
                            title2 = itemType.contentPromise?.contentGenuine?.title,
                            iconImage3 = itemType.contentPromise?.contentProof?.iconImage,
                            title3 = itemType.contentPromise?.contentProof?.title
                        )
                    )
                    // The report chart section is added only when the response has one. Missing
                    // image or banner URLs fall back to a fixed in-app path.
                    if (itemType.reportChart != null) {
                        list.add(
                            ProductControllerItem.ReportChartItem(
                                reportChartImage = ProductControllerItem.ReportChartImage(
                                    imgUrl = itemType.reportChart!!.defaultImage?.filePath
                                        ?: "",
                                    url = itemType.reportChart!!.defaultImage?.url
                                        ?: "/skinsnap?tab=witness",
                                    clickAction = "effect",
                                    clickTrackingObject = itemType.reportChart!!.defaultImage?.trackingObject,
                                    appPageSectionId = 17891,
                                    trackingProperties = getTrackingProperties(),
                                    impressionAction = "effect",
                                    impressionTrackingObject = itemType.reportChart!!.defaultImage?.trackingObject
                                ),
                                leftBtn = ProductControllerItem.Button(
                                    btnText = itemType.reportChart!!.buttonMore?.buttonName
                                        ?: "",
                                    btnUrl = itemType.reportChart!!.buttonMore?.url ?: "",
                                    btnIsEnable = itemType.reportChart!!.buttonMore?.isEnabled
                                        ?: false,
                                    btnIsShow = itemType.reportChart!!.buttonMore?.isShow
                                        ?: false,
                                    0,
                                    clickAction = "learn_more",
                                    clickTrackingObject = null,
                                    appPageSectionId = 17891,
                                    trackingProperties = getTrackingProperties()
                                ),
                                rightBtn = ProductControllerItem.Button(
                                    btnText = itemType.reportChart!!.buttonAction?.buttonName
                                        ?: "",
                                    btnUrl = itemType.reportChart!!.buttonAction?.url ?: "",
                                    btnIsEnable = itemType.reportChart!!.buttonAction?.isEnabled
                                        ?: false,
                                    btnIsShow = itemType.reportChart!!.buttonAction?.isShow
                                        ?: false,
                                    0,
                                    clickAction = "snap_now",
                                    clickTrackingObject = null,
                                    appPageSectionId = 17891,
                                    trackingProperties = getTrackingProperties()
                                ),
                                banner = ProductControllerItem.Banner(
                                    bannerUrl = itemType.reportChart!!.banner?.firstOrNull()?.filePath
                                        ?: "",
                                    url = itemType.reportChart!!.banner?.firstOrNull()?.url
                                        ?: "/skinsnap?tab=witness",
                                    clickAction = "banner",
                                    clickTrackingObject = itemType.reportChart!!.banner?.firstOrNull()?.trackingObject,
                                    appPageSectionId = 17891,
                                    trackingProperties = getTrackingProperties(),
                                    impressionAction = "banner",
                                    impressionTrackingObject = itemType.reportChart!!.banner?.firstOrNull()?.trackingObject
                                )
                            )
                        )
                    }

                    // The first non-null list among features, ingredients and use methods decides
                    // which tab starts selected. For example, null features with non-null
                    // ingredients selects the ingredients tab. A non-null but empty list still
                    // wins here, even though its tab is disabled.
                    val threeSectionType = listOfNotNull(
                        itemType.features,
                        itemType.ingredients,
                        itemType.useMethods
                    ).firstOrNull()

                    list.add(
                        ProductControllerItem.ThreeTabsItem(
                            listOf(
                                ProductControllerItem.ThreeTabItem(
                                    id = itemType.features?.firstOrNull()?.multimediaId ?: -1,
                                    text = itemType.features?.firstOrNull()?.multimediaName
                                        ?: "",
                                    isSelected = threeSectionType == itemType.features && threeSectionType != null,
                                    isEnabled = !itemType.features.isNullOrEmpty(),
                                    content = itemType.features?.firstOrNull()?.multimediaDesc
                                        ?: "",
                                    clickAction = "product_feature",
                                    clickTrackingObject = itemType.trackingObject,
                                    appPageSectionId = 10201,
                                    trackingProperties = getTrackingProperties()
                                ),
                                ProductControllerItem.ThreeTabItem(
                                    id = itemType.ingredients?.firstOrNull()?.multimediaId ?: -1,
                                    text = itemType.ingredients?.firstOrNull()?.multimediaName
                                        ?: "",
                                    isSelected = threeSectionType == itemType.ingredients && threeSectionType != null,
                                    isEnabled = !itemType.ingredients.isNullOrEmpty(),
                                    content = itemType.ingredients?.firstOrNull()?.multimediaDesc
                                        ?: "",
                                    clickAction = "ingredient",
                                    clickTrackingObject = itemType.trackingObject,
                                    appPageSectionId = 10201,
                                    trackingProperties = getTrackingProperties()
                                ),
                                ProductControllerItem.ThreeTabItem(
                                    id = itemType.useMethods?.firstOrNull()?.multimediaId ?: -1,
                                    text = itemType.useMethods?.firstOrNull()?.multimediaName ?: "",
                                    isSelected = threeSectionType == itemType.useMethods && threeSectionType != null,
                                    isEnabled = !itemType.useMethods.isNullOrEmpty(),
                                    content = itemType.useMethods?.firstOrNull()?.multimediaDesc
                                        ?: "",
                                    clickAction = "how_to_use",
                                    clickTrackingObject = itemType.trackingObject,
                                    appPageSectionId = 10201,
                                    trackingProperties = getTrackingProperties()
                                )
                            )
                        )
                    )

                    // The web view starts with the content of the initially selected tab, or an
                    // empty string when no tab is selected.
                    val threeSectionContent =
                        list.firstNotNullOfOrNull { it as? ProductControllerItem.ThreeTabsItem }?.threeTabItems
                            ?.firstOrNull { it.isSelected }?.content ?: ""
                    list.add(
                        ProductControllerItem.PredefinedWebViewItem(src = threeSectionContent)
                    )

                    // Only the first education entry is checked. It becomes a video item only when
                    // its path starts with one of the two YouTube prefixes; if no video id can be
                    // read, the thumbnail is an empty string.
                    it.responseResult.itemTypeForProductDetail.itemType.educations?.let { educations ->
                        if (educations.isNotEmpty()) {
                            educations.first().filePath?.let { filePath ->
                                if (filePath.startsWith(YOUTUBE_PREFIX_COM) || filePath.startsWith(
                                        YOUTUBE_PREFIX_BE
                                    )
                                ) {
                                    list.add(
                                        ProductControllerItem.YoutubeItem(
                                            imageUrl = filePath.getVideoId()
                                                ?.toYoutubeImageUrl() ?: "",
                                            videoUrl = filePath,
                                            clickAction = "video_play",
                                            clickTrackingObject = educations.first().trackingObject,
                                            appPageSectionId = 10201,
                                            trackingProperties = getTrackingProperties()

                                        )
                                    )
                                }
                            }
                        }
                    }

                    // shareInfo is null when the response has no shares. The description and the
                    // URL both come from the share_message entry.
                    val shareInfo = itemType.shares?.let { shareList ->
                        ProductViewState.ShareInfo(
                            title = shareList.find { it.multimediaName == "title" }?.multimediaDesc
                                ?: "",
                            desc = shareList.find { it.multimediaName == "share_message" }?.multimediaDesc
                                ?: "",
                            imageUrl = shareList.find { it.multimediaName == "share_banner" }?.filePath
                                ?: "",
                            url = shareList.find { it.multimediaName == "share_message" }?.url ?: ""
                        )
                    }
                    // Passes the item type, the selected packing, the built list and the share
                    // info to the main-thread step below.
                    Quadruple(itemType, selectedPacking, list, shareInfo)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // This map runs on the main thread and viewModelScope uses
                    // Dispatchers.Main.immediate, so itemType is assigned before the state below
                    // is built. c2cShopEventSender then runs up to its first suspension.
                    viewModelScope.launch { itemType = it.first; c2cShopEventSender(it.first, this@ProductViewModel) }
                    // The buttons are built from the selected packing. The new list is the one
                    // built above, and the kept lazy sections are appended to it.
                    viewState().copy(
                        isLoading = false,
                        controllerItems = it.third.apply {
                            // Keep the review, related, recommended, community and terms sections of the current state
                            addAll(
                                viewState().controllerItems.filter {
                                    when (it) {
                                        is ProductControllerItem.ReviewItem,
                                        is ProductControllerItem.ReviewButtonsItem,
                                        is ProductControllerItem.RelatedProductsItem,
                                        is ProductControllerItem.RecommendedProductsItem,
                                        is ProductControllerItem.CommunityContentsItem,
                                        is ProductControllerItem.TermAndConditionItem,
                                        -> true
                                        else -> false
                                    }
                                }
                            )
                        },
                        floatingIconUrl = it.second.floatingIconUrl,
                        btnAction = buildButtonActions(it.second),
                        shareInfo = it.fourth,
                        c2cShop = if (it.first.c2cShop != null) {
                            ProductViewState.C2cShop(
                                itemTypeId = it.first.c2cShop?.itemTypeId ?: -1,
                                commentBoxString = it.first.c2cShop?.c2cCommentBox?.recommendationText ?: "",
                                trackingObject = it.first.c2cShop?.trackingObject,
                                shopUrl = it.first.c2cShop?.shopUrl ?: "",
                                shopId = it.first.c2cShop?.shopId ?: -1,
                                shopName = it.first.c2cShop?.shopName ?: "",
                                shopCode = it.first.c2cShop?.shopCode ?: "",
                                profileImageUrl = it.first.c2cShop?.profileImageUrl ?: ""
                            )
                        } else {
                            null
                        }
                    )
                }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    Timber.e(it)
                    viewState().copy(
                        isLoading = false,
                        errorMessage = apiExceptionHelper.getErrorMessage(it)
                    )
                }
                .subscribe {
                    // Every emission replaces the whole state: first the loading copy, then either
                    // the built state or the current one with an error message on error.
                    viewState.value = it
                }
    }

    /**
     * The names picked out of multimedia lists, and the URL prefixes that decide whether an
     * education link is shown as a video.
     */
    companion object {
        private const val MULTI_MEDIA_MAIN_MEDIA = "main_media"
        private const val MULTI_MEDIA_GROUP_BUY_ICON = "group_buy_icon"

        private const val YOUTUBE_PREFIX_COM = "https://www.youtube.com/watch?v="
        private const val YOUTUBE_PREFIX_BE = "https://youtu.be/"
    }

    private val shopTrackingEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Read-only view of the short-URL loading flag.
     */
    val isLoading: LiveData<Boolean>
        get() = loading

    /**
     * Read-only view of the short-URL error message.
     */
    val showErrorMessage: LiveData<Event<String>>
        get() = errorMessage

    /**
     * Resolves the actual URL and sends it with the query parameters of [shopUri] added,
     * or sends an error message if the request fails.
     */
    fun getShortenUrlForActualUrl(actualUrl: String?, shopUri: Uri?) {
        // Runs on the main thread. Only the request is moved to the IO dispatcher, so the LiveData
        // writes around it happen on the main thread.
        viewModelScope.launch {
            loading.value = true
            runCatching {
                withContext(Dispatchers.IO) {
                    getShortenUrlResponse(actualUrl)
                }
            }.onSuccess {
                // A successful reply without a short URL or an actual URL sends nothing, and
                // loading is still cleared after it.
                it.shortenUrl?.actualUrl?.run {
                    actualUrlEvent.sendEvent(Uri.parse(this).addQueryParametersFromUri(shopUri).toString())
                }
            }.onFailure {
                errorMessage.sendEvent(apiExceptionHelper.getErrorMessage(it))
            }
            // Reached after both success and failure, so the loading flag never stays on after a
            // finished request.
            loading.value = false
        }
    }

    /**
     * fromCallable has no scheduler here, so the update runs right away on the calling thread when
     * the subscription is made. Any exception, such as an index with no packing, is logged and the
     * current state is written back.
     */
    fun selectPackingItem(selectedPackingItemIndex: Int) {
        compositeDisposable += Observable.fromCallable {
            applyPackingItemUpdate(selectedPackingItemIndex)
        }
                .onErrorReturn { err ->
                    Timber.e(err)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Same synchronous pattern. A failed update leaves the tabs as they were.
     */
    fun selectThreeTabsItem(selectedTabItem: ThreeTabItem) {
        compositeDisposable += Observable.fromCallable {
            selectThreeTabItem(selectedTabItem)
        }
                .onErrorReturn { err ->
                    Timber.e(err)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Runs incrementQuantity on the calling thread and writes its result; any exception keeps the
     * current state.
     */
    fun plusQuantity() {
        compositeDisposable += Observable.fromCallable(::incrementQuantity)
                .onErrorReturn { err ->
                    Timber.e(err)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * The floor of 1 is applied inside decrementQuantity, not here.
     */
    fun minusQuantity() {
        compositeDisposable += Observable.fromCallable(::decrementQuantity)
                .onErrorReturn { err ->
                    Timber.e(err)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Every copy() carries errorMessage forward, so the message stays in each later state until
     * the screen clears it here.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * The screen clears the target after navigating; otherwise the next state would carry it again
     * and repeat the navigation.
     */
    fun resetNavigateTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    /**
     * Clears the refresh flag set by the cart methods.
     */
    fun resetRefreshNavigationBarFlag() {
        viewState.value = viewState().copy(isRefreshNavigationBar = false)
    }

    /**
     * isWishList is the current bookmark state, and the request sends its opposite. A logged-out
     * user is sent to login instead of the request. On success only the content item with this id
     * is updated; the reply body itself is not read. A failure clears loading and shows no
     * message.
     */
    fun saveBookmark(contentId: Int, isWishList: Boolean) {
        if (userManager.isLoggedIn()) {
            val bookmark = !isWishList
            compositeDisposable += communityRepository
                    .saveMemberContentAssocsForWishList(contentId, bookmark)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { res ->
                        viewState().run {
                            val multableControllerItems = controllerItems.toMutableList()
                            // Update community content item UI
                            val communityContentItemIndex = multableControllerItems
                                    .indexOfFirst { it is CommunityContentsItem }
                            // Without a community section nothing is changed, but loading is still
                            // cleared.
                            if (communityContentItemIndex != -1) {
                                val communityContentsItem = multableControllerItems[communityContentItemIndex] as CommunityContentsItem
                                val multableCommunityContents = communityContentsItem.communityContents.toMutableList()
                                // The type check lets entries of other types in this list be
                                // skipped safely when looking for the id.
                                val communityContentIndex = multableCommunityContents.indexOfFirst {
                                    it is CommunityContentItem && it.id == contentId
                                }
                                if (communityContentIndex != -1) {
                                    val communityContentItem = multableCommunityContents[communityContentIndex] as CommunityContentItem
                                    multableCommunityContents[communityContentIndex] =
                                            communityContentItem.copy(bookmark = communityContentItem.bookmark.copy(
                                                    isWishList = bookmark,
                                                    wishListRes = if (bookmark) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                                    wishListText = if (bookmark) R.string.common_bookmark_saved else R.string.common_bookmark_save
                                            ))
                                }
                                multableControllerItems[communityContentItemIndex] =
                                        communityContentsItem.copy(communityContents = multableCommunityContents)
                            }
                            copy(isLoading = false, controllerItems = multableControllerItems)
                        }
                    }
                    .onErrorReturn { t: Throwable ->
                        Timber.e(t)
                        viewState().copy(isLoading = false)
                    }
                    .startWith(viewState().copy(isLoading = true))
                    .subscribe { viewState.value = it }
        } else {
            viewState.value = viewState().copy(navigationTarget = ProductViewState.NavigationTarget.LOGIN)
        }
    }

    fun setCountDownTime(milliSeconds: Long, offerType: FlashOfferTypes?) {
        // The countdown visibility comes from the first image item's flash offer. When there is no
        // image item or no flash offer, it falls back to GONE.
        val countDownVisibility = viewState().controllerItems.filterIsInstance<ImageItem>()
                .firstOrNull()?.flashOffer?.countDownVisibility
                ?: View.GONE

        // The updater runs on the main thread on the state as it stands then, so a product detail
        // that lands between the tick and its update is kept.
        compositeDisposable += Observable.just(FlashOfferStateUpdater(milliSeconds, countDownVisibility, this, offerType))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it(viewState()) }
    }

    /**
     * Disposes every Rx subscription before the base cleanup runs. Coroutines started in
     * viewModelScope are cancelled by the framework when the view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
