/*
 * Runs after a member terms-and-conditions response and adds the special offer from the purchase
 * parameters to the cart with quantity 1. Campaign and skin snap campaign carts use the campaign
 * item update request. Every other cart type uses the plain item update request. The response
 * itself is never read, and API errors are filtered in both branches.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.SaveMemberTermAndConditionResponse
import io.reactivex.ObservableSource

internal class SpecialOfferSaveFunction(
    private val parameters: PurchaseRepository.PurchaseParameters,
    private val viewModel: CartViewModel
) : (SaveMemberTermAndConditionResponse) -> ObservableSource<out BaseResponse> {

    /**
     * specialOffer and its itemTypeId must be non-null, because the !! assertions throw otherwise.
     */
    override fun invoke(response: SaveMemberTermAndConditionResponse): ObservableSource<out BaseResponse> {
        return when (parameters.shoppingCartTypeId) {
            ShoppingCartTypeId.CAMPAIGN, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN -> {
                viewModel.purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                    parameters.shoppingCartTypeId,
                    itemTypeId = parameters.specialOffer!!.itemTypeId!!,
                    priceTypeId = parameters.specialOffer!!.priceTypeId,
                    isNewCart = false,
                    qty = 1
                ).filterApiError()
            }
            else -> {
                // Sends the same item, price type and quantity 1 as the campaign branch, but
                // passes them positionally.
                viewModel.purchaseRepository.saveShoppingCartForItemUpdate(
                    parameters.shoppingCartTypeId,
                    parameters.specialOffer!!.itemTypeId!!,
                    null,
                    parameters.specialOffer!!.priceTypeId,
                    1,
                    null
                ).filterApiError()
            }
        }
    }
}
