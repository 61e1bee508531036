/*
 * Drives the AI Body Snap landing screen through a single view state. getContents loads the
 * landing contents and turns them into one controller item, and addToCampaignCart adds an item to
 * the campaign cart and then asks for navigation to it. Each request runs on the io scheduler and
 * first emits a loading state. It then writes a success or error state on the main thread. The
 * floating button travels separately through a PublishSubject, and the two reset methods clear the
 * one-shot error and navigation fields.
 */
package com.torrenor.gratus.ui.aibodysnaplanding

import android.app.Application
import com.torrenor.gratus.api.AiBodySnapRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

class AiBodySnapLandingViewModel @Inject constructor(
    private val aiBodySnapRepository: AiBodySnapRepository,
    private val purchaseRepository: PurchaseRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    application: Application
) : GratusViewModel<AiBodySnapLandingViewState>(application) {

    /**
     * Holds every request subscription; it is cleared in onCleared so no pending request writes
     * state after the view model is gone.
     */
    private val disposables = CompositeDisposable()

    private val errorSubject: PublishSubject<String> = PublishSubject.create()
    private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Hot subject: a floating button published before the view subscribes is not replayed to it.
     */
    private val floatingButtonSubject: PublishSubject<GetContentsForAiBodySnapSkulptLandingResponse.FloatingButton> = PublishSubject.create()
    
    val psError: PublishSubject<String> get() = errorSubject
    val psLoading: PublishSubject<Boolean> get() = loadingSubject
    val psFloatingButton: PublishSubject<GetContentsForAiBodySnapSkulptLandingResponse.FloatingButton> get() = floatingButtonSubject

    /**
     * Sets the starting state so the first copy() in any request starts from these defaults.
     */
    init {
        viewState.value = AiBodySnapLandingViewState.initial()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Used to add Ai Body Snap to cart
     */
    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int) {
        // Passes a fixed cart type, no campaign id, quantity 1 and isSetQty true; only the item
        // and price type ids come from the caller.
        disposables += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            campaignId = null, isSetQty = true,
            itemTypeId = itemTypeId, priceTypeId = priceTypeId,
            qty = 1
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // viewState() is read when the response arrives, so this copy keeps any field
                // changed while the request was running.
                viewState().copy(
                        isLoading = false,
                        navigationTarget = AiBodySnapLandingViewState.NavigationTarget.CAMPAIGN_CART
                )
            }
            .onErrorReturn { throwable ->
                Timber.e(throwable)

                // An error ends the stream with a non-loading state carrying apiExceptionHelper's
                // message instead of reaching subscribe as an error.
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelper.getErrorMessage(throwable)
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                // The startWith state was copied when this method was called, so the first value
                // written is loading on top of that moment's state.
                viewState.value = it
            }
    }

    /**
     * Loads the landing contents and publishes the floating button, if any
     */
    fun getContents() {
        // doOnNext runs before map, so the floating button is published before the new state
        // reaches the view.
        disposables += aiBodySnapRepository.getContentsForAiBodySnapSkulptLanding()
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Nothing is published when any link of the response chain, or the button itself,
                // is null.
                it.responseResult?.getContentsForAiBodySnapSkulptLanding?.floatingButton?.let { floatingButton ->
                    psFloatingButton.onNext(floatingButton)
                }
            }
            .map {
                viewState().copy(
                    isLoading = false,
                    controllerItems = listOf(
                        AiBodySnapLandingControllerItem.AiBodySnapLanding(it)
                    )
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // This path uses the throwable's own message, which may be null. Because it sits
                // after startWith, it covers the whole stream.
                viewState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe {
                viewState.value = it
            }
    }

    fun resetErrorMessage() {
        // Clears the error so later state emissions no longer carry the same message.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigateTarget() {
        // Clears the navigation request so the cart navigation is not repeated on later state
        // emissions.
        viewState.value = viewState().copy(navigationTarget = null)
    }

}
