/*
 * Ignores the response and returns the captured state unchanged, leaving isLoading exactly as it
 * was.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.BaseResponse

internal class ReturnStateFunction(
    private val state: CartViewState
) : (BaseResponse) -> CartViewState {
    override fun invoke(response: BaseResponse): CartViewState {
        return state
    }
}
