/*
 * Pulls the nested result out of a promotion-code validation response, yielding null when either
 * responseResult or its result is null.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetValidationForPromotionCodeResponse

internal object PromotionCodeResultExtractor : (GetValidationForPromotionCodeResponse) -> GetValidationForPromotionCodeResponse.Result? {

    override fun invoke(it: GetValidationForPromotionCodeResponse): GetValidationForPromotionCodeResponse.Result? = it.responseResult?.result
}
