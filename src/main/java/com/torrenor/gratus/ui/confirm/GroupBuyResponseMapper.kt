/*
 * Turns a group-buy checkout response into the Quadruple consumed by
 * SaveShoppingCartViewStateMapper, and holds no state of its own.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.model.SaveShoppingCartForGroupBuyCheckOutResponse
import com.torrenor.gratus.model.tuples.Quadruple

object GroupBuyResponseMapper : (SaveShoppingCartForGroupBuyCheckOutResponse) -> Quadruple<String, String, ConfirmViewState.NavigationTarget.GroupBuyThankYou, ConfirmViewModel.Info> {
    override fun invoke(response: SaveShoppingCartForGroupBuyCheckOutResponse): Quadruple<String, String, ConfirmViewState.NavigationTarget.GroupBuyThankYou, ConfirmViewModel.Info> {
        // Null when responseResult or its checkout field is missing; the reads below then yield
        // null, and -1 for pageActionId.
        val payload = response.responseResult?.saveShoppingCartForGroupBuyCheckOut
        val errorMessage = ""
        val destination = ConfirmViewState.NavigationTarget.GroupBuyThankYou
        // Both strings are empty, so the view-state mapper takes its Info branch.
        return Quadruple(errorMessage, "", destination, ConfirmViewModel.Info(
                payload?.pageActionId ?: -1,
                payload?.invoiceNo,
                payload?.workOrderGuid,
                payload?.message,
                destination
        ))
    }
}
