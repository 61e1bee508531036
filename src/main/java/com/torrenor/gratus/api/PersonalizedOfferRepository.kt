/*
 * Builds request models for personalized-offer and cart swap-out calls and hands them to two
 * Retrofit services, returning each call's Observable unchanged. Landing and item-type lookups go
 * to PersonalizedOfferService, while swap-out item types and cart reads and writes go to
 * PurchaseV4Service. The two cart calls take the current shopping cart GUID from
 * ShoppingCartGuidManager, so they rely on that manager holding the cart the user is working on.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferPartRequest
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferRequest
import com.torrenor.gratus.model.GetShoppingCartByGuidRequest
import com.torrenor.gratus.model.SaveShoppingCartForSwapOutItemUpdateRequest
import javax.inject.Inject

class PersonalizedOfferRepository @Inject constructor(
        private val personalizedOfferService: PersonalizedOfferService,
        private val purchaseV4Service: PurchaseV4Service,
        private val shoppingCartGuidManager: ShoppingCartGuidManager
) {

    /**
     * The landing contents need nothing beyond a default base request.
     */
    fun getContentsForPersonalizedOfferLanding() =
            personalizedOfferService.getContentsForPersonalizedOfferLanding(BaseRequestModel())

    fun getItemTypeForPersonalizedOffer(appPageId: Int) =
            personalizedOfferService.getItemTypeForPersonalizedOffer(GetItemTypeForPersonalizedOfferRequest(appPageId))

    fun getItemTypeForPersonalizedOfferPart(itemTypeId: Int) =
            personalizedOfferService.getItemTypeForPersonalizedOfferPart(GetItemTypeForPersonalizedOfferPartRequest(itemTypeId))

    fun getItemTypesForShoppingCartTreatmentSwapOut() =
            purchaseV4Service.getItemTypesForShoppingCartTreatmentSwapOut(BaseRequestModel())

    /**
     * The GUID is read when this method runs, not when the Observable is subscribed, so a GUID set
     * later is not picked up by an Observable already returned.
     */
    fun getShoppingCartByGuid(isRequiredDeliveryPayment: Boolean) =
            purchaseV4Service.getShoppingCartByGuid(
                    GetShoppingCartByGuidRequest(
                            isRequiredDeliveryPayment,
                            shoppingCartGuid = shoppingCartGuidManager.get()
                    )
            )

    /**
     * The brand list goes into the request as given, together with the GUID read at the time of
     * this call.
     */
    fun saveShoppingCartForSwapOutItemUpdate(brands: List<SaveShoppingCartForSwapOutItemUpdateRequest.Brand>) =
            purchaseV4Service.saveShoppingCartForSwapOutItemUpdate(
                    SaveShoppingCartForSwapOutItemUpdateRequest(
                            brands,
                            shoppingCartGuid = shoppingCartGuidManager.get()
                    )
            )
}
