/*
 * Checks whether the mobile number in the cart state belongs to a registered member and turns the
 * answer into new cart states. The repository call runs on the io scheduler, and results move to
 * the main thread before RegistrationStatusHandler and the privacy-policy transformer run.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ProductAndCampaignSimplifiedLoginProcessor(private val holder: CartProcessorHolder) :
    (CartViewState) -> ObservableSource<out CartViewState> {

    override fun invoke(previousState: CartViewState): ObservableSource<out CartViewState> {
        // Country code and number are read from the previous state's controller items, so whatever
        // they hold at this moment is what gets looked up.
        val mobileCountryCode = previousState.controllerItems.selectedMobileNumberCountryCode
        val mobileNumber = previousState.controllerItems.mobileNumber
        return holder.purchaseRepository.getMemberForRegistrationStatus(mobileCountryCode, mobileNumber)
            .filterApiError()
            .map(RegistrationStatusExtractor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(RegistrationStatusHandler(holder))
            .compose(holder.setPrivacyPolicyToBottomProcessor)
    }
}
