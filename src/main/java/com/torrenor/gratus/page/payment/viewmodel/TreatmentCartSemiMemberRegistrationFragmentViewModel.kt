/*
 * Drives the semi-member registration step of the treatment cart. onViewCreated stores the cart
 * params and calls sendSMS, which starts a resend countdown and requests an SMS code for the
 * stored phone. onConfirmClicked then runs three API calls in order: email registration check, SMS
 * code verification and credit-card URL fetch. It saves the entered values into params and emits
 * the URL on one of two navigation subjects. params is lateinit and read by both flows, so
 * onViewCreated must run first, and every subscription lives in one CompositeDisposable that
 * onCleared empties.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetCreditCardUrlForAddCreditCardRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetVerifySMSVerificationCodeResultForLoginRequestModel
import com.torrenor.gratus.api.model.response.GetMemberForRegistrationStatusResponseModel
import com.torrenor.gratus.api.model.response.GetVerifySMSVerificationCodeResultForLoginResponseModel
import com.torrenor.gratus.core.RecaptchaClientManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.page.payment.model.TreatmentCartParams
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@FragmentScope
class TreatmentCartSemiMemberRegistrationFragmentViewModel
@Inject constructor(
    private val application: Application,
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val commonRepository: CommonRepository,
    private val recaptchaClientManager: RecaptchaClientManager
) : BaseFragmentViewModel() {

    companion object {
        // Seconds before the SMS code can be resent.
        const val COUNTER = 120L
    }

    // Holds every subscription this ViewModel starts; clearing it in onCleared stops the countdown
    // and any pending API chain.
    private val disposables = CompositeDisposable()
    // A BehaviorSubject, so an observer that subscribes late still gets the latest
    // remaining-seconds value at once.
    val resendCounterSubject = BehaviorSubject.create<Int>()
    val changeToTreatmentCartConfirmFragmentSubject = PublishSubject.create<String>()
    val changeToAddCreditCardFragmentSubject = PublishSubject.create<String>()
    lateinit var params: TreatmentCartParams

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private fun fetchCreditCardUrl() =
        apiManager.getCreditCardUrlForAddCreditCard(
            GetCreditCardUrlForAddCreditCardRequestModel(
                2
            )
        )

    // Each flatMap runs only after the previous call emits. An exception thrown in a doOnNext
    // turns into onError, which skips the remaining calls and goes straight to the error callback.
    fun onConfirmClicked(code: String, email: String, optOut: Boolean) {
        fetchRegistrationStatus(email)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnNext {
                // Comparing with true treats a null flag the same as "not registered", so only an
                // explicit true stops the chain.
                if (it.isRegisteredEmail == true) {
                    // The message of this exception is what apiExceptionHelper turns into the
                    // shown error text.
                    throw Exception(
                        application.getString(
                            R.string.login_register_email_registered
                        )
                    )
                }
            }
            .flatMap(fun(_: GetMemberForRegistrationStatusResponseModel) = fetchVerificationResult(code))
            .doOnNext {
                // Only an explicit false fails here; a null isVerified lets the chain go on to the
                // card URL fetch.
                if (it.isVerified == false) {
                    throw IllegalStateException()
                }
            }
            .flatMap(fun(_: GetVerifySMSVerificationCodeResultForLoginResponseModel) = fetchCreditCardUrl())
            .map { it.urlAddCreditCard }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                fun(it: String?) {
                    // params is updated only on success, so a failed attempt leaves the earlier
                    // values untouched.
                    params.verificationCode = code
                    params.email = email
                    params.isOptOut = optOut
                    // A null URL still saves the entered values but emits no navigation event.
                    it?.let {
                        // Free-trial carts go straight to the confirm screen, and all others go to
                        // the add-card screen. Both receive the same URL.
                        if (params.isFreeTrial) {
                            changeToTreatmentCartConfirmFragmentSubject.onNext(it)
                        } else {
                            changeToAddCreditCardFragmentSubject.onNext(it)
                        }
                    }
                },
                fun(it: Throwable) {
                    isLoadingSubject.onNext(false)
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                }
            )
            .let { disposables.plusAssign(it) }
    }

    fun onViewCreated(params: TreatmentCartParams) {
        this.params = params
        sendSMS()
    }

    fun sendSMS() {
        // intervalRange emits 0 to 119, with the first value at once and then one each second. By
        // default it runs on RxJava's computation scheduler, so counter values are not emitted on
        // the main thread.
        Observable
            .intervalRange(0, COUNTER, 0, 1, TimeUnit.SECONDS)
            .subscribe(
                fun(it: Long) {
                    // Converts the tick into remaining seconds: tick 0 gives 120 - 0 - 1 = 119,
                    // and the last tick, 119, gives 0.
                    resendCounterSubject.onNext((COUNTER - it - 1).toInt())
                }
            )
            .let { disposables.plusAssign(it) }
        // Sends the SMS to the phone and country code in params, so params must already be set.
        commonRepository
            .getSMSVerificationCodeForLoginV2Rx(
                "register",
                params.phone,
                params.countryCode
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                { },
                fun(it: Throwable) {
                    // The success value is ignored; only failures reach the view, as an error
                    // message.
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                }
            )
            .let { disposables.plusAssign(it) }
    }

    private fun fetchRegistrationStatus(email: String) =
        apiManager.getMemberForRegistrationStatus(
            GetMemberForRegistrationStatusRequestModel(
                email
            )
        )

    // Reads the same phone and country code that sendSMS used, so the code is checked against the
    // number it was sent to.
    private fun fetchVerificationResult(code: String): Observable<GetVerifySMSVerificationCodeResultForLoginResponseModel> {
        val countryCode = params.countryCode
        val phone = params.phone
        return apiManager
            .getVerifySMSVerificationCodeResultForLogin(
                GetVerifySMSVerificationCodeResultForLoginRequestModel(
                    "register",
                    null,
                    null,
                    null,
                    null,
                    phone,
                    countryCode,
                    code
                )
            )
    }
}
