/*
 * Continues the SMS login checkout once the member registration status is known. An email that is
 * already registered ends the flow with a single state carrying an error message. Otherwise the
 * email, SMS code, gender, birth date and opt-out choice from the controller items are stored in
 * the purchase repository. The SMS code is then verified, the result is mapped to a login state,
 * run through the cart processor, and finished by FinishCartStateMapper.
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
import java.util.Calendar

internal class ProceedSmsLoginFlow(
    private val viewModel: CartViewModel,
    private val email: String,
    private val state: CartViewState
) : (GetMemberForRegistrationStatusResponse) -> ObservableSource<out CartViewState> {

    override fun invoke(response: GetMemberForRegistrationStatusResponse): ObservableSource<out CartViewState> {
        val memberRegStatus = response.responseResult?.getMemberForRegistrationStatus
        // A null response result or null status counts as not registered, so it takes the
        // registration path.
        return if (memberRegStatus?.isRegisteredEmail == true) {
            Observable.just(viewModel.viewState()
                    .copy(
                            isLoading = false,
                            errorMessage = viewModel.getApplication<Application>().getString(R.string.login_register_email_registered)
                    ))
        } else {
            viewModel.purchaseRepository.sourceSemiMemberRegistrationEmail(email)
            // Each optional field is passed to the repository only when it is set; a null value
            // skips the call instead of sending null.
            state.controllerItems.smsCode.also {
                if (it != null) {
                    viewModel.purchaseRepository.sourceSemiMemberRegistrationSmsCode(it)

                }
            }

            state.controllerItems.getSelectedGenderItem().also {
                if (it != null) {
                    viewModel.purchaseRepository.sourceSemiMemberRegistrationGender(it.value)

                }
            }

            state.controllerItems.dateOfBirthCalendar.also {
                if (it != null) {
                    viewModel.purchaseRepository.sourceSemiMemberRegistrationBirthYear(it.get(Calendar.YEAR))
                    // Calendar.MONTH is zero-based, so adding one gives 1 to 12; a January birth
                    // date yields 0 + 1 = 1.
                    viewModel.purchaseRepository.sourceSemiMemberRegistrationBirthMonth(it.get(Calendar.MONTH)+1)
                    viewModel.purchaseRepository.sourceSemiMemberRegistrationBirthDay(it.get(Calendar.DAY_OF_MONTH))
                }
            }


            // The opt-out choice is always sent, since it is not nullable here.
            viewModel.purchaseRepository.sourceSemiMemberRegistrationIsOptOut(state.controllerItems.isOptOut)
            // The verification code is read from purchaseParameters, not from
            // state.controllerItems.smsCode, with an empty string when it is null.
            return viewModel.purchaseRepository
                    .getVerifySMSVerificationCodeResultForLogin(viewModel.purchaseRepository.purchaseParameters.smsCode ?: "")
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn((AndroidSchedulers.mainThread()))
                    .map(ProceedLoginStateMapper(viewModel))
                    .compose(viewModel.cartProcessorHolder.getCartProcessor)
                    .map(FinishCartStateMapper)
        }
    }
}
