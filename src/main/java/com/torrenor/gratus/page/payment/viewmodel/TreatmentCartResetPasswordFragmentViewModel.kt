/*
 * Resets the account password for a phone number whose SMS code was already verified, then logs in
 * with the new password and stores the token. onViewCreated must run first: it sets params, which
 * resetPassword reads, and calls RSAUtils.getPublicKeyRSA. The fragment observes the public
 * subjects for loading, error and navigate-back events. Subscriptions live in disposable until
 * onCleared, and onDestroy calls RSAUtils.reset.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveLoginForResetPasswordRequestModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.page.payment.model.TreatmentCartParams
import com.torrenor.gratus.utils.RSAUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class TreatmentCartResetPasswordFragmentViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val userManager: UserManager,
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val afterLoginViewModel: AfterLoginViewModel,
    application: Application
) : AndroidViewModel(application) {

    val disposable = CompositeDisposable()

    val isLoadingSubject = PublishSubject.create<Boolean>()
    val retryViewVisibilitySubject = PublishSubject.create<Int>()
    val showErrorMessageSubject = PublishSubject.create<String>()
    val showErrorMessageByResourceIdSubject = PublishSubject.create<Int>()

    val changeBackToTreatmentCartFragmentSubject = PublishSubject.create<Unit>()

    /**
     * Reading this before onViewCreated sets it throws UninitializedPropertyAccessException.
     */
    lateinit var params: TreatmentCartParams

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun onDestroy() {
        RSAUtils.reset()
    }

    fun onViewCreated(
        params: TreatmentCartParams
    ) {
        this.params = params
        RSAUtils.getPublicKeyRSA(apiManager)
    }

    fun resetPassword(
        password: String
    ) {
        // The password is encrypted only when RSAUtils.isRsaEncrypted() is true, and the request's
        // isEncrypted flag comes from RSAUtils too, so the server learns which form it got.
        val newPassword = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password

        disposable += apiManager.saveLoginForResetPassword(
            SaveLoginForResetPasswordRequestModel(
                mobileNoCountryCode = params.countryCode,
                mobileNo = params.phone,
                smsVerificationCode = params.verificationCode,
                password = newPassword,
                passwordRetyped = newPassword,
                isEncrypted = RSAUtils.isRsaEncryptedString()
            )
        ).doOnSubscribe {
            isLoadingSubject.onNext(true)
        }.doOnTerminate {
            // This sits on the reset call only, so loading turns false when that call ends, on
            // success or error, while the login call may still be running.
            isLoadingSubject.onNext(false)
        }.flatMap {
            // Numbers outside the default country code are logged in with the country code prefixed
            val loginNumber = if (!params.countryCode.isSystemDefaultCountryCode()) params.countryCode + params.phone else params.phone
            // The login request encrypts the raw password again instead of reusing newPassword.
            val pwd = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password
            commonRepository.getAccessTokenForLogin(
                loginType = 1,
                password = pwd,
                mobileNo = loginNumber
            ).filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
            .map {
                // The login response becomes a TokenModel here, so later steps work only with the
                // token model.
                TokenModel.from(it)
            }
            .doOnNext { response ->
                userManager.setUserToken(response)
            }
            .doOnNext {
                // This runs after setUserToken, so the extra calls see the new token.
                afterLoginViewModel.callExtraAPI()
            }
            .subscribe({
                // Fires only after both calls succeed and the token is stored.
                changeBackToTreatmentCartFragmentSubject.onNext(Unit)
            }, { t ->
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(t))
            })
    }

    /**
     * Exact string match: countryCode "852" with phone "12345678" logs in as "12345678", while
     * "44" with the same phone logs in as "4412345678".
     */
    fun String.isSystemDefaultCountryCode(): Boolean {
        return this == "852"
    }
}
