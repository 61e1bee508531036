/*
 * Turns a freshly fetched subscription shopping cart into the confirm screen's result stream,
 * first checking that the cart's discounted unit price still equals the one held in the purchase
 * parameters. A mismatch short-circuits with a message and no navigation. Otherwise the checkout
 * is saved through the view model's purchase repository, API errors are filtered, and the reply is
 * mapped by SubscriptionCheckOutResponseMapper into the Quadruple the caller consumes.
 */
package com.torrenor.gratus.ui.confirm

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShoppingCartForSubscriptionResponse
import com.torrenor.gratus.model.tuples.Quadruple
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class SubscriptionCheckoutMapper(
    private val purchaseParameters: PurchaseRepository.PurchaseParameters,
    private val viewModel: ConfirmViewModel
) : (GetShoppingCartForSubscriptionResponse) -> ObservableSource<Quadruple<String, String, ConfirmViewState.NavigationTarget.SubscriptionThankYou?, ConfirmViewModel.Info?>> {
    /**
     * The address and its two true flags are sent only when an address was added and the selected
     * delivery method group has one; otherwise all three arguments are null.
     */
    override fun invoke(getShoppingCartResponse: GetShoppingCartForSubscriptionResponse)
            : ObservableSource<Quadruple<String, String, ConfirmViewState.NavigationTarget.SubscriptionThankYou?, ConfirmViewModel.Info?>> {

        // Only the first cart line is compared. A missing result, an empty detail list or a null
        // price all fall back to 0.0, so a null result against a stored price of 120.0 takes the
        // new-offer branch.
        val latestPrice = getShoppingCartResponse.responseResult
            ?.getShoppingCartForSubscription
            ?.shoppingCartDtls
            ?.firstOrNull()
            ?.unitPriceDiscounted ?: 0.0
        // Exact double equality is used, so any difference at all counts as a changed price.
        if (latestPrice != purchaseParameters.unitPriceDiscounted) {

            // if the price is changed, use this
            val message = viewModel.getApplication<Application>().getString(R.string.product_subscription_new_offer_update_message)
            // The empty first string and the null target and info leave the caller only the
            // message, and the checkout is not saved in this branch.
            return Observable.just(Quadruple("", message, null, null))

        } else return viewModel.purchaseRepository.saveShoppingCartForSubscriptionCheckOut(
                purchaseParameters.shoppingCartTypeId,
                1,
                true,
                purchaseParameters.selectedCreditCard?.maskNumber,
                purchaseParameters.selectedCreditCard?.tokenBraintree,
                purchaseParameters.addedAddress?.takeIf { purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }?.let { true },
                purchaseParameters.addedAddress?.takeIf { purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }?.let { true },
                purchaseParameters.addedAddress?.takeIf { purchaseParameters.isSelectedDeliveryMethodGroupHasAddress }?.let { addedAddress ->
                    AddressModel(
                        addedAddress.address1,
                        addedAddress.address2,
                        addedAddress.address3,
                        addedAddress.block,
                        addedAddress.building,
                        addedAddress.cityId,
                        addedAddress.contactNo,
                        addedAddress.contactPerson,
                        countryId = addedAddress.countryId,
                        districtId = addedAddress.districtId,
                        flat = addedAddress.flat,
                        floor = addedAddress.floor,
                        identityNo = addedAddress.identityNo,
                        postalCode = addedAddress.postalCode,
                        provinceId = addedAddress.provinceId,
                        street = addedAddress.street
                    )
                },
                purchaseParameters.memberEmail
            ).filterApiError().map(SubscriptionCheckOutResponseMapper(viewModel))
    }

}
