/*
 * Checks a voucher update reply for a pop-up, and otherwise returns the captured state unchanged,
 * with isLoading left as it was.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.core.exception.PopUpMessageException
import com.torrenor.gratus.model.SaveShoppingCartForVoucherUpdateResponse

internal class VoucherUpdatePopUpMapper(private val state: CartViewState) :
    (SaveShoppingCartForVoucherUpdateResponse) -> CartViewState {

    override fun invoke(it: SaveShoppingCartForVoucherUpdateResponse): CartViewState {

        val result = it.responseResult?.saveShoppingCartForVoucherUpdate

        // The throw fails the stream with PopUpMessageException. A null result, a false flag or a
        // null message passes through.
        if (result?.isDisplayPopUp == true && result.popUpMessage!=null) {
            throw PopUpMessageException(result.popUpMessage)
        }

        return state
    }
}
