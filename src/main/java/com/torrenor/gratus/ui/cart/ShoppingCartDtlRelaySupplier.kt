/*
 * Each invoke creates a new PublishRelay of ShoppingCartDtl values; items accepted before a
 * subscriber attaches are not replayed to it.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse

internal object ShoppingCartDtlRelaySupplier :
    Function0<PublishRelay<GetShoppingCartForCampaignResponse.ShoppingCartDtl>> {
    override fun invoke() =
        PublishRelay.create<GetShoppingCartForCampaignResponse.ShoppingCartDtl>()
}
