package com.torrenor.gratus.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class CartViewModel @Inject constructor(
  private val purchaseRepository: PurchaseRepository,
  private val cartProcessorHolder: CartProcessorHolder, private val apiExceptionHelper:ApiExceptionHelperV2
) : GratusViewModel<CartViewState>() {

  /**
   * Every quantity stream is added here so that onCleared can stop updates from reaching a view
   * model that is gone.
   */
  private val compositeDisposable = CompositeDisposable()
  val termsAndConditionsClickRelay: PublishRelay<Triple<String, String, Boolean>> by lazy { PublishRelay.create<Triple<String, String, Boolean>>() }
  val tncPartClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
  private val promotionValidity = MutableLiveData<Boolean>()
  private val cartLoading = MutableLiveData<Boolean>()
  val validationForPromotionCodeItem: LiveData<Boolean>
    get() = promotionValidity

  val validationForVoucherResponseItem: LiveData<Boolean>
    get() = cartLoading
  private val loading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean>
    get() = loading


  fun minusCampaignQuantity(itemTypeId: Int, priceTypeId: Int, shoppingCartDtlGuid: String) {

    // The loading state from startWith is emitted at subscription on the calling thread, before
    // any request starts. onErrorReturn sits after observeOn, so a failure anywhere upstream,
    // including in the cart processors, becomes one error state on the main thread, and the stream
    // then ends.
    compositeDisposable += Observables.zip(
      Observable.just(viewState()),
      purchaseRepository.getCurrentPurchaseParameters()
    )
      .switchMap(CampaignItemUpdateFunction(itemTypeId, this, priceTypeId, shoppingCartDtlGuid))
      .compose(cartProcessorHolder.getGetCartProcessor())
      .compose(cartProcessorHolder.getGetSpecialOfferAndRecommendationsProcessor())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn { Timber.e(it); viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it)) }
      .startWith(viewState().copy(isLoading = true, isUpdatingQuantity = true))
      .subscribe(object : Consumer<CartViewState> {
        // The parameter is nullable because Consumer is a Java interface. The state is assigned as
        // received.
        override fun accept(state: CartViewState?) {
          viewState.value = state
        }
      })
  }


  fun minusProductQuantity(itemTypeId: Int, priceTypeId: Int, shoppingCartDtlGuid: String) {
    compositeDisposable += Observables.zip(
      Observable.just(viewState()),
      purchaseRepository.getCurrentPurchaseParameters()
    )
      .switchMap(ItemUpdateTrackingFunction(itemTypeId, this, priceTypeId, shoppingCartDtlGuid))
      .compose(cartProcessorHolder.getGetCartProcessor())
      .compose(cartProcessorHolder.getGetSpecialOfferAndRecommendationsProcessor())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn { Timber.e(it); viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it)) }
      .startWith(viewState().copy(isLoading = true, isUpdatingQuantity = true))
      .subscribe(object : Consumer<CartViewState> {
        override fun accept(state: CartViewState?) {
          viewState.value = state
        }
      })
  }

  override fun onCleared() {
    super.onCleared()
    // clear() disposes the pending update streams but leaves the container usable, unlike
    // dispose().
    compositeDisposable.clear()
  }


  fun onDeleteCampaign(dtl: GetShoppingCartForCampaignResponse.ShoppingCartDtl) {
    // viewModelScope cancels this confirmation when the view model is cleared. It is not tracked
    // by compositeDisposable.
    viewModelScope.launch(block = RemoveConfirmationEmitter(dtl, this))
  }

  /**
   * plus the campaign qty
   */
  fun plusCampaignQuantity(itemTypeId: Int, priceTypeId: Int, shoppingCartDtlGuid: String) {

    // Zipping with a single just() limits this to one pair, so switchMap runs once per tap. The
    // loading and error handling match the other quantity methods.
    compositeDisposable += Observables.zip(
      Observable.just(viewState()),
      purchaseRepository.getCurrentPurchaseParameters()
    )
      .switchMap { p ->
        val currentState = p.first
        val purchaseParam = p.second
        // The request sends the new absolute quantity, not a delta. With 2 in the cart, qty = 3 is
        // saved.
        val quantity = getCampaignItemTypeQuantity(currentState.controllerItems, itemTypeId) + 1

        purchaseRepository
          .saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = purchaseParam.shoppingCartTypeId,
            isDelete = false,
            isNotHideAPILoading = true,
            itemTypeId = itemTypeId,
            priceTypeId = priceTypeId,
            qty = quantity,
            shoppingCartDtlGuid = shoppingCartDtlGuid
          ).filterApiError()
          .map(CampaignItemUpdateResetMapper(currentState))
      }
      .compose(cartProcessorHolder.getGetCartProcessor())
      .compose(cartProcessorHolder.getGetSpecialOfferAndRecommendationsProcessor())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn { Timber.e(it);viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it)) }
      .startWith(viewState().copy(isLoading = true, isUpdatingQuantity = true))
      .subscribe(object : Consumer<CartViewState> {
        override fun accept(state: CartViewState?) {
          viewState.value = state
        }
      })
  }

  /**
   * plus the product qty
   */
  fun plusProductQuantity(itemTypeId: Int, priceTypeId: Int, shoppingCartDtlGuid: String) {

    compositeDisposable += Observables.zip(
      Observable.just(viewState()),
      purchaseRepository.getCurrentPurchaseParameters()
    )
      .switchMap(ItemQtyPurchaseMapper(itemTypeId, this, priceTypeId, shoppingCartDtlGuid))
      .compose(cartProcessorHolder.getGetCartProcessor())
      .compose(cartProcessorHolder.getGetSpecialOfferAndRecommendationsProcessor())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorReturn { Timber.e(it); viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it)) }
      .startWith(viewState().copy(isLoading = true, isUpdatingQuantity = true))
      .subscribe(object : Consumer<CartViewState> {
        override fun accept(state: CartViewState?) {
          viewState.value = state
        }
      })
  }

}
