/*
 * Drives a landing screen that shows a banner above a list of one-click-buy products. `refresh`
 * loads the contents from `OneClickRepository` into `_dataSource`. `listOfModel` turns each new
 * `DataSource` into a flat list of compose models with tracking callbacks and click handlers
 * attached. Clicks go to the first `ComposeActionViewModel` in the controller context's
 * `listOfRepo`; feedback returns through `onFeedback`, which either changes the selected item
 * (rebuilding the list) or emits a deep link. Add-to-cart buttons call
 * `saveShoppingCartForCampaignItemUpdate`, and the screen reads the outcomes as one-shot events
 * plus a loading flag.
 */
package com.torrenor.gratus.ui.oneclickpurchase

import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.torrenor.gratus.api.OneClickRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.delegates.BannerDelegate
import com.torrenor.gratus.compose.delegates.OneClickListCollectionDelegate
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.BannerOnClickAction
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.OneClickPurchaseCollectionClickHandling
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.oneclick.GetContentsForOneClickBuyResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `trackingProperties` is spawned anew for every tracked subject built below, so each subject gets
 * its own copy of the properties rather than sharing one instance.
 */
class OneClickPurchaseLandingViewModel(
    private val request: OneClickPurchaseLandingFragment.Request?,
    private val oneClickRepository: OneClickRepository,
    private val purchaseRepository: PurchaseRepository,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val trackingProperties: TrackingProperties,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {
    // outputs
    private val loading = MutableLiveData<Boolean>()
    /**
     * Set to true when `refresh` or a cart update starts and back to false when it ends. Failures
     * are caught by `runCatching`, so the reset also happens on error.
     */
    val isLoading: LiveData<Boolean>
        get() = loading

    /**
     * Carries the error text from a failed load (via `apiExceptionHelperV2`) or a failed cart
     * update (via `emitErrorMessage`).
     */
    private val _toastMessage = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>>
        get() = _toastMessage

    /**
     * Filled only by `share()`, and only when the loaded response contains share content.
     */
    private val shareContent = MutableLiveData<Event<GetContentsForOneClickBuyResponse.ShareContent>>()
    val share: LiveData<Event<GetContentsForOneClickBuyResponse.ShareContent>>
        get() = shareContent

    /**
     * Receives URLs from deep-link feedback and the fixed path "/campaigncart" after a successful
     * cart update.
     */
    private val _deepLink = MutableLiveData<Event<String>>()
    val deepLink: LiveData<Event<String>>
        get() = _deepLink

    /**
     * Pairs the loaded response with the product the user picked; a null `selectedItemTypeId`
     * means nothing is selected. Replacing the value with a copy that has a new id is what
     * refreshes the selection highlight.
     */
    data class DataSource(
        val oneClickBuyResponse: GetContentsForOneClickBuyResponse,
        val selectedItemTypeId: Int? = null
    )

    /**
     * Set only on the main thread, from `viewModelScope` coroutines or UI callbacks; every new
     * value triggers a full rebuild of `listOfModel`.
     */
    private val _dataSource: MutableLiveData<DataSource> = MutableLiveData()
    val dataSource: LiveData<DataSource>
        get() = _dataSource

    /**
     * `switchMap` drops the previous builder and starts a new one on `Dispatchers.IO` for each
     * `DataSource`, so only the latest value's list is emitted.
     */
    val listOfModel: LiveData<List<ComposeModel>> = _dataSource.switchMap { dataSrc ->
        liveData(Dispatchers.IO) {
            val listOfModelTemp = run {
                // Every step is null-safe. If the response or its contents are missing, the banner
                // model is still built with null banners, products add nothing, and the emitted
                // list has exactly one element.
                val contents = dataSrc?.oneClickBuyResponse?.responseResult?.getContentsForOneClickBuy
                val banners = contents?.bannerSlider

                // The id is constant, so the banner keeps the same identity across rebuilds.
                val bannerModel = BannerDelegate.Model(
                    id = "no_item_banner",
                    banners = banners,
                    ratio = "93:29"
                ).run {
                    // Callbacks are attached through `copy` on the built model rather than passed
                    // to the constructor.
                    copy(
                        visibilityChangeCallbackBuilder = {
                            val bannerSubject = ImpressionTrackedSubject(
                                impressionAction = "banner",
                                impressionTrackingObject = banners?.firstOrNull()?.trackingObject,
                                appPageSectionId = 20214,
                                trackingProperties = trackingProperties.spawn()
                            )

                            ComposeVisibilityChangeCallback(it) { tracker, visible ->
                                if (visible) tracker.trackViewEnter(bannerSubject)
                                else tracker.trackViewLeave(bannerSubject)
                            }
                        },
                        onBannerClick = { bannerClicked, controller ->
                            val context = controller.context
                            bannerClicked.url?.let {
                                // The action is dispatched only when the clicked banner has a URL,
                                // and only if the context holds a `ComposeActionViewModel`;
                                // otherwise nothing happens. The selection is cleared either way.
                                val action = BannerOnClickAction(bannerClicked)
                                (context.listOfRepo.firstOrNull { repo -> repo is ComposeActionViewModel } as? ComposeActionViewModel)
                                    ?.onComposeAction(context, action)
                            }

                            resetSelectedItemTypeId()
                        },
                        rootViewDecorator = { it.apply {
                            // Inside `param.run`, `setPadding` resolves to the view because
                            // `MarginLayoutParams` has no such method. The view gets only a bottom
                            // padding of `dp(4)`, and the same params object is assigned back.
                            val param = layoutParams as? ViewGroup.MarginLayoutParams
                            param?.run {
                                setPadding(dp(0), 0, dp(0), dp(4))
                            }
                            layoutParams = param
                        } }
                    )
                }

                // Each product becomes a one-element list, flattened afterwards. The model id is
                // the item type id as text: a product with itemTypeId 57 gets id "57" and is
                // marked selected only when `selectedItemTypeId` is also 57.
                val modelOfSessionItems = contents?.products?.map { element ->
                    listOf(
                        OneClickListCollectionDelegate.Model(
                            id = "${element.itemTypeId}",
                            product = element,
                            isSelected = (element.itemTypeId == _dataSource.value?.selectedItemTypeId)
                        ).run {
                            // The row click sends an `OnClickAction`. When the matching
                            // `OnClickActionFeedback` reaches `onFeedback`, that product becomes
                            // the selected one.
                            copy(
                                onClick = {
                                    (it.context.listOfRepo.firstOrNull { repo -> repo is ComposeActionViewModel } as? ComposeActionViewModel)
                                        ?.onComposeAction(
                                            it.context,
                                            OneClickPurchaseCollectionClickHandling.OnClickAction(element.itemTypeId!!)
                                        )
                                },
                                moreOnClick = { controller, url ->
                                    val strategyName = "learn_more"
                                    val productSubject = ClickTrackedSubject(
                                        clickAction = strategyName,
                                        clickTrackingObject = element.buttonViewMore?.trackingObject,
                                        appPageSectionId = 20215,
                                        trackingProperties = trackingProperties.spawn()
                                    )
                                    fragmentTracker.trackClick(productSubject)

                                    (controller.context.listOfRepo.firstOrNull { repo -> repo is ComposeActionViewModel } as? ComposeActionViewModel)
                                        ?.onComposeAction(controller.context, DeepLinkClickHandling.OnDeepLinkClickAction(url))
                                },
                                buttonOnClick = { controller, model ->
                                    if (model.isEnabled == true) {
                                        // Runs only for enabled buttons. The click is tracked
                                        // first, then either a deep link is opened or the cart is
                                        // updated, depending on `isAddToCart`.
                                        val strategyName = "group_buy"
                                        val productSubject = ClickTrackedSubject(
                                            clickAction = strategyName,
                                            clickTrackingObject = model.trackingObject,
                                            appPageSectionId = 20215,
                                            trackingProperties = trackingProperties.spawn()
                                        )
                                        fragmentTracker.trackClick(productSubject)

                                        // A null or false `isAddToCart` opens `model.url` as a
                                        // deep link, using an empty string when the URL is null.
                                        // Only an explicit true updates the cart, with missing ids
                                        // passed as 0.
                                        if (model.isAddToCart != true) {
                                            (controller.context.listOfRepo.firstOrNull { repo -> repo is ComposeActionViewModel } as? ComposeActionViewModel)
                                                ?.onComposeAction(
                                                    controller.context,
                                                    DeepLinkClickHandling.OnDeepLinkClickAction(model.url ?: "")
                                                )
                                        } else {
                                            saveShoppingCartForCampaignItemUpdate(
                                                model.itemTypeId ?: 0,
                                                model.priceTypeId ?: 0
                                            )
                                        }
                                    }
                                },
                                buttonBuyNowOnClick = { controller, model ->
                                    if (model.isEnabled == true) {
                                        // Same flow as the group-buy button, but the click is
                                        // tracked under a different action name.
                                        val strategyName = "buy_now"
                                        val productSubject = ClickTrackedSubject(
                                            clickAction = strategyName,
                                            clickTrackingObject = model.trackingObject,
                                            appPageSectionId = 20215,
                                            trackingProperties = trackingProperties.spawn()
                                        )
                                        fragmentTracker.trackClick(productSubject)

                                        if (model.isAddToCart != true) {
                                            (controller.context.listOfRepo.firstOrNull { repo -> repo is ComposeActionViewModel } as? ComposeActionViewModel)
                                                ?.onComposeAction(
                                                    controller.context,
                                                    DeepLinkClickHandling.OnDeepLinkClickAction(model.url ?: "")
                                                )
                                        } else {
                                            saveShoppingCartForCampaignItemUpdate(
                                                model.itemTypeId ?: 0,
                                                model.priceTypeId ?: 0
                                            )
                                        }
                                    }
                                },
                                visibilityChangeCallbackBuilder = {
                                    val itemSubject = ImpressionTrackedSubject(
                                        impressionAction = "item",
                                        impressionTrackingObject = element.trackingObject,
                                        appPageSectionId = 20215,
                                        trackingProperties = trackingProperties.spawn()
                                    )

                                    ComposeVisibilityChangeCallback(it) { tracker, visible ->
                                        if (visible) tracker.trackViewEnter(itemSubject)
                                        else tracker.trackViewLeave(itemSubject)
                                    }
                                },
                                groupVisibilityChangeCallbackId = "one_click_buy_listing",
                                groupVisibilityChangeCallbackBuilder = {
                                    val sectionSubject = SectionTrackedSubject(
                                        impressionAction = "section",
                                        impressionTrackingObject = null,
                                        sectionDescription = "ONE_CLICK_BUY_LISTING",
                                        appPageSectionId = 20215,
                                        trackingProperties = trackingProperties.spawn()
                                    )

                                    ComposeVisibilityChangeCallback(it) { tracker, visible ->
                                        if (visible) tracker.trackViewEnter(sectionSubject)
                                        else tracker.trackViewLeave(sectionSubject)
                                    }
                                }
                            )
                        }
                    )
                }?.flatten()

                // The banner always comes first, then the products; `listOfNotNull` drops a
                // missing product list instead of failing.
                listOf<List<ComposeModel>>(
                    listOf(bannerModel),
                    listOfNotNull(modelOfSessionItems).flatten()
                )
            }

            // Each `DataSource` value produces exactly one emission.
            emit(listOfModelTemp.flatten())
        }
    }

    /**
     * Loading starts as soon as the view model is created, so observers see `isLoading` turn true
     * without calling `refresh` themselves.
     */
    init {
        refresh()
    }

    /**
     * Does nothing until data has loaded; the `return` inside the inline `runCatching` leaves the
     * whole function. Writing the copy triggers `listOfModel` to rebuild with the new `isSelected`
     * flags.
     */
    private suspend fun updateSelectedItemType(feedback: OneClickPurchaseCollectionClickHandling.OnClickActionFeedback) {
        runCatching {
            val value = _dataSource.value ?: return
            _dataSource.value = value.copy(selectedItemTypeId = feedback.itemTypeId)
        }
    }

    /**
     * Forwards the URL so the screen can open it.
     */
    private suspend fun handleDeepLinkFeedback(feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        runCatching {
            _deepLink.sendEvent(feedback.url)
        }
    }

    /**
     * Prefers the message of a wrapped `NetworkException`. For example, an exception whose cause
     * is a `NetworkException` shows that cause's `errorMessage`, while any other exception shows
     * its own message. A null message shows no toast.
     */
    private suspend fun emitErrorMessage(exception: Throwable) {
        val cause = exception.cause
        val errorMessage = if (cause is NetworkException) {
            cause.errorMessage
        } else {
            exception.message
        }

        errorMessage?.let { _toastMessage.sendEvent(it) }
    }

    // incoming actions
    fun onFeedback(feedback: IComposeActionFeedback) {
        // Feedback types other than the two handled here are ignored. Handlers run on the main
        // thread, which setting `LiveData.value` requires.
        viewModelScope.launch {
            when (feedback) {
                is OneClickPurchaseCollectionClickHandling.OnClickActionFeedback -> updateSelectedItemType(feedback)
                is DeepLinkClickHandling.DeepLinkClickActionFeedback -> handleDeepLinkFeedback(feedback)
            }
        }
    }

    // state
    fun refresh() {
        // Runs on the main dispatcher and moves only the blocking repository call and the message
        // lookup to IO.
        viewModelScope.launch {
            loading.value = true

            // Takes the first emission synchronously. A null result fails the `!!`, and that
            // failure is caught and reported like a network error.
            val dataDeferred = runCatching {
                DataSource(withContext(Dispatchers.IO) {
                    oneClickRepository.getContentsForOneClickBuy().blockingFirst()
                }!!)
            }

            // On failure a toast is shown and the old data stays. On success the data is replaced
            // with a fresh `DataSource`, which also clears any selection.
            dataDeferred.run {
                exceptionOrNull()
                    ?.let { e ->
                        val errorMessage = withContext(Dispatchers.IO) { apiExceptionHelperV2.getErrorMessage(e) }
                        _toastMessage.sendEvent(errorMessage)
                    }

                getOrNull()?.let { _dataSource.value = it }
            }

            // Reached on both paths, so the loading flag never stays true after a finished
            // refresh.
            loading.value = false
        }
    }

    /**
     * Not suspending, so it runs on the caller's thread, the banner click handler. It does nothing
     * when no data has loaded.
     */
    fun resetSelectedItemTypeId() {
        runCatching {
            val value = _dataSource.value ?: return
            _dataSource.value = value.copy(selectedItemTypeId = null)
        }
    }

    /**
     * Adds one unit of the given item and price type to the combined cart type; every other
     * argument is fixed, and `payload` is the only optional extra.
     */
    fun saveShoppingCartForCampaignItemUpdate(
        id: Int,
        priceTypeId: Int,
        payload: JsonElement? = null
    ) {
        viewModelScope.launch {
            loading.value = true
            // The blocking call runs on IO, and its errors are caught so the `loading` reset below
            // always runs.
            val deferred = runCatching {
                withContext(Dispatchers.IO) {
                    purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                        ShoppingCartTypeId.COMBINED,
                        null,
                        null,
                        false,
                        false,
                        id,
                        priceTypeId,
                        1,
                        null,
                        null,
                        null,
                        null,
                        null,
                        payload,
                        null
                    ).filterApiError().blockingFirst()
                }
            }

            // A failure becomes a toast through `emitErrorMessage`. Any success result sends the
            // user to the campaign cart path.
            deferred.run {
                exceptionOrNull()?.apply {
                    emitErrorMessage(this)
                }

                getOrNull()?.apply {
                    _deepLink.sendEvent("/campaigncart")
                }
            }

            loading.value = false
        }
    }

    /**
     * Quietly does nothing when data has not loaded or the response has no share content.
     */
    fun share() {
        viewModelScope.launch {
            val branchIoShareContent = _dataSource.value?.oneClickBuyResponse?.responseResult?.getContentsForOneClickBuy?.shareContent ?: return@launch

            shareContent.sendEvent(branchIoShareContent)
        }
    }
}
