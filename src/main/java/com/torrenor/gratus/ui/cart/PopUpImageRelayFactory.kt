package com.torrenor.gratus.ui.cart

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse

/**
 * Each call builds a new relay; late subscribers miss pop-up pairs already emitted.
 */
internal object PopUpImageRelayFactory : () -> PublishRelay<Pair<Boolean, GetShoppingCartForCampaignResponse.PopUpImage>> {
    override fun invoke(): PublishRelay<Pair<Boolean, GetShoppingCartForCampaignResponse.PopUpImage>> {
        return PublishRelay.create()
    }
}
