/*
 * Stateless function object that returns the shopping-cart member addresses field of a combined
 * response result, usable wherever a lambda of that type is expected.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.response.GetMemberAddressesForShoppingCartResponseModel
import com.torrenor.gratus.api.model.response.ResponseResultResponseModel

internal object MemberAddressesSelector : (ResponseResultResponseModel) -> GetMemberAddressesForShoppingCartResponseModel {
    override fun invoke(responseResultResponseModel: ResponseResultResponseModel) = responseResultResponseModel.getMemberAddressesForShoppingCart
}
