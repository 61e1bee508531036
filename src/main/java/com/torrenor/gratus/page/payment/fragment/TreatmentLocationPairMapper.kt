/*
 * A stateless singleton function that turns an OnSelectTreatmentLocationEvent into a Pair of
 * cartTypeId and shoppingCartDtlGuid, with nulls passed through.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.page.payment.event.OnSelectTreatmentLocationEvent

object TreatmentLocationPairMapper: (OnSelectTreatmentLocationEvent) -> Pair<Int?, String?> {
    override fun invoke(event: OnSelectTreatmentLocationEvent): Pair<Int?, String?> {
        return Pair(event.cartTypeId, event.shoppingCartDtlGuid)
    }
}
