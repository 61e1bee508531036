/*
 * Each invoke creates a new PublishRelay of ItemType values; items accepted before a subscriber
 * attaches are not replayed to it.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse

internal object ItemTypeRelaySupplier :
    Function0<PublishRelay<GetItemTypesForShoppingCartSpecialOfferResponse.ItemType>> {
    override fun invoke() =
        PublishRelay.create<GetItemTypesForShoppingCartSpecialOfferResponse.ItemType>()
}
