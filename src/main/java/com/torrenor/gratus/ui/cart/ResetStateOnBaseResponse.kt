package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.BaseResponse

/**
 * Ignores the response body and only clears isLoading on the captured state.
 */
internal class ResetStateOnBaseResponse(private val state: CartViewState) :
    (BaseResponse) -> CartViewState {
    override fun invoke(it: BaseResponse) = state.copy(isLoading = false)
}
