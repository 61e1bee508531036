/*
 * Turns a treatment cart response into the next cart view state. An EDM booking yields a
 * navigation state. Otherwise, when the conditions hold, the member's registration status is
 * fetched for the given country code and mobile number. TreatmentCartRegistrationStatusMapper then
 * maps that status together with the original response.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShoppingCartForTreatmentResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TreatmentLoginResponseHandler(
    private val holder: CartProcessorHolder,
    private val countryCode: String,
    private val mobileNumber: String
) : (GetShoppingCartForTreatmentResponse) -> ObservableSource<out CartViewState> {

    override fun invoke(response: GetShoppingCartForTreatmentResponse): ObservableSource<out CartViewState> {
        val responseResult = response.responseResult
        val getShoppingCartForTreatment = responseResult?.getShoppingCartForTreatment

        // Checked first, so an EDM booking navigates without any registration lookup.
        if (getShoppingCartForTreatment?.isEdmBooking == true) {
            return Observable.just(
                holder.cartViewModel.viewState()
                    .copy(
                        navigationTarget = CartViewState.NavigationTarget.EdmTreatmentCart
                    )
            )
        }

        // Registration status is only checked when a country code is selected and every cart item is enabled
        return if (countryCode.isNotEmpty() &&
            getShoppingCartForTreatment?.shoppingCartDtls?.all { it.isEnabled == true } == true
        ) {
            // The lookup and the extractor run on an io thread; the mapper runs on the main
            // thread.
            getRegistrationStatus()
                .map(RegistrationStatusExtractor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(TreatmentCartRegistrationStatusMapper(holder, response))
        } else {
            // A null cart or item list lands here and re-emits the view model's current state. An
            // empty list instead passes all and triggers the lookup.
            Observable.just(holder.cartViewModel.viewState())
        }
    }

    private fun getRegistrationStatus() =
        holder.purchaseRepository.getMemberForRegistrationStatus(countryCode, mobileNumber)
            .filterApiError()
}
