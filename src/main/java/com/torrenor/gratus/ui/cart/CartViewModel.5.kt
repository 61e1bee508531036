package com.torrenor.gratus.ui.cart

import android.app.Application
import com.google.gson.JsonElement
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.tracking.ClickTrackedSubject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Cart screen state holder; each action rebuilds a copy of the current CartViewState and publishes
 * it to viewState.
 */
class CartViewModel @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val cartProcessorHolder: CartProcessorHolder,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val fragmentTracker: FragmentTracker,
) : GratusViewModel<CartViewState>() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private fun mapResendCountdown(): CartViewState {
        val srcList = viewState().controllerItems
        // Edits go to a copy so the list in the current state is never mutated in place.
        val newList = viewState().controllerItems.toMutableList()

        srcList.indexOfFirst { it is CartControllerItem.ResendMessageButtonItem }
            .takeIf { it != -1 }
            ?.let {
                // update countdown second
                val item = newList[it] as CartControllerItem.ResendMessageButtonItem
                // One less than the duration read from the current list, so each call ticks down
                // one second. For example, 30 gives 29 and a countdown message; 1 gives 0, which
                // shows the resend text and enables resend.
                val duration = srcList.getDurationInSeconds() - 1
                newList[it] = item.copy(
                    countDownSecond = duration,
                    message = if (duration > 0) getApplication<Application>().getString(R.string.treatment_cart_semi_member_sms_count_down, "$duration") else getApplication<Application>().getString(R.string.login_resend_sms_code_text),
                    isResendActive = duration <= 0
                )
            }
        // If the item is absent, the same items come back with only isRefreshed cleared.
        return viewState().copy(
            controllerItems = newList,
            isRefreshed = false
        )
    }

    private fun mapReferralCode(referralCode: String): CartViewState {
        val newList = viewState().controllerItems.toMutableList()

        newList.indexOfFirst { it is CartControllerItem.ReferralCodeItem }
            .takeIf { it != -1 }
            ?.let {
                val item = newList[it] as CartControllerItem.ReferralCodeItem
                newList[it] = item.copy(referralCode = referralCode)
            }
        return viewState().copy(
            controllerItems = newList,
            isRefreshed = false
        )
    }

    private fun mapSmsCode(smsCode: String): CartViewState {
        val newList = viewState().controllerItems.toMutableList()

        newList.indexOfFirst { it is CartControllerItem.SmsCodeItem }
            .takeIf { it != -1 }
            ?.let {
                val item = newList[it] as CartControllerItem.SmsCodeItem
                newList[it] = item.copy(smsCode)
            }
        return viewState().copy(
            controllerItems = newList,
            isRefreshed = false
        )
    }

    fun addSpecialOffer() {
        // Zipping with a single-item Observable pins the state read at call time and limits the
        // chain to one pairing.
        compositeDisposable += Observables
            .zip(
                Observable.just(viewState()),
                purchaseRepository.currentPurchaseParameters,
            )
            .switchMap { (viewState, purchaseParameters) ->
                if (purchaseParameters.specialOffer?.itemTypeId == null) return@switchMap Observable.just(viewState)
                else purchaseRepository
                    .saveMemberTermAndCondition(
                        purchaseParameters.specialOffer.termsAndConditions
                            ?.mapNotNull { if (it.termAndConditionId != null) TermAndConditionIdsModel(termAndConditionId = it.termAndConditionId) else null }
                            ?.toMutableList()
                            ?: mutableListOf()
                    )
                    .filterApiError()
                    .flatMap(SpecialOfferSaveFunction(purchaseParameters, this))
                    .map(ReturnStateFunction(viewState))
                    .compose(cartProcessorHolder.getCartProcessor)
                    .doOnNext(SpecialOfferStateConsumer(this))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { error ->
                Timber.e(error)
                // A failure at any step ends the chain with the current state, loading off and a
                // readable error.
                viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(error))
            }
            .subscribe { viewState.value = it }
    }

    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean, url: String, cartObject: JsonElement?) {
        // The guid is read before the save runs, so the reload step gets the guid from before this
        // call.
        val cartGuid = shoppingCartGuidManager.get()
        compositeDisposable += purchaseRepository
            .saveShoppingCartForCampaignItemUpdate(
                ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                isNewCart = isNewCart,
                isChecked = true,
                itemTypeId = itemTypeId,
                priceTypeId = priceTypeId,
                quantity = 1,
                cartObject = cartObject)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap(CartReloadOrDeepLinkFunction(cartGuid, this, url))
            .onErrorReturn { error ->
                Timber.e(error)
                viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(error))
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    fun addToCampaignCartReward() {
        // The click is tracked before the save request, so it is recorded even if the save fails.
        val child = fragmentTracker.trackingProperties.spawn().copy(appPageSectionId = "checkout", appPageSectionOrder = 15109)
        fragmentTracker.trackClick(ClickTrackedSubject("redeem", null, child.appPageSectionId, child))
        compositeDisposable += purchaseRepository
            .saveShoppingCartForGamificationRewardItemUpdate(isChecked = true)
            .switchMap {
                // Errors from reloading the cart or offers become an error state here, so they
                // never reach the outer handler.
                Observable.just(viewState.value!!)
                    .compose(cartProcessorHolder.getCartProcessor)
                    .compose(cartProcessorHolder.getSpecialOfferAndRecommendationsProcessor)
                    .onErrorReturn(ErrorStateFunction(this))
            }
            .onErrorReturn { error ->
                Timber.e(error)
                // This outer handler catches failures of the reward save itself.
                viewState.value!!.copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(error))
            }
            .startWith(viewState.value!!.copy(isLoading = true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

}
