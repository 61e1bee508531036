/*
 * Stateless function object that returns the subscription checkout cart field of a combined
 * response result, usable where a lambda of that type is expected.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.response.ResponseResultResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForSubscriptionCheckOutResponseModel

internal object SaveShoppingCartForSubscriptionCheckOutSelector : (ResponseResultResponseModel) -> SaveShoppingCartForSubscriptionCheckOutResponseModel {
    override fun invoke(responseResultResponseModel: ResponseResultResponseModel) = responseResultResponseModel.saveShoppingCartForSubscriptionCheckOut
}
