/*
 * Drives the SMS code step of the treatment cart. onViewCreated stores the cart params and calls
 * sendSMS. sendSMS starts a 120-second resend countdown, requests a code, and reports whether
 * birth date fields are needed. onConfirmClicked submits the code with the optional birth year and
 * month, then signals either the reset-password or the member-registration screen. Loading and
 * error states go through the base class subjects, and every subscription is added to one
 * CompositeDisposable that is cleared in onCleared.
 */
package com.torrenor.gratus.page.payment.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetVerifySMSVerificationCodeResultForLoginRequestModel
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
@StabilityInferred(parameters = 0)
class TreatmentCartSMSVerificationFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val commonRepository: CommonRepository,
    private val recaptchaClientManager: RecaptchaClientManager
) : BaseFragmentViewModel() {

    /**
     * Holds every subscription made here so that onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * A behavior subject, so a view that subscribes mid-countdown gets the latest remaining
     * seconds at once; the other subjects are publish subjects and deliver only events sent after
     * subscription.
     */
    private val resendCounterSubject = BehaviorSubject.create<Int>()
    private val changeToResetPasswordSubject = PublishSubject.create<Unit>()
    private val changeToMemberRegistrationSubject = PublishSubject.create<Unit>()
    private val dateOfBirthVisibleSubject = PublishSubject.create<Boolean>()

    /**
     * Set only by onViewCreated; calling sendSMS or onConfirmClicked before that throws because
     * the property is still uninitialized.
     */
    lateinit var params: TreatmentCartParams

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun getChangeToMemberRegistrationSubject() = changeToMemberRegistrationSubject

    fun getChangeToResetPasswordSubject() = changeToResetPasswordSubject

    fun getResendCounterSubject() = resendCounterSubject

    fun isDateOfBirthVisibleSubject() = dateOfBirthVisibleSubject

    fun onConfirmClicked(
        code: String,
        selectedYear: Int?,
        selectedMonth: Int?
    ) {
        val countryCode = params.countryCode
        val phone = params.phone

        // The request always uses action "reset_password", for members and non-members alike; null
        // birth year or month values are passed through unchanged.
        disposables += apiManager.getVerifySMSVerificationCodeResultForLogin(
            GetVerifySMSVerificationCodeResultForLoginRequestModel(
                action = "reset_password",
                birthMonth = selectedMonth,
                birthYear = selectedYear,
                mobileNo = phone,
                mobileNoCountryCode = countryCode,
                smsVerificationCode = code
            )
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                { response ->
                    if (response.isVerified == true) {
                        // A null or false isVerified counts as failure; on success, members go to
                        // password reset and non-members go to registration.
                        if (params.isMember) {
                            changeToResetPasswordSubject.onNext(Unit)
                        } else {
                            changeToMemberRegistrationSubject.onNext(Unit)
                        }
                    } else {
                        // Throwing inside the success consumer makes RxJava route the exception to
                        // the error consumer below, so a rejected code is reported through the
                        // same error message path as a failed call.
                        throw IllegalStateException()
                    }
                },
                { t ->
                    showErrorMessageSubject.onNext(
                        apiExceptionHelper.getErrorMessage(
                            t
                        )
                    )
                }
            )
    }

    fun onViewCreated(params: TreatmentCartParams) {
        this.params = params

        sendSMS()
    }

    fun sendSMS() {
        // Counts down once per second, starting immediately: intervalRange emits 0 to 119, so the
        // subject receives 119 first and 0 after 119 seconds. Each call starts a new countdown.
        disposables += Observable.intervalRange(
            0L,
            COUNTER,
            0,
            1,
            TimeUnit.SECONDS
        )
            .subscribe {
                resendCounterSubject.onNext((COUNTER - it - 1L).toInt())
            }

        val countryCode = params.countryCode


        // Runs the request on the IO scheduler and delivers the result on the main thread.
        disposables += commonRepository.getSMSVerificationCodeForLoginV2Rx(
            action = "reset_password",
            mobileNo = params.phone,
            countryCode = countryCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                { res ->
                    val dateOfBirthVisible = res.responseResult?.getSMSVerificationCodeForLogin?.isSetBirthday ?: false
                    // A missing response result or isSetBirthday is read as false.
                    dateOfBirthVisibleSubject.onNext(dateOfBirthVisible)
                },
                { t ->
                    showErrorMessageSubject.onNext(
                        apiExceptionHelper.getErrorMessage(t)
                    )
                }
            )
    }

    companion object {
        /**
         * Length of the resend countdown in seconds, which is also the number of ticks emitted.
         */
        const val COUNTER = 120L
    }
}
