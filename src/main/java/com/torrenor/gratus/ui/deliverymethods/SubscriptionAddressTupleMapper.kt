/*
 * Extracts the address selection from subscription parameters into a Quadruple, using the same
 * field order as the purchase mapping so both flows yield the same tuple shape.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.api.SubscriptionRepository.SubscriptionParameters
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.tuples.Quadruple

internal object SubscriptionAddressTupleMapper : (SubscriptionParameters) -> Quadruple<MemberAddress?, Int?, Int?, Int?> {

    override fun invoke(it: SubscriptionParameters) =
        Quadruple(it.addedAddress, it.selectedAddressId, it.selectedCountryId, it.selectedDistrictId)

}
