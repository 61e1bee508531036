/*
 * Runs the registration step of login. It asks the server whether the entered mobile number or
 * email already belongs to a member, and only if not does it request an SMS verification code for
 * registration. Observers get the results through two PublishSubjects: a string resource id for a
 * known error, or a Triple holding a sent flag, an error message and a birthday-set flag. It uses
 * the dependencies and disposables of LoginFragmentViewModel. Callers start with
 * getMemberForRegistrationStatus, and the private code request runs only from its success path.
 */
package com.torrenor.gratus.page.login.viewmodel

import android.app.Application

import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.response.GetMemberForRegistrationStatusResponseModel
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.RecaptchaClientManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SinaWeiboManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.db.AppDatabase
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.model.RegistrationModel
import com.torrenor.gratus.utils.RSAUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@SubFragmentScope
class RegistrationFragmentViewModel @Inject constructor(
    userManager: UserManager,
    deviceHelper: DeviceHelper,
    facebookManager: FacebookManager,
    sinaWeiboManager: SinaWeiboManager,
    weChatManager: WeChatManager,
    registrationModel: RegistrationModel,
    apiManager: ApiManager,
    apiExceptionHelperV2: ApiExceptionHelperV2,
    regionManager: RegionManager,
    appDatabase: AppDatabase,
    purchaseRepository: PurchaseRepository,
    commonRepository: CommonRepository,
    recaptchaClientManager: RecaptchaClientManager,
    application: Application
) : LoginFragmentViewModel(
    userManager,
    deviceHelper,
    facebookManager,
    sinaWeiboManager,
    weChatManager,
    registrationModel,
    apiManager,
    apiExceptionHelperV2,
    regionManager,
    appDatabase,
    purchaseRepository,
    commonRepository,
    recaptchaClientManager,
    application
) {
    /**
     * Emits string resource ids; here only the already-registered message. Observers that
     * subscribe later miss earlier emissions.
     */
    val showErrorMessageByResourceIdSubject: PublishSubject<Int> =
        PublishSubject.create()
    /**
     * The Triple holds, in order, whether the code was sent, an error message (empty on success)
     * and whether the birthday is set. Both failure paths emit false, the message and false.
     */
    val sendSMSVerificationCodeSubject: PublishSubject<Triple<Boolean, String, Boolean>> =
        PublishSubject.create()

    override fun onViewCreated() {
        // Runs on every view creation, before the Facebook subscription is added.
        RSAUtils.getPublicKeyRSA(apiManager)

        // Observes on the main thread so onCompleteFacebookLogin runs there. The subscription is
        // added to disposables, so it ends when they are cleared.
        disposables.addAll(
            facebookManager.facebookForRegistrationSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { facebookLogin: Boolean -> onCompleteFacebookLogin(facebookLogin) },
                    { }
                )
        )
    }

    override fun setFacebookCallback() {
        // Unlike the plain login flow, this flags the Facebook manager for registration. Its
        // results come back through the subscription made in onViewCreated.
        facebookManager.setIsForRegistration(true)
    }

    private fun getSMSVerificationCodeForLogin() {
        // The first argument "register" selects the purpose of the code. The request runs on the
        // io scheduler and its result is handled on the main thread.
        disposables += commonRepository.getSMSVerificationCodeForLoginV2Rx(
            "register",
            registrationModel.mobileNo,
            registrationModel.countryCode,
            registrationModel.email
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val getSMSVerificationCodeForLogin =
                        result.responseResult?.getSMSVerificationCodeForLogin

                    // If responseResult or its inner object is null, the two flags default to
                    // false. That emits false, "" and false, which differs from a failure only by
                    // the empty message.
                    sendSMSVerificationCodeSubject.onNext(
                        Triple(
                            (getSMSVerificationCodeForLogin?.isSent == true),
                            "",
                            getSMSVerificationCodeForLogin?.isSetBirthday ?: false
                        )
                    )
                },
                { error ->
                    sendSMSVerificationCodeSubject.onNext(
                        Triple(
                            false,
                            apiExceptionHelperV2.getErrorMessage(error),
                            false
                        )
                    )
                }
            )
    }

    fun getMemberForRegistrationStatus() {
        // Email is passed by position as the first argument; the mobile number and country code
        // are passed by name.
        val getMemberForRegistrationStatusRequestModel =
            GetMemberForRegistrationStatusRequestModel(
                registrationModel.email
                ,
                mobileNo = registrationModel.mobileNo,
                mobileNoCountryCode = registrationModel.countryCode
            )
        // Both handlers run on the main thread, so every subject emission from here happens there.
        disposables += apiManager.getMemberForRegistrationStatus(
            getMemberForRegistrationStatusRequestModel
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: GetMemberForRegistrationStatusResponseModel ->

                    // Already registered: show an error instead of sending a verification code
                    if (response.isRegistered == true) {
                        showErrorMessageByResourceIdSubject
                            .onNext(R.string.login_register_mobile_or_email_registered)
                        // This returns from the lambda only, which skips the SMS request for an
                        // existing member.
                        return@subscribe
                    }
                    // A null isRegistered counts as not registered, so the code request still
                    // proceeds.
                    getSMSVerificationCodeForLogin()
                },
                { error: Throwable ->
                    sendSMSVerificationCodeSubject.onNext(
                        Triple(
                            false,
                            apiExceptionHelperV2.getErrorMessage(error),
                            false
                        )
                    )
                }
            )
    }
}
