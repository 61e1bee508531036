/*
 * Builds the group-buy checkout call as a function object: given a group buy's campaign
 * identifiers, it asks the view model's purchase repository to save the shopping cart and returns
 * the response as an ObservableSource. Campaign fields come from the invoke argument. Cart type,
 * card token and any added address come from the PurchaseParameters captured at construction, so
 * the requester sends whatever those parameters hold at the moment it is invoked.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.api.GroupBuyRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.model.SaveShoppingCartForGroupBuyCheckOutResponse
import io.reactivex.ObservableSource

class GroupBuyCheckOutRequester(
        private val viewModel: ConfirmViewModel,
        private val parameters: PurchaseRepository.PurchaseParameters
) : (GroupBuyRepository.GroupBuyParameters) -> ObservableSource<out SaveShoppingCartForGroupBuyCheckOutResponse> {
    override fun invoke(groupBuyParameters: GroupBuyRepository.GroupBuyParameters): ObservableSource<out SaveShoppingCartForGroupBuyCheckOutResponse> {
        // isNewAddress and address are set only when an address was added and the selected
        // delivery method group has an address; otherwise both are null, so isNewAddress is true
        // or null, never false. Example: an added address with a delivery group that has no
        // address sends neither field. The Braintree token is null when no credit card is
        // selected.
        return viewModel.purchaseRepository.saveShoppingCartForGroupBuyCheckOut(
                campaignId = groupBuyParameters.campaignId,
                campaignGroupGuid = groupBuyParameters.campaignGroupGuid,
                shoppingCartTypeId = parameters.shoppingCartTypeId,
                paymentMethodId = 1,
                creditCardTokenBrainTree = parameters.selectedCreditCard?.tokenBraintree,
                isNewAddress = if (parameters.addedAddress != null && parameters.isSelectedDeliveryMethodGroupHasAddress) true else null,
                address = if (parameters.addedAddress == null || !parameters.isSelectedDeliveryMethodGroupHasAddress) null else AddressModel(
                        address1 = parameters.addedAddress?.address1,
                        address2 = parameters.addedAddress?.address2,
                        address3 = parameters.addedAddress?.address3,
                        block = parameters.addedAddress?.block,
                        building = parameters.addedAddress?.building,
                        cityId = parameters.addedAddress?.cityId,
                        contactNo = parameters.addedAddress?.contactNo,
                        contactPerson = parameters.addedAddress?.contactPerson,
                        countryId = parameters.addedAddress?.countryId,
                        districtId = parameters.addedAddress?.districtId,
                        flat = parameters.addedAddress?.flat,
                        floor = parameters.addedAddress?.floor,
                        identityNo = parameters.addedAddress?.identityNo,
                        postalCode = parameters.addedAddress?.postalCode,
                        provinceId = parameters.addedAddress?.provinceId,
                        street = parameters.addedAddress?.street
                )
        )
    }
}
