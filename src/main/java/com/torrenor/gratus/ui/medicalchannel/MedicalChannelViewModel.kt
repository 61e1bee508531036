/*
 * Holds the medical channel screen's state in LiveData and rebuilds it from Rx streams that each
 * user action starts. Every action reads the latest state through currentViewState, derives new
 * states through the section or article processors or the cart repository, and writes each emitted
 * state back to viewStateData. Because writes use setValue and currentViewState asserts the main
 * thread, states must reach subscribe on the main thread. A channel url selects its app page id,
 * tracking name and menu tracking id from three maps keyed by the same three urls.
 */
package com.torrenor.gratus.ui.medicalchannel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.MedicalChannelRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.utils.AppUtils
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MedicalChannelViewModel @Inject constructor(
    internal val medicalChannelRepository: MedicalChannelRepository,
    private val purchaseRepository: PurchaseRepository,
    internal val apiManager: ApiManager,
    private val accessLogManager: AccessLogManager,
    private val analyticsManager: AnalyticsManager,
    internal val currencyManager: CurrencyManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Collects every subscription started by the actions below so onCleared can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Single holder of the screen state, seeded in init so its value is set from construction
     * onward.
     */
    private val viewStateData: MutableLiveData<MedicalChannelViewState> = MutableLiveData()

    // App page id of each channel url, also used as tracking id
    internal val contentIdsByUrl: Map<String, Int> = mapOf(
        "/expert/article" to 15174,
        "/expert/consultation" to 15172,
        "/expert/experience" to 15173
    )

    /**
     * Analytics screen name keys, keyed by the same urls as contentIdsByUrl; call sites fall back
     * to an empty name for an unknown url.
     */
    private val trackingNamesByUrl: Map<String, String> = mapOf(
        "/expert/article" to "medical_channel_article",
        "/expert/consultation" to "medical_channel_consultation",
        "/expert/experience" to "medical_channel_experience"
    )

    // Tracking id of the menu shown on each channel url
    private val menuIdsByUrl = mapOf(
        "/expert/article" to 15511,
        "/expert/consultation" to 15505,
        "/expert/experience" to 15507
    )

    /**
     * Emitting the initial state at construction gives observers a state before any load starts.
     */
    init {
        viewStateData.value = MedicalChannelViewState.initial()
    }

    fun viewStateLiveData(): LiveData<MedicalChannelViewState> {
        return viewStateData
    }

    /**
     * Every state change is derived from this snapshot, so it asserts the main thread, where
     * viewStateData is written; the initial-state fallback covers a null value.
     */
    internal fun currentViewState(): MedicalChannelViewState {
        AppUtils.assertMainThread("viewState")
        return viewStateData.value ?: MedicalChannelViewState.initial()
    }

    /**
     * Logs a page-enter event, then shows a loading state with no items and replaces it with the
     * states built for the url's app page. An unknown url logs appPageId -1 and re-emits the
     * current state without loading anything.
     */
    fun getContentsByUrl(url: String) {
        analyticsManager.logViewEnterEvent(
            screenNameKey = trackingNamesByUrl[url] ?: "",
            module = "medical_channel",
            appPageId = contentIdsByUrl[url] ?: -1,
            action = "page"
        )
        // startWith makes the loading state the first emission, so it is set before any section
        // response arrives; its snapshot is taken when this line runs, before subscription.
        disposables += Observable.just(url)
            .flatMap { u ->
                val contentId = contentIdsByUrl[u]
                if (contentId != null) {
                    Observable.just(contentId)
                        .compose(contentsProcessor)
                } else {
                    // Unknown url: currentViewState runs after the loading state has already been
                    // written, so it returns that loading state.
                    Observable.just(currentViewState())
                }
            }
            .startWith(currentViewState().copy(isLoading = true, controllerItems = listOf()))
            .subscribe { viewState ->
                viewStateData.value = viewState
            }
    }

    /**
     * Turns an app page id into a view state, one reduced state per section response (see
     * AppPageSectionsProcessor). A failed request yields the error state instead of ending the
     * caller's stream with an error.
     */
    private val contentsProcessor: ObservableTransformer<Int, MedicalChannelViewState> =
        ObservableTransformer { appPageIds ->
            appPageIds.flatMap { appPageId -> AppPageSectionsProcessor(this)(appPageId) }
        }

    /**
     * Loads the next page of articles for the selected filter (see ArticlesProcessor).
     */
    private val articlesProcessor:
            ObservableTransformer<MedicalChannelViewState, MedicalChannelViewState> =
        ObservableTransformer { viewStates ->
            viewStates.flatMap { viewState -> ArticlesProcessor(this)(viewState) }
        }

    /**
     * Moves the filter selection to position, logs the sorting click, then resets paging so
     * articlesProcessor loads articles for the new filter.
     */
    fun filterArticles(position: Int) {
        disposables += Observable.just(this.currentViewState())
            .map { prevState ->
                val controllerItems = prevState.controllerItems.toMutableList()
                // Only the first FiltersItem is updated; if there is none, the state passes on
                // unchanged apart from the paging reset.
                val filterIndex = controllerItems.indexOfFirst {
                    it is MedicalChannelControllerItem.FixedSection.FiltersItem
                }

                if (filterIndex != -1) {
                    val item =
                        controllerItems[filterIndex] as MedicalChannelControllerItem.FixedSection.FiltersItem
                    // Copies both the item and its nested items, so the previous state's objects
                    // are not mutated; controllerItems is already a separate mutable copy of the
                    // previous list.
                    val updatedItem = item.copy(items = item.items.copy(position = position))
                    controllerItems[filterIndex] = updatedItem
                }
                // The tracking JSON is computed from the updated list, so it reflects the newly
                // selected position.
                analyticsManager.logClickEvent(
                    screenNameKey = "medical_channel_article",
                    module = "medical_channel",
                    appPageId = 15174,
                    action = "sorting",
                    appPageSectionId = 15510,
                    trackingJson = controllerItems.getSelectedFilterTrackingObject()
                )

                // Paging fields are reset before the state reaches ArticlesProcessor, so it is not
                // handed the old filter's page number or an exhausted hasMorePage flag.
                prevState.copy(controllerItems = controllerItems, pageNumber = 0, hasMorePage = true)
            }
            .compose(articlesProcessor)
            .subscribe { viewState -> viewStateData.value = viewState }
    }

    /**
     * Passes the current state, including its pageNumber and hasMorePage, unchanged to
     * articlesProcessor to load the next page.
     */
    fun loadMoreArticles() {
        disposables += Observable.just(this.currentViewState())
            .compose(articlesProcessor)
            .subscribe { viewState -> viewStateData.value = viewState }
    }

    /**
     * Logs the menu click and a leave event for currentUrl, starts a new analytics session, and
     * logs an enter event for the selected url before loading it.
     */
    fun selectMenuItem(currentUrl: String, selectedMenuItem: MedicalChannelControllerItem.FixedSection.MenuItem) {
        // end previous flow
        analyticsManager.logClickEvent(
            screenNameKey = trackingNamesByUrl[currentUrl] ?: "",
            module = "medical_channel",
            appPageId = contentIdsByUrl[currentUrl] ?: -1,
            action = "menu",
            appPageSectionId = menuIdsByUrl[currentUrl],
            trackingJson = selectedMenuItem.trackingObject
        )
        analyticsManager.logViewLeaveEvent(
            screenNameKey = trackingNamesByUrl[currentUrl] ?: "",
            module = "medical_channel",
            appPageId = contentIdsByUrl[currentUrl] ?: -1,
            action = "page"
        )
        // start new flow
        AnalyticsManager.genSessionId()
        // The enter event uses the selected item's url, so its name and page id describe the
        // destination page, not currentUrl.
        analyticsManager.logViewEnterEvent(
            screenNameKey = trackingNamesByUrl[selectedMenuItem.url] ?: "",
            module = "medical_channel",
            appPageId = contentIdsByUrl[selectedMenuItem.url] ?: -1,
            action = "page"
        )

        // Same load flow as getContentsByUrl, keyed by the selected item's url; an unknown url
        // re-emits the loading state.
        disposables += Observable.just(selectedMenuItem)
            .flatMap { menuItem ->
                val contentId = contentIdsByUrl[menuItem.url]
                if (contentId != null) {
                    Observable.just(contentId)
                        .compose(contentsProcessor)
                } else {
                    Observable.just(currentViewState())
                }
            }
            .startWith(currentViewState().copy(isLoading = true, controllerItems = listOf()))
            .subscribe { viewState ->
                viewStateData.value = viewState
            }
    }

    /**
     * Saves a new campaign cart holding one unit of the given item and price type, requesting on
     * the io scheduler and mapping on the main thread. Success sets CAMPAIGN_CART as the
     * navigation target; any error that reaches onErrorReturn becomes the error state through
     * ErrorStateMapper.
     */
    fun addTreatmentToCart(itemTypeId: Int, priceTypeId: Int) {
        disposables += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            isNewCart = true,
            isSetQty = true,
            itemTypeId = itemTypeId,
            priceTypeId = priceTypeId,
            qty = 1
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { currentViewState().copy(
                isLoading = false,
                navigationTarget = MedicalChannelViewState.NavigationTarget.CAMPAIGN_CART
            ) }
            .startWith(currentViewState().copy(isLoading = true))
            .onErrorReturn(ErrorStateMapper)
            .subscribe { viewState -> viewStateData.value = viewState }
    }

    /**
     * Disposing here stops in-flight requests from writing to viewStateData after the view model
     * is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Clears only navigationTarget, so later emissions built from the current state no longer
     * carry the CAMPAIGN_CART target.
     */
    fun resetNavigateTarget() {
        viewStateData.value = currentViewState().copy(navigationTarget = null)
    }

    /**
     * Clears only errorMessage and keeps the rest of the current state.
     */
    fun resetErrorMessage() {
        viewStateData.value = currentViewState().copy(errorMessage = null)
    }

    /**
     * Forwards the click payload unchanged to AccessLogManager; no view state is touched.
     */
    fun saveAccessLogForUserClick(jsonObject: JsonObject) {
        accessLogManager.saveAccessLogForUserClick(jsonObject)
    }
}
