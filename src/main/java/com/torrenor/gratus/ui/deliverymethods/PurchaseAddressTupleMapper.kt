/*
 * Extracts the address selection from purchase parameters into a Quadruple in the order: added
 * address, selected address id, country id, district id.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.api.PurchaseRepository.PurchaseParameters
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.tuples.Quadruple

internal object PurchaseAddressTupleMapper : (PurchaseParameters) -> Quadruple<MemberAddress?, Int?, Int?, Int?> {

    override fun invoke(it: PurchaseParameters) =
        Quadruple(it.addedAddress, it.selectedAddressId, it.selectedCountryId, it.selectedDistrictId)

}
