/*
 * Pulls the nested result from a voucher validation response, yielding null if responseResult or
 * its result is null.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetValidationForVoucherResponse

internal object VoucherResultExtractor : (GetValidationForVoucherResponse) -> GetValidationForVoucherResponse.Result? {

    override fun invoke(it: GetValidationForVoucherResponse): GetValidationForVoucherResponse.Result? = it.responseResult?.result
}
