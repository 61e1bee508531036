/*
 * Fetches the campaign shopping cart from the purchase repository using the fields of one set of
 * purchase parameters. Each response is tapped so the cart type id it returns is stored before
 * subscribers see it.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import io.reactivex.ObservableSource

internal class GivingCartPurchaseFetcher(
        private val cartProcessorHolder: CartProcessorHolder
) : (PurchaseRepository.PurchaseParameters) -> ObservableSource<out GetShoppingCartForCampaignResponse?> {

    /**
     * Birth date, gender and mobile number are passed by position, and isDefaultUseGratusDollar is
     * sent as null. doOnNext runs the store action on each emission and leaves the emission
     * unchanged.
     */
    override fun invoke(parameters: PurchaseRepository.PurchaseParameters): ObservableSource<out GetShoppingCartForCampaignResponse?> =
            cartProcessorHolder.purchaseRepository.getShoppingCartForCampaign(
                    parameters.birthDay, parameters.birthMonth, parameters.birthYear, parameters.gender,
                    parameters.mobileNoCountryCode, parameters.mobileNo,
                    shoppingCartTypeId = parameters.shoppingCartTypeId, isDefaultUseGratusDollar = null
            ).doOnNext(GivingCartStoreTypeIdAction(cartProcessorHolder, parameters))
}
