/*
 * Backs the forgot-password screen. It restores smsAction from saved state, maps it to a page id
 * and fires a page-sections request whose result is discarded. sendSMS sends smsAction, mobileNo
 * and countryCode to the repository on the io scheduler. It then publishes the outcome on the main
 * thread as a Triple through sendSMSSubject. Callers must set the fields and subscribe to the
 * subject before calling sendSMS, because a PublishSubject does not replay past events. Every
 * subscription goes into one CompositeDisposable, which onCleared clears.
 */
package com.torrenor.gratus.page.login.viewmodel

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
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
@StabilityInferred(parameters = 0)
class ForgetFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val recaptchaClientManager: RecaptchaClientManager,
    private val commonRepository: CommonRepository,
) : ViewModel() {

    /**
     * This holds both the page-section and the SMS subscriptions so that onCleared can dispose
     * them together.
     */
    private val disposables : CompositeDisposable = CompositeDisposable()

    // Selects the page sections and the SMS request type
    var smsAction: String? = null

    // Retained params
    var countryCode: String? = null
    /**
     * sendSMS reads this field and countryCode at the moment it is called, and any null values are
     * passed to the repository unchanged.
     */
    var mobileNo: String? = null

    // SMS Status
    val sendSMSSubject: PublishSubject<Triple<Boolean, String, Boolean>> = PublishSubject.create()

    /**
     * No schedulers are set here, so the request runs wherever apiManager's observable runs. Both
     * handlers do nothing: the response is dropped, and errors are swallowed instead of reaching
     * RxJava's error handler.
     */
    @SuppressLint("CheckResult")
    fun getAppPageSectionsForAppPage(appPageId: Int) {
        disposables += apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(appPageId))
            .subscribe(PageSectionsSuccessHandler.NO_OP_SUCCESS,
                ErrorIgnoringHandler.NO_OP_ERROR)
    }

    @SuppressLint("CheckResult")
    fun onViewCreated(savedInstanceState: Bundle?) {
        // Only a non-null saved bundle overrides smsAction. On a first start, the value the caller
        // set is kept.
        savedInstanceState?.let {
            smsAction = it.getString("sms_action")
        }

        // For example, "reset_password" gives 15069 and "forgot_login_name" gives 15067. Any other
        // value, including null, gives null, and then no request is made.
        val pageId: Int? = when (smsAction) {
            "reset_password" -> {
                15069
            }
            "forgot_login_name" -> {
                15067
            }
            else -> {
                // no op
                null
            }
        }

        pageId?.also {
            getAppPageSectionsForAppPage(it)
        }
    }

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }

    @SuppressLint("CheckResult")
    fun sendSMS() {

        // smsAction serves both as the page selector above and as the SMS request type here.
        disposables += commonRepository.getSMSVerificationCodeForLoginV2Rx(
            smsAction,
            mobileNo,
            countryCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Function1<GetSMSVerificationCodeForLoginV2Response, Unit> {
                    override fun invoke(response: GetSMSVerificationCodeForLoginV2Response) {
                        val result = response.responseResult?.getSMSVerificationCodeForLogin

                        // A success emits (isSent, "", isSetBirthday). If the result or either
                        // flag is missing, that part falls back to false, so a response with no
                        // result emits (false, "", false).
                        sendSMSSubject.onNext(
                            Triple(
                                (result?.isSent ?: false),
                                "",
                                result?.isSetBirthday ?: false
                            )
                        )
                    }
                },
                object : Function1<Throwable, Unit> {
                    override fun invoke(error: Throwable) {
                        // An error emits false for both flags, with the message text from
                        // apiExceptionHelper in the middle slot.
                        sendSMSSubject.onNext(
                            Triple(
                                false,
                                apiExceptionHelper.getErrorMessage(error),
                                false
                            )
                        )
                    }
                }
            )
    }

    /**
     * This is a stateless consumer, so a single shared NO_OP_SUCCESS instance serves every
     * request.
     */
    private class PageSectionsSuccessHandler :
        Function1<GetAppPageSectionsForAppPageResponseModel, Unit> {
        override fun invoke(model: GetAppPageSectionsForAppPageResponseModel) = onPageSectionsLoaded(model)

        private fun onPageSectionsLoaded(model: GetAppPageSectionsForAppPageResponseModel) {
            // no op
        }
        companion object {
            val NO_OP_SUCCESS = PageSectionsSuccessHandler()
        }
    }

    /**
     * Returning Unit consumes the error, which keeps the subscription from treating it as
     * unhandled.
     */
    private class ErrorIgnoringHandler : Function1<Throwable, Unit> {
        override fun invoke(e: Throwable) = Unit
        companion object {
            val NO_OP_ERROR = ErrorIgnoringHandler()
        }
    }
}
