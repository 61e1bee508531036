/*
 * Loads the product recommendations for one online consultation meeting and turns them into list
 * items for the screen. It also puts a chosen item into the SKIN_SNAP_CAMPAIGN shopping cart.
 * getContents and addToCampaignCart each run their repository call on the io scheduler and switch
 * to the main thread. Each emits a loading state first, then a state copied from the current one
 * that holds the result or an error, and writes every state to viewState. Their subscriptions
 * share one CompositeDisposable, which onCleared clears. Because each state is a copy, an error
 * message or navigation target stays in later states until resetErrorMessage, resetNavigateTarget
 * or a successful load clears it.
 */
package com.torrenor.gratus.ui.consultationrecommendations

import android.app.Application
import android.view.View
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsControllerItem.BtnAction.AddToCampaignCart
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsControllerItem.BtnAction.DeepLink
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsControllerItem.ConsultationRecommendationItem
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsControllerItem.EmptyItem
import com.torrenor.gratus.ui.consultationrecommendations.ConsultationRecommendationsViewState.NavigationTarget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ConsultationRecommendationsViewModel
@Inject constructor(private val apiExceptionHelperV2: ApiExceptionHelperV2,
                    private val currencyManager: CurrencyManager,
                    private val consultationRepository: ConsultationRepository,
                    private val purchaseRepository: PurchaseRepository,
                    application: Application
) : GratusViewModel<ConsultationRecommendationsViewState>(application) {

    // Holds every subscription started by getContents and addToCampaignCart, so onCleared can drop
    // them all in one call.
    private val disposables = CompositeDisposable()


    init {
        // Gives the first copy() made by either request a starting state to copy.
        viewState.value = ConsultationRecommendationsViewState.initial()
    }

    // Saves quantity 1 of the item with isSetQty = true, starting a new cart when isNewCart is
    // true. On success the state gets a DeepLink navigation target to urlBuy. On failure it gets
    // an errorMessage from apiExceptionHelperV2. In both cases isLoading goes back to false.
    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean, urlBuy: String) {
        purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, isSetQty = true, isNewCart = isNewCart,
                itemTypeId = itemTypeId, priceTypeId = priceTypeId, qty = 1)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The lambda runs when the save result arrives, so it copies whatever state is
                    // current at that moment, not the state from when the call was made.
                    viewState().copy(
                            isLoading = false,
                            navigationTarget = NavigationTarget.DeepLink(urlBuy))
                }
                .onErrorReturn { e ->
                    Timber.e(e)
                    // onErrorReturn turns an upstream failure into this final state, so the
                    // subscribe call below, which passes no error handler, does not receive that
                    // failure.
                    viewState().copy(
                            isLoading = false,
                            errorMessage = apiExceptionHelperV2.getErrorMessage(e))
                }.startWith(
                        viewState().copy(isLoading = true)
                )
                .subscribe { viewState.value = it }
                .also { disposables += it }
    }

    // Maps each recommended item type for meetingGuid to a ConsultationRecommendationItem, or to a
    // single EmptyItem when there are none. It publishes loading, then the items, or error() if
    // anything upstream fails.
    fun getContents(meetingGuid: String) {
        consultationRepository
                .getItemTypesForOnlineConsultationRecommendation(meetingGuid)
                .map {
                    val responseResult = it.responseResult
                    // A null anywhere along this chain makes itemTypesAll null. The next map then
                    // shows that the same way as an empty list.
                    val itemTypesAll = responseResult?.getItemTypesForOnlineConsultationRecommendation?.itemTypesAll
                    // isOnSale needs both prices and a strictly lower discounted price. For
                    // example, discounted 80 and regular 100 give true, while 100 and 100 give
                    // false.
                    itemTypesAll?.map { dto ->
                        val isOnSale = dto.discountedPrice != null && dto.regularPrice != null && dto.discountedPrice < dto.regularPrice

                        // In a string template a null becomes the text "null", so itemTypeId 12
                        // with no packing id gives the id "12_null". For the price, discounted 80
                        // and regular 100 show 80 as the price and 100 as the visible original
                        // price. With no discounted price, the regular price is shown and
                        // originalPrice is empty and INVISIBLE, which keeps its layout space. A
                        // buy button of AddToCampaignCart uses the packing id and falls back to
                        // itemTypeId, then -1. buyNowButtonVisibility is GONE whenever urlBuy is
                        // null or empty, whichever button type is chosen.
                        ConsultationRecommendationItem(
                                id = "${dto.itemTypeId}_${dto.itemTypeIdPacking}",
                                itemTypeId = dto.itemTypeId ?: -1,
                                imageUrl = dto.itemTypeImage?.filePath ?: "",
                                title = dto.brandName ?: "",
                                description = dto.itemTypeName ?: "",
                                price = if (dto.discountedPrice != null)
                                    currencyManager.format(dto.discountedPrice, dto.currencyIdPrice)
                                else
                                    currencyManager.format(dto.regularPrice, dto.currencyIdPrice),
                                originalPrice = if (isOnSale) currencyManager.format(dto.regularPrice, dto.currencyIdPrice) else "",
                                originalPriceVisibility = if (isOnSale) View.VISIBLE else View.INVISIBLE,
                                btnLearnMore = DeepLink(
                                        dto.urlInfo ?: "",
                                        "detail",
                                        dto.trackingObject?.apply { add("meeting_guid", meetingGuid) },
                                        appPageSectionId = 15876,
                                        trackingProperties = TrackingProperties(
                                                screenNameKey = "meeting_room",
                                                module = "meeting",
                                                appPageId = 15288,
                                                trackingUuid = TrackingUuid()
                                        )),
                                btnBuyNow = if (dto.isAddToCart == true) AddToCampaignCart(
                                        isNewCart = dto.isNewCart == true,
                                        itemTypeId = dto.itemTypeIdPacking ?: (dto.itemTypeId ?: -1),
                                        priceTypeId = dto.priceTypeId ?: -1,
                                        urlBuy = dto.urlBuy ?: "",
                                        clickAction = "buy_now",
                                        clickTrackingObject = dto.trackingObject?.apply { add("meeting_guid", meetingGuid) },
                                        appPageSectionId = 15876,
                                        trackingProperties = TrackingProperties(
                                                screenNameKey = "meeting_room",
                                                module = "meeting",
                                                appPageId = 15288,
                                                trackingUuid = TrackingUuid()
                                        )
                                ) else DeepLink(
                                        dto.urlBuy ?: "",
                                        "buy_now",
                                        dto.trackingObject?.apply { add("meeting_guid", meetingGuid) },
                                        appPageSectionId = 15876,
                                        trackingProperties = TrackingProperties(
                                                screenNameKey = "meeting_room",
                                                module = "meeting",
                                                appPageId = 15288,
                                                trackingUuid = TrackingUuid()
                                        )),
                                buyNowButtonVisibility = if (dto.urlBuy.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                impressionAction = "item",
                                appPageSectionId = 15876,
                                impressionTrackingObject = dto.trackingObject?.apply { add("meeting_guid", meetingGuid) },
                                trackingProperties = TrackingProperties(
                                        screenNameKey = "meeting_room",
                                        module = "meeting",
                                        appPageId = 15288,
                                        trackingUuid = TrackingUuid()
                                )
                        )
                    }
                }.map {
                    // A null or empty result becomes one EmptyItem, so the list always has at
                    // least one entry.
                    return@map if (it.isNullOrEmpty()) {
                        listOf(EmptyItem)
                    } else {
                        it
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Setting errorMessage to null drops an error left over from an earlier
                    // request once content loads.
                    viewState().copy(isLoading = false, controllerItems = it, errorMessage = null)
                }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn { e ->
                    Timber.e(e)
                    // Builds a fresh state from error() instead of copying the current one.
                    // Because onErrorReturn comes after startWith, the loading state has already
                    // been emitted by then.
                    ConsultationRecommendationsViewState.error()
                }
                .subscribe { viewState.value = it }
                .also { disposables += it }

    }


    override fun onCleared() {
        super.onCleared()
        // Disposes the tracked subscriptions, so a request that finishes later no longer writes to
        // viewState.
        disposables.clear()
    }

    fun resetErrorMessage() {
        // The error is kept by every later copy() until it is set back to null here.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigateTarget() {
        // Without this, every later copy() would still carry the last DeepLink target.
        viewState.value = viewState().copy(navigationTarget = null)
    }
}
