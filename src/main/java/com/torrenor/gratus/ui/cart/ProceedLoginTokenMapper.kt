/*
 * Stores the token built from an access-token response in the user manager, then has the
 * after-login view model call its extra API, and returns the current view state with loading
 * cleared.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetAccessTokenForLoginResponse
import com.torrenor.gratus.model.TokenModel

internal class ProceedLoginTokenMapper(private val viewModel: CartViewModel) : (GetAccessTokenForLoginResponse) -> CartViewState {

    override fun invoke(response: GetAccessTokenForLoginResponse): CartViewState {
        viewModel.userManager.setUserToken(TokenModel.from(response))
        viewModel.afterLoginViewModel.callExtraAPI()
        return viewModel.viewState().copy(isLoading = false)
    }
}
