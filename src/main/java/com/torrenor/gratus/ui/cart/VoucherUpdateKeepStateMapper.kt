/*
 * Returns the captured state untouched for any voucher update reply, with no pop-up check made.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.SaveShoppingCartForVoucherUpdateResponse

internal class VoucherUpdateKeepStateMapper(private val state: CartViewState) :
    (SaveShoppingCartForVoucherUpdateResponse) -> CartViewState {
    override fun invoke(it: SaveShoppingCartForVoucherUpdateResponse) = state
}
