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

class ProductViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val purchaseRepository: PurchaseRepository,
    private val communityRepository: CommunityRepository,
    private val currencyManager: CurrencyManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val regionManager: RegionManager,
    private val userManager: UserManager,
    private val fbLogger: FBLogManager,
    private val analyticsManager: AnalyticsManager,
    internal val apiManager: ApiManager,
    application: Application
) : GratusViewModel<ProductViewState>(application) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * The relays are created only on first access.
     */
    private val countDownViewEnterRelayLazy = lazy { PublishRelay.create<CountDownTimerEntereStateInterface>() }
    private val countDownViewLeaveRelayLazy = lazy { PublishRelay.create<CountDownTimerLeaveStateInterface>() }

    private val loading = MutableLiveData<Boolean>()
    private val actualUrlEvent = MutableLiveData<Event<String>>()
    private val errorMessage = MutableLiveData<Event<String>>()
    internal val shopTracking = MutableLiveData<Event<Boolean>>()

    init {
        // Every reducer below copies the current viewState(), so an initial state is set here
        // before any of them can run.
        viewState.value = ProductViewState.initial()
    }

    private fun selectThreeTabItem(selectedTabItem: ThreeTabItem): ProductViewState {
        // This works on a copy of the list and returns a new state. The current state's list is
        // left as it is.
        val newControllerItems = viewState().controllerItems.toMutableList()
        newControllerItems.run {
            // Only the first ThreeTabsItem is updated. Tabs are matched by id, so every tab
            // sharing the selected id is marked and all others are cleared.
            val threeTabsItemIndex = indexOfFirst { it is ThreeTabsItem }
            if (threeTabsItemIndex != -1) {
                val threeTabsItem = get(threeTabsItemIndex) as ThreeTabsItem
                val newThreeTabItems = threeTabsItem.threeTabItems.map {
                    it.copy(selected = it.id == selectedTabItem.id)
                }
                set(threeTabsItemIndex, threeTabsItem.copy(threeTabItems = newThreeTabItems))
            }

            // The web view content follows the chosen tab even when the list has no ThreeTabsItem.
            val predefinedWebViewItemIndex = indexOfFirst { it is PredefinedWebViewItem }
            if (predefinedWebViewItemIndex != -1) {
                val predefinedWebViewItem = get(predefinedWebViewItemIndex) as PredefinedWebViewItem
                set(predefinedWebViewItemIndex, predefinedWebViewItem.copy(predefinedHtmlContent = selectedTabItem.content))
            }
        }

        return viewState().copy(controllerItems = newControllerItems)
    }

    private fun incrementQuantity(): ProductViewState {
        val newControllerItems = viewState().controllerItems.toMutableList()
        newControllerItems.run {
            // There is no upper bound here, and inventory is not checked when the quantity is
            // raised.
            val index = indexOfFirst { it is QuantityControlItem }
            if (index != -1) {
                val quantityControlItem = get(index) as QuantityControlItem
                set(index, quantityControlItem.copy(quantity = quantityControlItem.quantity + 1))
            }
        }

        return viewState().copy(controllerItems = newControllerItems)
    }

    private fun decrementQuantity(): ProductViewState {
        val newControllerItems = viewState().controllerItems.toMutableList()
        newControllerItems.run {
            val index = indexOfFirst { it is QuantityControlItem }
            if (index != -1) {
                val quantityControlItem = get(index) as QuantityControlItem
                val currentQuantity = quantityControlItem.quantity

                // The quantity floors at 1: 3 becomes 2 and 1 stays 1. A value already below 1 is
                // kept, not raised.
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

    private fun logAddedRelatedProductToCart(addedRelatedProduct: RelatedProductItem) {
        // The packing id is sent as a string, and the currency is looked up from the item's price
        // currency id.
        fbLogger.logAddedToCartEvent(
            addedRelatedProduct.itemTypePackingId.toString(),
            userManager.isLoggedIn,
            currencyManager.getCurrency(addedRelatedProduct.currencyIdPrice),
            addedRelatedProduct.priceDouble,
            "product",
            "product recommendation"
        )
    }

    private fun buildButtonActions(controllerItem: PackingItem): BtnAction {
        val buttons = mutableListOf<Button>()
        // The same section id is attached to every button built here.
        val appPageSectionId: Int? = 10201

        with(controllerItem) {
            // A positive campaign id replaces Buy Now entirely, even at zero inventory, because
            // the inventory check only guards the else branch.
            if (itemTypeIdCampaign != null && itemTypeIdCampaign!! > 0) {
                buttons.add(
                    Button.BuyCampaignNow(
                        itemTypeIdCampaign = itemTypeIdCampaign!!,
                        priceTypeIdCampaign = priceTypeIdCampaign,
                        btnLabel = buttonNameCampaign,
                        sectionKey = "campaign_order",
                        clickTrackObj = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            } else if (isShowBuyNow && inventory > 0) {
                buttons.add(
                    Button.BuyProductNow(
                        btnLabel = buttonNameProduct,
                        sectionKey = "buy_now",
                        clickTrackObj = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            // Group Buy Now needs every group buy id to be present. When it is added, Group Buy
            // Offer below is added too, and both use the "group_buy" section key.
            if (isGroupBuyAvailable && !isGroupBuyInProgress && itemTypeId != null
                && priceTypeIdGroupBuy != null && campaignIdGroupBuy != null
                && campaignTypeIdGroupBuy != null
            ) {
                buttons.add(
                    Button.GroupBuyNow(
                        btnLabel = buttonNameGroupBuy,
                        itemTypeIdGroupBuy = itemTypeId!!,
                        priceTypeIdGroupBuy = priceTypeIdGroupBuy!!,
                        groupBuyCampaignId = campaignIdGroupBuy!!,
                        groupBuyCampaignType = campaignTypeIdGroupBuy!!,
                        sectionKey = "group_buy",
                        clickTrackObj = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            if (isGroupBuyAvailable && !isGroupBuyInProgress) {
                buttons.add(
                    Button.GroupBuyOffer(
                        btnLabel = buttonNameGroupBuy,
                        groupBuyOfferUrl = urlGroupBuy,
                        sectionKey = "group_buy",
                        clickTrackObj = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            // While a group buy is in progress, only the share button is shown. The buy and offer
            // buttons are never shown then.
            if (isGroupBuyAvailable && isGroupBuyInProgress) {
                buttons.add(
                    Button.GroupBuyShare(
                        btnLabel = buttonNameGroupBuy,
                        shareUrl = shareUrl,
                        shareTitle = shareTitle,
                        shareMessage = shareMessage,
                        shareTrackObj = shareTrackingObject,
                        sectionKey = "group_buy_share",
                        clickTrackObj = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            // Subscription is hidden in the CN region whatever the subscription id is.
            if (itemTypeSubscription != null && itemTypeSubscription!! > 0 && !regionManager.isCN) {
                buttons.add(
                    Button.Subscribe(
                        itemTypeIdSubs = itemTypeSubscription!!,
                        sectionKey = "subscription",
                        clickTrackObj = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            if (isShowAddToCart && inventory > 0) {
                buttons.add(
                    Button.AddToCart(
                        sectionKey = "add_to_cart",
                        clickTrackObj = clickTrackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            // Zero or negative inventory adds this button alongside any campaign, group buy or
            // subscribe buttons. Only Buy Now and Add to Cart are suppressed by it.
            if (inventory <= 0) {
                buttons.add(
                    Button.NotEnoughInventory(
                        btnLabel = buttonNameNoInventory
                    )
                )
            }
        }

        // When no rule matches, the result is None rather than an empty button list.
        return if (buttons.isEmpty()) BtnAction.None else BtnAction.Buttons(buttons)
    }

}
