/*
 * Chooses the repository request and the response mapper from the purchase's shopping-cart type.
 * Every supported type yields an observable of the same four-part result: rows, price, button text
 * and tracking object. Web and app variants of a type share the same request and mapper. Any
 * unsupported type throws NotImplementedError as soon as this is invoked, before an observable is
 * created.
 */
package com.torrenor.gratus.ui.confirm

import android.app.Application
import com.google.gson.JsonObject
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.tuples.Quadruple
import io.reactivex.ObservableSource

class ShoppingCartProcessor (
        private val model: ConfirmViewModel,
        private val application: Application
) : (PurchaseRepository.PurchaseParameters) -> ObservableSource<out Quadruple<List<Any>, String, String, JsonObject?>> {

    /**
     * The branch is chosen once per call, so each parameter set is matched to exactly one request.
     */
    override fun invoke(purchaseParameters: PurchaseRepository.PurchaseParameters): ObservableSource<out Quadruple<List<Any>, String, String, JsonObject?>> = when (purchaseParameters.shoppingCartTypeId) {

        // Group buy is the only branch that passes the cart type id to its repository call, and
        // its request comes from the group-buy repository, not the purchase repository.
        ShoppingCartTypeId.GROUP_BUY -> model.groupBuyRepository.getShoppingCartForGroupBuy(purchaseParameters.shoppingCartTypeId)
                .map(ShoppingCartToQuadrupleMapper(model, purchaseParameters))

        ShoppingCartTypeId.PRODUCT_FOR_WEB,
        ShoppingCartTypeId.PRODUCT -> model.purchaseRepository.getShoppingCartForProduct()
                .map(CartResponseMapper(model, purchaseParameters))
        ShoppingCartTypeId.SUBSCRIPTION_FOR_WEB,
        ShoppingCartTypeId.SUBSCRIPTION -> model.purchaseRepository.getShoppingCartForSubscription()
                .map(SubscriptionCartMapper(model, purchaseParameters))

        // The treatment request is the only single-type branch that sends the mobile country code
        // and number.
        ShoppingCartTypeId.TREATMENT_FOR_WEB,
        ShoppingCartTypeId.TREATMENT -> model.purchaseRepository.getShoppingCartForTreatment(purchaseParameters.mobileNoCountryCode, purchaseParameters.mobileNo)
                .map(TreatmentCartMapper(model, purchaseParameters))
        // These six types share the campaign request, which sends birth date, gender, mobile
        // details and the cart type, with isDefaultUseGratusDollar passed as null. Its mapper is
        // the only one here that also receives the application.
        ShoppingCartTypeId.ICB,
        ShoppingCartTypeId.NEW_GRATUS_PASS,
        ShoppingCartTypeId.CAMPAIGN,
        ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
        ShoppingCartTypeId.GIVING,
        ShoppingCartTypeId.COMBINED -> model.purchaseRepository.getShoppingCartForCampaign(
                purchaseParameters.birthDay, purchaseParameters.birthMonth, purchaseParameters.birthYear, purchaseParameters.gender,
                purchaseParameters.mobileNoCountryCode, purchaseParameters.mobileNo,
                shoppingCartTypeId = purchaseParameters.shoppingCartTypeId, isDefaultUseGratusDollar = null
        ).map(CampaignCartMapper(model, purchaseParameters, application))

        else -> throw NotImplementedError()

    }

}
