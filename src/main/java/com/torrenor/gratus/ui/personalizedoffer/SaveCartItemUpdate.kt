/*
 * Sends the item chosen in the part dialog, with its add-ons, to the purchase repository as a cart
 * update. It returns the first response, taking the repository from the view model.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.SaveShoppingCartForItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForItemUpdateResponse
import com.torrenor.gratus.ui.personalizedofferpartdialog.PersonalizedOfferPartDialogFragment

/**
 * Saves the chosen treatment item together with its add-ons to the shopping cart
 * and blocks until the first response arrives.
 */
class SaveCartItemUpdate(private val model: PersonalizedOfferViewModel,
                         private val response: PersonalizedOfferPartDialogFragment.Response) {

    /**
     * blockingFirst holds the calling thread until the first emission, and throws if the stream
     * errors or completes empty.
     */
    operator fun invoke(): SaveShoppingCartForItemUpdateResponse {
        // The list always holds exactly one ItemType.
        return model.purchaseRepository.saveShoppingCartForItemUpdateV4(listOf(
                SaveShoppingCartForItemUpdateRequest.ItemType(
                        response.treatmentItem.itemTypeIdParent,
                        response.treatmentItem.itemTypeId,
                        response.treatmentItem.priceTypeId,
                        response.treatmentItem.addOn.map {
                            // Each add-on becomes one ItemTypeAddOn, in order; an empty addOn list
                            // sends an empty list.
                            SaveShoppingCartForItemUpdateRequest.ItemTypeAddOn(
                                    it.itemTypeGroupIdParent,
                                    it.itemTypeId,
                                    it.priceTypeId,
                                    it.qty)
                        }
                ))
        ).blockingFirst()
    }
}
