package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.BaseResponse

/**
 * Clears isLoading on the state captured before the request; response fields are unused.
 */
internal class ItemUpdateResetMapper(private val state: CartViewState) :
    (BaseResponse) -> CartViewState {
    override fun invoke(it: BaseResponse) =
        state.copy(isLoading = false)

}
