package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.model.SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponse

/**
 * Ignores the response contents: clears loading and sets the finish navigation target on a copy of
 * the current state.
 */
internal class FinishSelectDeliveryMapper(
    private val model: DeliveryMethodsViewModel
) :
    (SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponse) -> DeliveryMethodsViewState {

    override fun invoke(it: SaveMemberContractAddressForChangeSubscriptionDeliveryAddressResponse) =
        model.currentState.copy(
            isLoading = false,
            navigationTarget = DeliveryMethodsViewState.NavigationTarget.FINISH_SELECT_DELIVERY
        )

}
