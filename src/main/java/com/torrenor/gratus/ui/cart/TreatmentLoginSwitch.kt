/*
 * Starts the treatment cart request from the previous state's selected country code and mobile
 * number. It first emits a loading state with the keyboard hidden, then fetches the cart off the
 * main thread and hands each response to TreatmentLoginResponseHandler.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TreatmentLoginSwitch(
    private val holder: CartProcessorHolder
) : (CartViewState) -> ObservableSource<out CartViewState> {

    override fun invoke(previousState: CartViewState): ObservableSource<out CartViewState> {
        val countryCode = previousState.controllerItems.selectedMobileNumberCountryCode
        val mobileNumber = previousState.controllerItems.mobileNumber
        // switchMap drops a still-running registration lookup when a newer cart response arrives.
        return getShoppingCartForTreatment(countryCode, mobileNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap(TreatmentLoginResponseHandler(holder, countryCode, mobileNumber))
            .startWith(previousState.copy(isLoading = true, isHideKeyboard = true))
    }

    private fun getShoppingCartForTreatment(
        countryCode: String,
        mobileNumber: String
    ) = holder.purchaseRepository.getShoppingCartForTreatment(countryCode, mobileNumber)
        .filterApiError()
}
