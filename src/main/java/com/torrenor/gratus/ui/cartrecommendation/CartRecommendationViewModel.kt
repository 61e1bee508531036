/*
 * Adds a recommended campaign item or product to a shopping cart and turns the result into screen
 * state. Each add method saves the cart through the repository on an io thread, then reads the
 * current purchase parameters on the main thread and maps them to a state. Every state is a copy
 * of the latest one, so the screen must call resetErrorMessage and resetNavigateTarget after
 * handling those fields, or they stay set. A successful save also records a refresh flag that
 * packResponse pairs with a request.
 */
package com.torrenor.gratus.ui.cartrecommendation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.ui.cartrecommendation.CartRecommendationViewState.NavigationTarget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CartRecommendationViewModel @Inject constructor(
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val purchaseRepository: PurchaseRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds the subscription of each add call so all of them end with the view model.
     */
    private val disposables = CompositeDisposable()

    private val viewState: MutableLiveData<CartRecommendationViewState>
    /**
     * Stays empty until a save succeeds, so packResponse returns null as the response until then.
     */
    private val response: MutableLiveData<CartRecommendationFragment.Response> = MutableLiveData()


    init {
        viewState = MutableLiveData()
        viewState.value = CartRecommendationViewState.initial()
    }

    /**
     * Falls back to the initial state so copy always has a base to start from.
     */
    private fun currentState() = viewState.value ?: CartRecommendationViewState.initial()

    fun addCampaignToShoppingCart(
        itemTypeId: Int,
        priceTypeId: Int,
        isNewCart: Boolean,
        url: String
    ) {
        // The loading state from startWith is emitted before the save runs, followed by the mapped
        // result or the error state.
        val disposable = purchaseRepository.saveShoppingCartForCampaignItemUpdate(ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                null,
                null,
                isNewCart,
                true,
                itemTypeId,
                priceTypeId,
                1
        ).filterApiError().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).flatMap {
                    purchaseRepository.currentPurchaseParameters
                }.map {
                    setNeedRefresh()

                    // Returns to the cart only when the current cart is a campaign cart and the
                    // url contains campaigncart. Any other case, such as a product cart with the
                    // same url, opens the url as a deep link.
                    if (it.shoppingCartTypeId == ShoppingCartTypeId.CAMPAIGN && url.contains("campaigncart")) {
                        currentState().copy(
                                isLoading = false,
                                navigationTarget = NavigationTarget.BackToCart(it.shoppingCartTypeId)
                        )

                    } else {
                        currentState().copy(
                                isLoading = false,
                                navigationTarget = NavigationTarget.DeepLink(url)
                        )
                    }
                }
                .onErrorReturn { t ->
                    Timber.e(t)
                    // Errors end the chain with loading stopped and a readable message, leaving
                    // navigationTarget as it was.
                    currentState().copy(
                            isLoading = false,
                            errorMessage = apiExceptionHelperV2.getErrorMessage(t)
                    )
                }
                .startWith(currentState().copy(isLoading = true))
                .subscribe { viewState.value = it }

        disposables += disposable
    }

    fun addProductToShoppingCart(itemTypeId: Int, priceTypeId: Int, url: String) {
        val disposable = purchaseRepository.saveShoppingCartForItemUpdate(
                ShoppingCartTypeId.PRODUCT,
                itemTypeId,
                false,
                priceTypeId,
                1,
                null
        ).filterApiError().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).flatMap {
                    purchaseRepository.currentPurchaseParameters
                }.map {
                    setNeedRefresh()

                    // Uses the same choice as the campaign path, but for a product cart and a url
                    // containing shoppingcart.
                    if (it.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT && url.contains("shoppingcart")) {
                        currentState().copy(
                                isLoading = false,
                                navigationTarget = NavigationTarget.BackToCart(it.shoppingCartTypeId)
                        )

                    } else {
                        currentState().copy(
                                isLoading = false,
                                navigationTarget = NavigationTarget.DeepLink(url)
                        )
                    }
                }
                .onErrorReturn { t ->
                    Timber.e(t)
                    // Unlike the campaign path, this path sets no error message, so the failure is
                    // only logged and loading stops.
                    currentState().copy(
                            isLoading = false
                    )
                }
                .startWith(currentState().copy(isLoading = true))
                .subscribe {
                    viewState.value = it
                }

        disposables += disposable
    }


    override fun onCleared() {
        super.onCleared()
        // Clearing disposes each held subscription, so no pending save writes to the LiveData
        // afterwards.
        disposables.clear()
    }


    fun viewStateLiveData(): LiveData<CartRecommendationViewState> = viewState


    fun packResponse(request: CartRecommendationFragment.Request): Pair<CartRecommendationFragment.Request, CartRecommendationFragment.Response?> =
        Pair(request, response.value)

    fun setNeedRefresh() {
        response.value = CartRecommendationFragment.Response(true)
    }

    fun resetErrorMessage() {
        viewState.value = currentState().copy(
                errorMessage = null
        )
    }

    /**
     * LiveData hands its last value to each new observer, so an unreset target would be acted on
     * again.
     */
    fun resetNavigateTarget() {
        viewState.value = currentState().copy(
                navigationTarget = null
        )
    }


}
