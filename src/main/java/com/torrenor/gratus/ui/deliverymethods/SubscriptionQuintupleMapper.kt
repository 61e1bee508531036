/*
 * Pairs the captured address quadruple with a change-subscription delivery methods response,
 * producing a Quintuple whose first four values come from the quadruple and whose fifth is the
 * response.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.model.GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.model.tuples.Quintuple

internal class SubscriptionQuintupleMapper(
    private val quadruple: Quadruple<MemberAddress?, Int?, Int?, Int?>
) : (GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse) -> Quintuple<MemberAddress?, Int?, Int?, Int?, GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse> {

    /**
     * Each call reuses the captured values, so one instance can map repeated responses.
     */
    override fun invoke(it: GetDeliveryMethodsForChangeSubscriptionDeliveryAddressResponse) =
        Quintuple(quadruple.first, quadruple.second, quadruple.third, quadruple.fourth, it)

}
