/*
 * Holds the state of the home screen and turns server replies into that state for the UI to
 * observe. Each public action launches a coroutine on the view model scope. It runs a blocking
 * RxJava chain on the IO dispatcher and writes a copied `HomeViewState` back on the main thread,
 * so every change is an immutable copy of the last value. `refresh` must run first, which `init`
 * does. Until `refresh` has set the initial state, the other updates see a null value and do
 * nothing. Floating buttons come from two sources: server icons and the local flash offer count
 * down. They are merged in one list.
 */
package com.torrenor.gratus.ui.home

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.FlashOfferRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.config.FlashOfferTypes
import com.torrenor.gratus.core.FlashOfferCountDownManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getSaveShoppingCartForExternalSkinSnapItemUpdateRequestBody
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.common.toContentDialog
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.home.HomeViewState.FloatingButton
import com.torrenor.gratus.ui.home.HomeViewState.NavigationTarget
import com.torrenor.gratus.ui.home.HomeViewState.Tab
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The optional `request` is used only once by the constructor, to run the first `refresh`. Later
 * requests come in through `refresh` directly.
 */
class HomeViewModel(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val countDownManager: FlashOfferCountDownManager,
    private val flashOfferRepository: FlashOfferRepository,
    private val gson: Gson,
    private val homeRepository: HomeRepository,
    private val commonRepository: CommonRepository,
    private val purchaseRepository: PurchaseRepository,
    request: HomeFragment.Request?,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Null until `refresh` sets `HomeViewState.initial()`. That is why every update below copies
     * through `?.` and skips silently when no state exists yet.
     */
    private val viewStateData = MutableLiveData<HomeViewState>()
    /**
     * Only ever set to a non-null request, so observers keep the last request even after a refresh
     * made with null.
     */
    private val requestData = MutableLiveData<HomeFragment.Request>()

    val viewState: LiveData<HomeViewState>
        get() = viewStateData

    val request: LiveData<HomeFragment.Request>
        get() = requestData

    /**
     * Runs on the main thread during construction. `refresh` launches a coroutine, so the initial
     * state is written through that coroutine rather than before the constructor returns.
     */
    init {
        refresh(request)
    }

    /**
     * Saves the cart named by the URL guid, then either asks the UI to navigate to the guid cart
     * or shows the error text. `isLoading` is cleared in both cases.
     */
    private fun openShoppingCartFromGuid() {
        viewModelScope.launch {
            // Shows the loader first. If no state exists yet, the coroutine ends here and no
            // request is sent.
            viewStateData.value = viewStateData.value?.copy(isLoading = true) ?: return@launch
            // `blockingFirst` waits on the IO thread for the first item. `onErrorReturn` turns any
            // error into a state with `errorMessage` set, so this block always yields a value.
            val newViewState = withContext(Dispatchers.IO) {
                purchaseRepository.saveShoppingCartForShoppingCartUrlGuid()
                    .filterApiError()
                    .map {
                        viewStateData.value?.copy(
                            isLoading = false,
                            navigationTarget = NavigationTarget.URL_GUID_SHOPPING_CART
                        )
                    }
                    .onErrorReturn {
                        Timber.e(it)
                        viewStateData.value?.copy(
                            isLoading = false,
                            errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                        )
                    }
                    .blockingFirst()
            }
            // Written back on the main thread. This replaces whatever state existed when the
            // request began with the copy made inside the chain.
            viewStateData.value = newViewState
        }
    }

    /**
     * Same flow as `openShoppingCartFromGuid`, but the request body is built from the deep link's
     * query data with `gson` before the save call.
     */
    private fun openSkinSnapItem(deepLinkUrl: String) {
        viewModelScope.launch {
            viewStateData.value = viewStateData.value?.copy(isLoading = true) ?: return@launch
            val newViewState = withContext(Dispatchers.IO) {
                // `Uri.parse` and the body extension run inside `Observable.just`'s argument, at
                // assembly time. An exception there is thrown before `onErrorReturn` is attached,
                // so it is not turned into an error message.
                val source = Observable.just(
                    Uri.parse(deepLinkUrl).getSaveShoppingCartForExternalSkinSnapItemUpdateRequestBody(gson)
                )
                    .flatMap { purchaseRepository.saveShoppingCartForExternalSkinSnapItemUpdate(it) }
                    .filterApiError()
                // A successful save routes to the skin snap cart screen.
                source
                    .map {
                        viewStateData.value?.copy(
                            isLoading = false,
                            navigationTarget = NavigationTarget.SKIN_SNAP_SHOPPING_CART
                        )
                    }
                    .onErrorReturn {
                        Timber.e(it)
                        viewStateData.value?.copy(
                            isLoading = false,
                            errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                        )
                    }
                    .blockingFirst()
            }
            viewStateData.value = newViewState
        }
    }

    /**
     * Loads the server-driven floating icons after a one second delay. A failed or empty load
     * returns early and leaves the current buttons as they are.
     */
    fun getContentForFloatingIcon() {
        viewModelScope.launch {
            delay(1_000)
            val response = runCatching {
                withContext(Dispatchers.IO) {
                    homeRepository.getContentForFloatingIcon()
                        .filterApiError()
                        .blockingFirst()
                }
            }.getOrNull() ?: return@launch

            // Only icons with `isShow == true` are kept. Each one maps by `multimediaName` to a
            // button type, and unknown names map to null and are dropped. A response with no icon
            // list yields an empty list, which still clears the earlier server buttons below.
            val floatingButtons = response.responseResult?.getContentForFloatingIcon?.icons
                ?.filter { it.isShow == true }
                ?.mapNotNull {
                    // All three kinds share section 15609 on page 11000 and the `floating_icon`
                    // actions. "coronafreemovement" takes a local drawable instead of an image
                    // URL, picked by `isRegistered`, and tracks under module `home_page` instead
                    // of `floating`.
                    when (it.multimediaName) {
                        "christmas" -> FloatingButton.Christmas(
                            imageUrl = it.filePath.orEmpty(),
                            url = it.url.orEmpty(),
                            clickAction = "floating_icon",
                            clickTrackingObject = it.trackingObject,
                            appPageSectionId = 15609,
                            trackingProperties = TrackingProperties(
                                screenNameKey = "home",
                                module = "floating",
                                appPageId = 11000,
                                trackingUuid = TrackingUuid()
                            ),
                            impressionAction = "floating_icon",
                            impressionTrackingObject = it.trackingObject
                        )
                        "coronafreemovement" -> FloatingButton.CoronaFreeMovement(
                            srcResId = if (it.isRegistered == true) R.drawable.ic_sos else R.drawable.ic_join_us,
                            url = it.url.orEmpty(),
                            clickAction = "floating_icon",
                            clickTrackingObject = it.trackingObject,
                            appPageSectionId = 15609,
                            trackingProperties = TrackingProperties(
                                screenNameKey = "home",
                                module = "home_page",
                                appPageId = 11000,
                                trackingUuid = TrackingUuid()
                            ),
                            impressionAction = "floating_icon",
                            impressionTrackingObject = it.trackingObject
                        )
                        "gamification" -> FloatingButton.Gamification(
                            isRegistered = it.isRegistered == true,
                            imageUrl = it.filePath.orEmpty(),
                            url = it.url.orEmpty(),
                            clickAction = "floating_icon",
                            clickTrackingObject = it.trackingObject,
                            appPageSectionId = 15609,
                            trackingProperties = TrackingProperties(
                                screenNameKey = "home",
                                module = "floating",
                                appPageId = 11000,
                                trackingUuid = TrackingUuid()
                            ),
                            impressionAction = "floating_icon",
                            impressionTrackingObject = it.trackingObject
                        )
                        else -> null
                    }
                } ?: emptyList()
            // Skipped when no state exists. Otherwise the new server buttons are appended after
            // whatever remains, so a `CountDown` button keeps its position at the front of the
            // list.
            viewStateData.value = viewStateData.value?.let { viewState ->
                val newFloatingButtons = viewState.floatingButtons.orEmpty().toMutableList()
                // Server-driven buttons are replaced, the count down button is kept
                newFloatingButtons.removeAll {
                    it is FloatingButton.Christmas || it is FloatingButton.CoronaFreeMovement ||
                        it is FloatingButton.Gamification
                }
                newFloatingButtons.addAll(floatingButtons)
                viewState.copy(floatingButtons = newFloatingButtons)
            }
        }
    }

    /**
     * Asks the server for the current flash offer and syncs the "flash_offer" count down with it.
     * The count down is registered only when the offer's count down has started and an offer body
     * is present. Otherwise it is removed.
     */
    fun getOfferForFlashOffer() {
        viewModelScope.launch {
            val started = withContext(Dispatchers.IO) {
                flashOfferRepository.getNewOfferForFlashOffer()
                    .filterApiError()
                    .map {
                        val flashOffer =
                            it.responseResult?.getOfferForFlashOffer?.takeIf { offer ->
                                offer.isCountDownStarted == true
                            }?.flashOffer
                        if (flashOffer == null) {
                            // Covers both a missing offer and `isCountDownStarted` being false or
                            // null.
                            countDownManager.removeCountDown("flash_offer")
                            false
                        } else {
                            // Missing numeric ids become -1 and missing strings become empty, so
                            // the manager always receives non-null values.
                            countDownManager.addCountDown(
                                id = "flash_offer",
                                memberOfferId = flashOffer.memberOfferId ?: -1,
                                offerId = flashOffer.offerId ?: -1,
                                itemTypeId = flashOffer.itemTypeId ?: -1,
                                url = flashOffer.url.orEmpty(),
                                effDtOffer = flashOffer.effDtOffer.orEmpty(),
                                expDtOffer = flashOffer.expDtOffer.orEmpty()
                            )
                            true
                        }
                    }
                    .onErrorReturn {
                        // On error nothing is added or removed, so a count down registered earlier
                        // stays registered but is not restarted.
                        Timber.e(it)
                        false
                    }
                    .blockingFirst()
            }
            // The count down's timer is made on the main thread: its handler needs the main looper.
            if (started) countDownManager.startCountDown("flash_offer")
        }
    }

    /**
     * Resets the screen to the initial state, then loads the home sections and, if the request
     * carries an add-item URL, starts the matching cart action. The order matters: the cart
     * actions copy the state that `loadHomeState` just wrote.
     */
    fun refresh(request: HomeFragment.Request?) {
        viewModelScope.launch {
            viewStateData.value = HomeViewState.initial()
            // A null request keeps the previously published request.
            request?.let { requestData.value = it }
            // Any exception is swallowed. The state then stays at `initial()`.
            runCatching { viewStateData.value = loadHomeState(request) }
            // Checked by substring, in order. A URL holding both "item_type_id" and
            // "shopping_cart_url_guid" goes to the skin snap path. A non-blank URL with neither
            // navigates straight to the skin snap cart without any save call.
            request?.addItemUrl?.takeIf { it.isNotBlank() }?.let { addItemUrl ->
                when {
                    "item_type_id" in addItemUrl -> openSkinSnapItem(addItemUrl)
                    "shopping_cart_url_guid" in addItemUrl -> openShoppingCartFromGuid()
                    else -> {
                        viewStateData.value = viewStateData.value?.copy(
                            navigationTarget = NavigationTarget.SKIN_SNAP_SHOPPING_CART
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches the home sections of page 11000 and picks the tab to open. A failure returns
     * `HomeViewState.error()` instead of throwing.
     */
    private suspend fun loadHomeState(request: HomeFragment.Request?): HomeViewState? {
        return withContext(Dispatchers.IO) {
            // A requested `defaultTabIndex` is used as-is and wins over the server's choice.
            val targetTabIndex = request?.defaultTabIndex
            homeRepository.getAppPageSectionsForHome(11000)
                .map {
                    // Copies the state current at reply time, which in `refresh` is the freshly
                    // reset initial state.
                    viewStateData.value?.copy(
                        isLoading = false,
                        errorMessage = null,
                        isTabInitialized = false,
                        // Without a requested tab, the server's selected tab (1-based id) is used
                        preselectedTab = when (targetTabIndex ?: (it.responseResult.getAppPageSectionsForHome?.tabs
                            ?.firstOrNull { tab -> tab.isSelected == true }
                            ?.tabId
                            ?.minus(1) ?: 0)) {
                            // Mapping of the 0-based index, for example: a selected server tab
                            // with `tabId` 2 gives 1, which is `DISCOVERY`, and `tabId` 3 gives 2,
                            // which is `ATTENTION`. No selected tab gives 0. Index 0 and any other
                            // value fall to `MALL`.
                            1 -> Tab.DISCOVERY
                            2 -> Tab.ATTENTION
                            else -> Tab.MALL
                        }
                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    HomeViewState.error()
                }
                .blockingFirst()
        }
    }

    /**
     * Loads the pop-up contents of page 11000 and shows only the first one. A reply with no
     * contents sets `contentDialog` to null, which hides any dialog. A failed request returns
     * early and leaves the dialog as it was.
     */
    fun refreshContentPopup() {
        viewModelScope.launch {
            // The outer `runCatching` also covers the mapping in `toContentDialog` and the state
            // write.
            runCatching {
                val response = runCatching {
                    withContext(Dispatchers.IO) {
                        commonRepository.getContentsForPopUp(11000)
                            .filterApiError()
                            .blockingFirst()
                    }
                }.getOrNull() ?: return@launch
                val contentDialog = response.responseResult?.getContentsForPopUp?.contents?.firstOrNull()
                    ?.toContentDialog()
                viewStateData.value = viewStateData.value?.copy(contentDialog = contentDialog)
            }
        }
    }

    /**
     * The dialog, error message and navigation target are one-shot fields. The UI clears each one
     * through these reset calls after handling it, so it is not shown again when the state is next
     * emitted.
     */
    fun resetContentDialog() {
        viewModelScope.launch {
            viewStateData.value = viewStateData.value?.copy(contentDialog = null)
        }
    }

    fun resetErrorMessage() {
        viewModelScope.launch {
            viewStateData.value = viewStateData.value?.copy(errorMessage = null)
        }
    }

    fun resetNavigationTarget() {
        viewModelScope.launch {
            viewStateData.value = viewStateData.value?.copy(navigationTarget = null)
        }
    }

    /**
     * Fire-and-forget: the reply and any error are discarded. A null id is sent as given.
     */
    fun saveMemberAction(memberActionId: Int?) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiManager
                        .saveMemberActionForMemberAction(
                            SaveMemberActionForMemberActionRequestModel(actionId = memberActionId)
                        )
                        .blockingFirst()
                }
            }
        }
    }

    /**
     * Marks the preselected tab as applied. `loadHomeState` sets the flag back to false on each
     * refresh.
     */
    fun setTabInitialized() {
        viewModelScope.launch {
            viewStateData.value?.copy(isTabInitialized = true)?.let { viewStateData.value = it }
        }
    }

    /**
     * Creates or updates the single count down button with the time left.
     */
    fun updateCountDown(
        milliseconds: Long,
        offerType: FlashOfferTypes
    ) {
        viewModelScope.launch {
            viewStateData.value = viewStateData.value?.let { viewState ->
                val newFloatingButtons = viewState.floatingButtons.orEmpty().toMutableList()
                val countDownIndex = newFloatingButtons.indexOfFirst {
                    it is FloatingButton.CountDown
                }
                // For an existing button, visibility needs more than 999 ms, i.e. at least one
                // whole second. So 1000 stays visible and 999 hides.
                if (countDownIndex != -1) {
                    val countDown = newFloatingButtons[countDownIndex] as FloatingButton.CountDown
                    newFloatingButtons[countDownIndex] = countDown.copy(
                        visibility = when {
                            milliseconds > 999 -> View.VISIBLE
                            else -> View.GONE
                        },
                        flashOfferType = offerType,
                        milliSeconds = milliseconds
                    )
                } else {
                    // A new button is hidden only at exactly 0 ms. For example, 500 ms creates a
                    // visible button, which the next update then hides. It is appended at the end
                    // of the list, and server buttons loaded later are added after it.
                    newFloatingButtons.add(
                        FloatingButton.CountDown(
                            visibility = when {
                                milliseconds == 0L -> View.GONE
                                else -> View.VISIBLE
                            },
                            flashOfferType = offerType,
                            milliSeconds = milliseconds,
                            clickAction = "floating",
                            clickTrackingObject = null,
                            appPageSectionId = 16342,
                            trackingProperties = TrackingProperties(
                                screenNameKey = "flash_offer_floating",
                                module = "product",
                                appPageId = 11000,
                                trackingUuid = TrackingUuid()
                            ),
                            impressionAction = "section",
                            impressionTrackingObject = null
                        )
                    )
                }
                // Skipped when no state exists, so ticks before the first refresh are lost.
                viewState.copy(floatingButtons = newFloatingButtons)
            }
        }
    }

    /**
     * Returns the same LiveData as `viewState`.
     */
    fun viewStateLiveData(): LiveData<HomeViewState> = viewStateData
}
