/*
 * Pairs a countries response with the purchase parameters given at construction, producing the
 * pair that CountriesItemsMapper takes as input.
 */
package com.torrenor.gratus.ui.addaddress

import com.torrenor.gratus.api.PurchaseRepository.PurchaseParameters
import com.torrenor.gratus.model.GetCountriesForAddressResponse

import kotlin.Pair

internal class PurchaseParametersPairMapper(private val parameters: PurchaseParameters) :
    (GetCountriesForAddressResponse) -> Pair<PurchaseParameters, GetCountriesForAddressResponse> {

    override fun invoke(
        response: GetCountriesForAddressResponse
    ) = Pair(parameters, response)
}
