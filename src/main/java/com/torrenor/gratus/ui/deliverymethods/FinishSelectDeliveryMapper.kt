/*
 * Turns a saved cart delivery address into the next view state: the model's current state with
 * loading cleared and navigation set to finish delivery selection; the response content is not
 * read.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.model.SaveShoppingCartAddressForUpdateDeliveryInfoResponse

internal class FinishSelectDeliveryMapper(private val model: DeliveryMethodsViewModel)
    : (SaveShoppingCartAddressForUpdateDeliveryInfoResponse) -> DeliveryMethodsViewState {

    override fun invoke(it: SaveShoppingCartAddressForUpdateDeliveryInfoResponse): DeliveryMethodsViewState {
        return model.currentState().copy(
                isLoading = false,
                navigationTarget = DeliveryMethodsViewState.NavigationTarget.FINISH_SELECT_DELIVERY
        )
    }

}
