/*
 * Sends an SMS verification code to a phone number and then confirms that code to register the
 * number to the login. `sendSMS` stores the country code and number in fields, and `verifySMS`
 * reads them back. For that reason `sendSMS` has to run first, or the verify request carries
 * nulls. Both requests are collected in one `CompositeDisposable`, which is cleared in
 * `onCleared`. Results reach the fragment through the three subjects plus the inherited loading
 * and error subjects.
 */
package com.torrenor.gratus.page.common.viewmodel

import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveLoginForRegisterMobileNoRequestModel
import com.torrenor.gratus.core.RecaptchaClientManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.GetSMSVerificationCodeForLoginV2Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class CompletePersonalDetailSMSFragmentViewModel @Inject constructor(
        private val apiManager: ApiManager,
        private val apiExceptionHelper: ApiExceptionHelperV2,
        private val commonRepository: CommonRepository,
        private val recaptchaClientManager: RecaptchaClientManager
) : BaseFragmentViewModel() {

    /**
     * Variable
     */
    private var countryCode: String? = null
    /**
     * These fields keep the last non-null values passed to `sendSMS`, so a later resend or verify
     * can reuse them.
     */
    private var mobileNo: String? = null

    /**
     * Holds every request started here, so that clearing the view model can cancel them.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stream
     */
    val completeSendSMSSubject = PublishSubject.create<Unit>()
    val mobileAlreadyBindSubject = PublishSubject.create<Unit>()
    val verifySMSDoneSubject = PublishSubject.create<Unit>()


    /**
     * Lifecycle
     */
    override fun onCleared() {
        super.onCleared()

        // `clear` disposes the pending requests, so their callbacks no longer fire once the view
        // model is cleared. Unlike `dispose`, it leaves the container usable.
        compositeDisposable.clear()
    }


    /**
     * Function
     */
    fun sendSMS(
            countryCode: String? = null,
            mobileNo: String? = null
    ) {
        // A null argument keeps the earlier value, so calling `sendSMS()` with no arguments
        // resends to the last number.
        if (countryCode != null) {
            this.countryCode = countryCode
        }

        if (mobileNo != null) {
            this.mobileNo = mobileNo
        }

        // The request runs on the IO scheduler, and its result is handled on the Android main
        // thread.
        compositeDisposable +=
                commonRepository.getSMSVerificationCodeForLoginV2Rx(
                        action = "register_mobile_no",
                        mobileNo = this.mobileNo,
                        countryCode = this.countryCode
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { isLoadingSubject.onNext(true) }
                        .doOnTerminate { isLoadingSubject.onNext(false) }
                        .subscribe(
                                { response: GetSMSVerificationCodeForLoginV2Response ->
                                    val rr = response.responseResult
                                    val sms = rr?.getSMSVerificationCodeForLogin
                                    // Success needs `isSent` to be null or true, and
                                    // `isRegisteredMember` to be null or false. For example,
                                    // `isSent=true` with `isRegisteredMember=true` goes to the
                                    // already-bound branch, and so does `isSent=false`. A missing
                                    // `responseResult` makes both checks pass, which emits
                                    // `completeSendSMSSubject`.
                                    if (sms?.isSent != false && sms?.isRegisteredMember != true) {
                                        completeSendSMSSubject.onNext(Unit)
                                    } else {
                                        mobileAlreadyBindSubject.onNext(Unit)
                                    }
                                },
                                {
                                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                                }
                        )
    }

    /**
     * Sends the code together with the country code and number stored by the last `sendSMS` call.
     */
    fun verifySMS(code: String) {
        // No schedulers are set here, so threading follows whatever stream `apiManager` returns.
        compositeDisposable += apiManager.saveLoginForRegisterMobileNo(SaveLoginForRegisterMobileNoRequestModel(
                mobileNo = mobileNo,
                mobileNoCountryCode = countryCode,
                smsVerificationCode = code
        ))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe(
                        {
                            // An `isSuccess` of null counts as failure and shows the
                            // invalid-verification-code message.
                            if (it.isSuccess == true) {
                                verifySMSDoneSubject.onNext(Unit)
                            } else {
                                showErrorMessageByResourceIdSubject.onNext(R.string.login_register_validation_error_verification_code_invalid)
                            }
                        },
                        {
                            // Only transport or API errors reach this branch. A rejected code is
                            // handled above.
                            showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                        }
                )
    }

}
