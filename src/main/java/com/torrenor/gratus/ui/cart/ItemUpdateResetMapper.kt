package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.BaseResponse

/**
 * Clears isPopUpShown on the state captured before the request; response fields are unused.
 */
internal class ItemUpdateResetMapper(private val state: CartViewState) :
    (BaseResponse) -> CartViewState {
    override fun invoke(it: BaseResponse) =
        state.copy(isPopUpShown = false)

}
