/*
 * Stateless function object that returns the affiliate gift-redeem requests field of a combined
 * response result, usable wherever a lambda of that type is expected.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.response.GetRequestGiftRedeemsForAffiliateResponseModel
import com.torrenor.gratus.api.model.response.ResponseResultResponseModel

internal object RequestGiftRedeemsSelector : (ResponseResultResponseModel) -> GetRequestGiftRedeemsForAffiliateResponseModel {
    override fun invoke(responseResultResponseModel: ResponseResultResponseModel) = responseResultResponseModel.getRequestGiftRedeemsForAffiliate
}
