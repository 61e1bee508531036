/*
 * Continues the SMS-only checkout once the registration status is known. An already registered
 * email yields one state with an error message. Otherwise the email, SMS code and opt-out choice
 * are stored in the purchase repository, and the SMS code is verified, ending in the finish-cart
 * navigation state.
 */
package com.torrenor.gratus.ui.cart

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ProceedSmsOnlyFlow(
    private val viewModel: CartViewModel,
    private val email: String,
    private val state: CartViewState) : (GetMemberForRegistrationStatusResponse) -> ObservableSource<out CartViewState> {

    override fun invoke(response: GetMemberForRegistrationStatusResponse): ObservableSource<out CartViewState> {
        val memberRegStatus = response.responseResult?.getMemberForRegistrationStatus

        // A null response result or null status is treated as not registered.
        return if (memberRegStatus?.isRegisteredEmail == true) {
            Observable.just(viewModel.viewState()
                    .copy(
                            isLoading = false,
                            errorMessage = viewModel.getApplication<Application>().getString(R.string.login_register_email_registered)
                    ))
        } else {
            viewModel.purchaseRepository.sourceSemiMemberRegistrationEmail(email)

            // Unlike the login flow, gender and birth date are not sent; the SMS code is skipped
            // when null.
            state.controllerItems.smsCode.also {
                if (it != null) {
                    viewModel.purchaseRepository.sourceSemiMemberRegistrationSmsCode(it)

                }
            }

            viewModel.purchaseRepository.sourceSemiMemberRegistrationIsOptOut(state.controllerItems.isOptOut)

            return viewModel.purchaseRepository
                    .getVerifySMSVerificationCodeResultForLogin(viewModel.purchaseRepository.purchaseParameters.smsCode ?: "")
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn((AndroidSchedulers.mainThread()))
                    .map(ProceedVerifyResultMapper(viewModel))
        }
    }
}
