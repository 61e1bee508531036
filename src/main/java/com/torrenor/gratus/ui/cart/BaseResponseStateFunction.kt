package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.BaseResponse

internal class BaseResponseStateFunction(
    private val previousState: CartViewState
) : (BaseResponse) -> CartViewState {

    /**
     * Response is ignored; returns the earlier state with isLoading cleared.
     */
    override fun invoke(ignore: BaseResponse): CartViewState {
        return previousState.copy(isLoading = false)
    }
}
