package com.torrenor.gratus.ui.cart

import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.hasRecommendations
import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse
import com.torrenor.gratus.model.GetValidationForVoucherResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class CartViewModel(
    private val purchaseRepository: PurchaseRepository,
    private val cartProcessorHolder: CartProcessorHolder,
    private val currencyManager: CurrencyManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val shoppingCartTypeId: ShoppingCartTypeId?
) : GratusViewModel<CartViewState>() {

    private val cartLoading = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Event<String>>()
    val loading = MutableLiveData<Boolean>()

    private suspend fun validateVoucher(item: CartControllerItem.VoucherItem) {
        loading.value = true
        runCatching {
            // blockingFirst blocks the calling thread, so it runs on IO.
            withContext<GetValidationForVoucherResponse.Result?>(Dispatchers.IO) {
                purchaseRepository.getValidationForVoucherV4(item.itemId, item.itemTypeId, item.itemCode)
                    .filterApiError()
                    .map { response -> response.result }
                    .blockingFirst()
            }
        }
            .onSuccess {
                // A null result counts as invalid. postValue may be called from any thread.
                cartLoading.postValue(it?.isValid ?: false)
            }
            .onFailure { errorEvent.sendEvent(apiExceptionHelper.getErrorMessage(it.cause ?: it)) }

        // Reached after success and failure alike, because runCatching captures the error.
        loading.value = false
    }

    private suspend fun purchase(
        previousState: CartViewState,
        purchaseParameters: PurchaseRepository.PurchaseParameters
    ) {
        withContext(Dispatchers.IO) {
            purchaseRepository.purchaseParameters = purchaseParameters
        }
    }

    /**
     * The loading state is emitted first. Any failure in the chain yields a fresh default state,
     * not the current one.
     */
    private fun loadCartStream(): Observable<CartViewState> = Observable.just(viewState())
        .compose(cartProcessorHolder.applyReferralCodeProcessor)
        .compose(cartProcessorHolder.applyStaffIdReferralProcessor)
        .compose(cartProcessorHolder.getCartProcessor)
        .map { it as CartViewState }
        .onErrorReturn { CartViewState() }
        .startWith(viewState().copy(loading = true, isRefreshing = true))

    /**
     * defer makes the check and the parameter read happen at subscription time.
     */
    private fun getShoppingCartForRecommendationFlow(): Observable<CartViewState> = Observable.defer {
        // Only cart types that support recommendations load them
        if (shoppingCartTypeId?.hasRecommendations() == true) {
            purchaseRepository.getShoppingCartForRecommendation(purchaseRepository.purchaseParameters.shoppingCartTypeId)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response -> viewState().copy(recommendations = response) }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
        } else {
            // Emits nothing, so the view state is left untouched.
            Observable.empty()
        }
    }

    /**
     * purchaseParameters is read when this method is called, not when the stream is subscribed.
     */
    private fun specialOfferStream(): Observable<CartViewState> = purchaseRepository.let {
        it.getItemTypesForShoppingCartSpecialOffer(it.purchaseParameters.shoppingCartTypeId)
    }
        .filterApiError()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { response: GetItemTypesForShoppingCartSpecialOfferResponse ->
            val state = viewState()
            // Any earlier offer is dropped first, so repeated emissions never stack duplicate
            // offer items.
            val controllerItems = viewState().controllerItems
                .filter { it !is CartControllerItem.SpecialOfferItem }
                .toMutableList()
            response.responseResult?.getItemTypesForShoppingCartSpecialOffer?.itemTypes?.firstOrNull()?.let { type ->
                val filePath = type.multiMedias?.firstOrNull()?.filePath
                val itemTypeName = type.itemTypeName
                // The discounted price is shown only when it is below the regular price
                val price = currencyManager.format(
                    type.discountedPrice?.takeIf { it < (type.regularPrice ?: 0.0) } ?: type.regularPrice,
                    type.currencyIdPrice
                )
                val itemTypeDesc = type.itemTypeDesc
                // No offer is shown unless image path, name and description are all present.
                val item = if (filePath != null && itemTypeName != null && itemTypeDesc != null) {
                    CartControllerItem.SpecialOfferItem(filePath, itemTypeName, price, itemTypeDesc, type)
                } else {
                    null
                }
                if (item != null) {
                    // Place the offer right after the last cart item, or at the end if there is none
                    val index = controllerItems.indexOfLast { it is CartControllerItem.CartItem }
                    if (index == -1) {
                        controllerItems.add(item)
                    } else {
                        controllerItems.add(index + 1, item)
                    }
                }
            }
            // An empty terms list makes reduce throw, and onErrorReturn then emits the current
            // state unchanged. Descriptions are joined with no separator, so "A" and "B" become
            // "AB".
            val termsAndConditions = response.responseResult?.getItemTypesForShoppingCartSpecialOffer?.itemTypes
                ?.firstOrNull()
                ?.termsAndConditions
                ?.map { it.termAndConditionDesc }
                ?.reduce { acc, desc -> acc + desc }
            state.copy(
                controllerItems = controllerItems,
                specialOfferTermsAndConditions = termsAndConditions
            )
        }
        .onErrorReturn {
            Timber.e(it)
            viewState()
        }
}
