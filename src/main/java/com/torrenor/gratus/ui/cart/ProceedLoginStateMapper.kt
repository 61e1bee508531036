/*
 * Ignores the SMS-verification login reply and returns the view model's state as read at call
 * time, with no field changed, not even isLoading.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetVerifySmsVerificationCodeResultForLoginResponse

internal class ProceedLoginStateMapper(private val model: CartViewModel) :
    (GetVerifySmsVerificationCodeResultForLoginResponse) -> CartViewState {
    override fun invoke(it: GetVerifySmsVerificationCodeResultForLoginResponse): CartViewState =
        model.viewState()
}
