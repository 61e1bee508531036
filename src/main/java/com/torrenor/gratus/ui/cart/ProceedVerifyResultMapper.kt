/*
 * Ignores the content of the SMS verification response and returns the current view state with
 * loading cleared and navigation set to finish the cart.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetVerifySmsVerificationCodeResultForLoginResponse

internal class ProceedVerifyResultMapper(private val viewModel: CartViewModel) : (GetVerifySmsVerificationCodeResultForLoginResponse) -> CartViewState {

    override fun invoke(it: GetVerifySmsVerificationCodeResultForLoginResponse): CartViewState {

        return viewModel.viewState().copy(isLoading = false, navigationTarget = CartViewState.NavigationTarget.FinishCart)
    }
}
