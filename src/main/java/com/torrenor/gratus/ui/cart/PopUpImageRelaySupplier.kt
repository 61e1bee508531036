/*
 * Each invoke creates a new PublishRelay of PopUpImage values; values accepted before subscribing
 * are not delivered later.
 */
package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse

internal object PopUpImageRelaySupplier :
    Function0<PublishRelay<GetShoppingCartForCampaignResponse.PopUpImage>> {
    override fun invoke() = PublishRelay.create<GetShoppingCartForCampaignResponse.PopUpImage>()
}
