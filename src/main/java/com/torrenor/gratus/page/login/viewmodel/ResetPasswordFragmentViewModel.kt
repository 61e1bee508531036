/*
 * Runs a password reset from a fragment and then logs the user straight in with the new password.
 * onViewCreated must run first: it starts the RSA public key fetch and copies the phone number and
 * SMS code from the arguments. resetPasswordForMyAccountLogin sends the reset, and on success
 * chains into the access token request; either failure, or the login success, is reported through
 * resetSubject. After login, several follow-up calls start independently, and only member info and
 * permissions are kept, in UserManager. Every subscription goes into one CompositeDisposable,
 * which onCleared clears.
 */
package com.torrenor.gratus.page.login.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.core.util.Pair
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForUserPermissionRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForResetPasswordRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForUserPermissionResponseModel
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetAccessTokenForLoginResponse
import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse
import com.torrenor.gratus.model.SaveShoppingCartForMergeShoppingCartResponse
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.utils.RSAUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class ResetPasswordFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val userManager: UserManager,
    private val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val commonV4Repository: CommonV4Repository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every subscription made here so onCleared can dispose any request still in flight;
     * clear() leaves the container usable.
     */
    private val compositeDisposable = CompositeDisposable()

    var systemDefaultCountryCode = ""

    /**
     * countryCode and mobileNo are sent with both the reset and the token request, so the same
     * values identify the account in both calls.
     */
    var countryCode = ""
    var mobileNo = ""
    /**
     * Private and set only in onViewCreated, so the reset request carries whatever the fragment
     * arguments held.
     */
    private var smsVerifyCode = ""
    /**
     * Stays plain text; each request encrypts its own local copy, so this field never holds
     * ciphertext.
     */
    var password = ""

    /**
     * Emits (true, "") after the token is stored, or (false, message) if the reset or token
     * request fails; a PublishSubject does not replay, so a subscriber added after the emission
     * misses it.
     */
    val resetSubject: PublishSubject<Pair<Boolean, String>> = PublishSubject.create()

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.clear()
    }

    /**
     * ViewModel has no onDestroy callback, so the owner must call this to reset the RSAUtils
     * state.
     */
    fun onDestroy() {
        RSAUtils.reset()
    }

    fun onViewCreated(bundle: Bundle?) {
        // Started early so the key can arrive before submit; both requests still check
        // isRsaEncrypted rather than assuming it.
        RSAUtils.getPublicKeyRSA(apiManager)

        // A null bundle leaves the fields unchanged; a missing key yields the given default.
        bundle?.run {
            countryCode = getString("country_code", "")
            mobileNo = getString("mobile_no", "")
            smsVerifyCode = getString("sms_verify_code", "")
        }
    }

    fun resetPasswordForMyAccountLogin() {
        var pw = password
        // Encrypts only when RSAUtils reports it is ready; otherwise the plain password is sent.
        if (RSAUtils.isRsaEncrypted()) {
            pw = RSAUtils.encrypt(pw)
        }

        val saveLoginForResetPasswordRequestModel = SaveLoginForResetPasswordRequestModel()
        saveLoginForResetPasswordRequestModel.mobileNoCountryCode = countryCode
        saveLoginForResetPasswordRequestModel.mobileNo = mobileNo
        saveLoginForResetPasswordRequestModel.smsVerificationCode = smsVerifyCode
        saveLoginForResetPasswordRequestModel.password = pw
        // The screen takes the password once, so the same value fills both fields.
        saveLoginForResetPasswordRequestModel.passwordRetyped = pw
        // Comes from isRsaEncryptedString, a separate call from the isRsaEncrypted check above
        // that chose whether pw was encrypted.
        saveLoginForResetPasswordRequestModel.isEncrypted = RSAUtils.isRsaEncryptedString()

        // No schedulers are set here, so threading is whatever apiManager's stream uses; success
        // moves straight on to login.
        compositeDisposable += apiManager.saveLoginForResetPassword(saveLoginForResetPasswordRequestModel)
            .subscribe({ requestAccessTokenForLogin() },
                { handleLoginError(it) }
            )
    }

    private fun requestAccessTokenForLogin() {

        // Encrypted again from the plain password, the same way as in the reset request.
        var pw = password
        if (RSAUtils.isRsaEncrypted()) {
            pw = RSAUtils.encrypt(pw)
        }

        // Mapping happens after observeOn, so TokenMapper and handleLoginToken both run on the
        // main thread.
        compositeDisposable += commonRepository.getAccessTokenForLogin(loginType = 1, mobileNo = mobileNo, countryCode = countryCode, password = pw)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(TokenMapper)
            .subscribe(
                { handleLoginToken(it) },
                { handleLoginError(it) }
            )
    }

    /**
     * Shared by the reset and token failures, so the fragment cannot tell which step failed.
     */
    private fun handleLoginError(throwable: Throwable) {
        resetSubject.onNext(
            Pair.create(false, apiExceptionHelperV2.getErrorMessage(throwable))
        )
    }

    /**
     * The token is stored before success is emitted and before the follow-ups start; those run
     * concurrently, and their failures are swallowed, so none changes the result already sent.
     */
    private fun handleLoginToken(tokenModel: TokenModel) {
        userManager.setUserToken(tokenModel)
        resetSubject.onNext(Pair.create(true, ""))

        saveShoppingCartForMerge() // merge shopping cart ***

        fetchMemberForLogin()

        requestMemberPermission()

        saveNotificationDeviceTokenForUpdateTokenIdentity()

        fetchUsersForIMAndRegisterDevice()
    }

    /**
     * In RxJava 2, a null member from MemberMapper becomes an error, which the empty consumer
     * swallows, so member info is left unset.
     */
    private fun fetchMemberForLogin() {
        compositeDisposable += apiManager.getMemberForLogin(GetMemberForLoginRequestModel())
            .map(MemberMapper)
            .subscribe({
                userManager.setMemberInfo(it)
            }, MemberErrorConsumer
            )
    }

    private fun saveShoppingCartForMerge() {
        compositeDisposable += purchaseRepository.saveShoppingCartForMergeAllShoppingCart()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MergeCartConsumer, MergeCartErrorConsumer
            )
    }

    private fun saveNotificationDeviceTokenForUpdateTokenIdentity() {
        compositeDisposable += commonRepository.registerDeviceToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceTokenSaveConsumer,
                DeviceTokenSaveErrorConsumer
            )
    }

    /**
     * Same null handling as fetchMemberForLogin: a null member from the mapper ends in the empty
     * error consumer, and no permission is stored.
     */
    private fun requestMemberPermission() {
        compositeDisposable += apiManager.getMemberForUserPermission(GetMemberForUserPermissionRequestModel())
            .map(MemberPermissionMapper)
            .subscribe({ userManager.setMemberPermission(it) },  // member info with permission
                MemberPermissionErrorConsumer)
    }

    /**
     * Registration waits for getUsersForIM: flatMap runs it once per emission, and an error from
     * getUsersForIM skips it.
     */
    private fun fetchUsersForIMAndRegisterDevice() {
        compositeDisposable += commonV4Repository.getUsersForIM()
            .subscribeOn(Schedulers.io())
            .flatMap {
                commonRepository.registerDeviceToken()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeviceTokenConsumer,
                DeviceTokenErrorConsumer
            )
    }

    /**
     * Not called inside this class; its response and any error are both dropped.
     */
    fun getAppPageSectionsForAppPage() {

        compositeDisposable += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15080))
            .subscribe(PageSectionsConsumer, PageSectionsErrorConsumer)

    }

    /**
     * Stateless lambdas shared by all instances; giving every subscription an error consumer, even
     * an empty one, keeps failures from reaching RxJava's global error handler.
     */
    companion object {
        private val DeviceTokenConsumer: (SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse
        ) -> Unit =
            { }
        private val DeviceTokenErrorConsumer: (Throwable) -> Unit = {}
        /**
         * Runs in map after observeOn, so the conversion happens on the main thread.
         */
        private val TokenMapper: (GetAccessTokenForLoginResponse) -> TokenModel =
            { TokenModel.from(it) }

        private val MemberMapper: (GetMemberForLoginResponseModel) -> MemberResponseModel? =
            { it.member }

        private val MemberErrorConsumer: (Throwable) -> Unit = { }

        private val MemberPermissionMapper: (GetMemberForUserPermissionResponseModel) -> MemberResponseModel? =
            { it.member }

        private val MemberPermissionErrorConsumer: (Throwable) -> Unit = { }

        private val DeviceTokenSaveConsumer: (SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse
        ) -> Unit =
            { }

        private val DeviceTokenSaveErrorConsumer: (Throwable) -> Unit = { }

        private val MergeCartConsumer: (List<SaveShoppingCartForMergeShoppingCartResponse>) -> Unit =
            { }

        private val MergeCartErrorConsumer: (Throwable) -> Unit = { }

        private val PageSectionsConsumer: (GetAppPageSectionsForAppPageResponseModel?) -> Unit =
            { }

        private val PageSectionsErrorConsumer: (Throwable) -> Unit = { }
    }
}
