package com.torrenor.gratus.ui.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import timber.log.Timber

class CartViewModel(
        private val purchaseRepository: PurchaseRepository,
        private val cartProcessorHolder: CartProcessorHolder,
        private val apiExceptionHelperV2: ApiExceptionHelperV2
) : GratusViewModel<CartViewState>() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Errors go out as one-shot events, so each message is handled once and not on every new
     * observer.
     */
    private val errorEvent = MutableLiveData<Event<String>>()


    fun selectMobileNoCountryCode(selectedMobileNoCountryCodeIndex: Int) {
        compositeDisposable += Observable.fromCallable { viewState().updateMobileNoItem(selectedMobileNoCountryCodeIndex) }
                .onErrorReturn { throwable ->
                    Timber.e(throwable)
                    // If the update throws, the current state is set again unchanged instead of
                    // ending in an error.
                    viewState()
                }
                .subscribe { viewState.value = it }
    }


    fun selectVoucher(selectedVoucherId: Int) {
        compositeDisposable += Observable.fromCallable { viewState().selectVoucher(selectedVoucherId) }
                .onErrorReturn { throwable ->
                    Timber.e(throwable)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    fun startPromotionCodeValidation() {

        viewModelScope.launch {
            runCatching {
                // The single state snapshot is paired with the first emission of the purchase
                // parameters. Failures report the cause when there is one, so a wrapped exception
                // shows the inner API error.
                flowOf(Observable.just(viewState())).zip(flowOf(purchaseRepository.currentPurchaseParameters), PromotionPairCombiner())
                        .promotionStateFlow(this@CartViewModel)
                        .collect()

            }.onFailure { e ->
                errorEvent.sendEvent(apiExceptionHelperV2.getErrorMessage(e.cause ?: e))

            }
        }

    }

    fun startVoucherValidation() {
        viewModelScope.launch {
            runCatching {
                flowOf(Observable.just(viewState())).zip(flowOf(purchaseRepository.currentPurchaseParameters), VoucherPairCombiner())
                        .voucherStateFlow(this@CartViewModel)
                        .collect()
            }.onFailure { e ->
                errorEvent.sendEvent(apiExceptionHelperV2.getErrorMessage(e.cause ?: e))
            }
        }

    }

    private var countDownDisposable: Disposable? = null
    private var promotionDisposable: Disposable? = null

    fun stopCountDownPerSecond() {
        // Setting the field to null after disposing makes a second stop call a no-op.
        countDownDisposable?.dispose()
        countDownDisposable = null
    }

    fun stopRedeemRemarkCountDown() {
        promotionDisposable?.dispose()
        promotionDisposable = null
    }


    fun toggleCouponParts() {
        // The new flag is computed once so every item and the top-level state get the same value.
        val newIsCouponPartsVisible = !viewState().isCouponPartsVisible
        viewState.value = viewState().let { oldState ->
            oldState.copy(controllerItems = oldState.controllerItems.toMutableList().also { controllerItems ->
                val promoCodeItemIndex = controllerItems.indexOfFirst { it is CartControllerItem.PromoCodeItem }
                // Any item type missing from the list is skipped because its index is -1.
                if (promoCodeItemIndex != -1) {
                    controllerItems[promoCodeItemIndex] = (controllerItems[promoCodeItemIndex] as CartControllerItem.PromoCodeItem).copy(
                            isCouponPartsVisible = newIsCouponPartsVisible
                    )
                }

                val referralCodeItemIndex = controllerItems.indexOfFirst { it is CartControllerItem.ReferralCodeItem }
                if (referralCodeItemIndex != -1) {
                    controllerItems[referralCodeItemIndex] = (controllerItems[referralCodeItemIndex] as CartControllerItem.ReferralCodeItem).copy(
                            isCouponPartsVisible = newIsCouponPartsVisible
                    )
                }

                val promoRemarkItemIndex = controllerItems.indexOfFirst { it is CartControllerItem.PromoReferralInputRemarkItem }
                if (promoRemarkItemIndex != -1) {
                    val promoRemarkItem = controllerItems[promoRemarkItemIndex] as CartControllerItem.PromoReferralInputRemarkItem
                    // Hiding the parts always hides the remark. Showing them keeps the remark only
                    // if it was already shown; it is never turned on here.
                    controllerItems[promoRemarkItemIndex] = promoRemarkItem.copy(isShownRemark =
                    newIsCouponPartsVisible && promoRemarkItem.isShownRemark)
                }


                val referralStaffId = controllerItems.indexOfFirst { it is CartControllerItem.StaffIdReferralItem }
                if (referralStaffId != -1) {
                    controllerItems[referralStaffId] = (controllerItems[referralStaffId] as CartControllerItem.StaffIdReferralItem).copy(isCouponPartsVisible = newIsCouponPartsVisible)
                }

                val ids = controllerItems.indexOfFirst { it is CartControllerItem.VouchersItem }

                if (ids != -1) {
                    val index = ids
                    val vouchersItem = controllerItems[index] as CartControllerItem.VouchersItem
                    controllerItems[index] = vouchersItem.copy(isCouponPartsVisible = newIsCouponPartsVisible)
                }

                val titleToogleIndex = controllerItems.indexOfFirst { it is CartControllerItem.TitleToggleItem }
                if (titleToogleIndex != -1) {
                    // The icon shows sort_up while the parts are open and sort_down while they are
                    // closed.
                    controllerItems[titleToogleIndex] = (controllerItems[titleToogleIndex] as CartControllerItem.TitleToggleItem).copy(
                            iconId = if (newIsCouponPartsVisible) R.drawable.sort_up else R.drawable.sort_down
                    )
                }
            }, isCouponPartsVisible = newIsCouponPartsVisible)
        }
    }



    fun toggleMemberPoint() {
        // The view state is read once here, so the reducer and the toggle flag both work on the
        // state as it was when this was called.
        compositeDisposable += Observables.zip(Observable.just(viewState()), purchaseRepository.currentPurchaseParameters)
                .flatMap { (state, purchaseParameters) ->
                    purchaseRepository.saveShoppingCartForMemberPointUpdate(
                            isUsingPoint = !state.controllerItems.isMemberPointToggled(),
                            promoCode = null,
                            shoppingCartTypeId = purchaseParameters.shoppingCartTypeId,
                            isAllowChangeUsingMemberPoint = purchaseParameters.isAllowChangeUsingMemberPoint)
                            .filterApiError()
                            .map(MemberPointToggleReducer(state))
                }
                .compose(cartProcessorHolder.getCartProcessor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { throwable ->
                    Timber.e(throwable)
                    // A failed save or processor step becomes the current state with loading
                    // cleared and an API error message, so the spinner never stays on. The stream
                    // ends after this item.
                    viewState().copy(isLoading = false
                            , error = apiExceptionHelperV2.getErrorMessage(throwable))
                }
                .startWith(viewState().copy(isLoading = true))
                .subscribe { viewState.value = it }
    }




    fun updateDateOfBirth(dateOfBirthCalendar: Calendar) {
        compositeDisposable += Observable.fromCallable { viewState().updateDateOfBirth(dateOfBirthCalendar) }
                .subscribe { viewState.value = it }
    }

}
