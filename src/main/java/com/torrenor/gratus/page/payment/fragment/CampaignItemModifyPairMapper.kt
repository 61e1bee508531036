/*
 * A stateless singleton function that unpacks an OnCampaignItemModifyEvent into a Pair of its
 * cartTypeId and shoppingCartDtlGuid, keeping nulls as they are.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.page.payment.event.OnCampaignItemModifyEvent

object CampaignItemModifyPairMapper: (OnCampaignItemModifyEvent) -> Pair<Int?, String?> {
    override fun invoke(event: OnCampaignItemModifyEvent): Pair<Int?, String?> {
        return Pair(event.cartTypeId, event.shoppingCartDtlGuid)
    }
}
