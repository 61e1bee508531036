/*
 * Resets the voucher for the shopping cart type held in the given data source, and returns the
 * response after filterApiError.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveShoppingCartForVoucherUpdateResponse

class ResetShoppingCartVoucherCall(
    private val viewModel: PersonalizedOfferViewModel,
    private val source: PersonalizedOfferViewModel.DataSource
) {

    /**
     * Blocks the calling thread until the first response arrives, and throws any stream error.
     */
    operator fun invoke(): SaveShoppingCartForVoucherUpdateResponse =
        viewModel.purchaseRepository.resetShoppingCartVoucher(source.shoppingCartTypeId).filterApiError()
            .blockingFirst()

}
