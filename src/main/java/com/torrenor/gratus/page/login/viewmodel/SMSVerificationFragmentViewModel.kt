/*
 * Drives an SMS verification screen used for registration, for adding a Facebook login, and for
 * login-name or password recovery. onViewCreated reads the action and the contact fields from the
 * bundle or the shared RegistrationModel, getSMSVerificationCodeForLogin asks for a code, and
 * verifySMS sends the entered code down one of three paths chosen by the action. Results reach the
 * UI through PublishSubjects, most carrying a success flag plus an error message. A successful
 * registration or Facebook login ends in handleTokenReceived, which stores the token and starts
 * several follow-up requests whose results are ignored. onViewCreated has to run first, because it
 * sets smsAction and the contact fields that the later requests send.
 */
package com.torrenor.gratus.page.login.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForUserPermissionRequestModel
import com.torrenor.gratus.api.model.request.GetVerifySMSVerificationCodeResultForLoginRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForAddFacebookLoginRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForRegistrationRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberOfferForCrossSellOfferGreetingRequestModel
import com.torrenor.gratus.api.model.response.GetMemberForLoginResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForUserPermissionResponseModel
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForRegistrationResponseModel
import com.torrenor.gratus.core.RecaptchaClientManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetAccessTokenForLoginResponse
import com.torrenor.gratus.model.RegistrationModel
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.utils.RSAUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.Pair
import kotlin.text.isNullOrBlank
import org.json.JSONObject

/**
 * registrationModel is read and written across the registration steps, so the code stored by
 * verifySMS and the fields filled earlier in the flow are what submitRegistration and
 * addFacebookLogin send.
 */
@FragmentScope
class SMSVerificationFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val userManager: UserManager,
    private val registrationModel: RegistrationModel,
    private val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val commonV4Repository: CommonV4Repository,
    @Suppress("unused") private val recaptchaClientManager: RecaptchaClientManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Every request below is added here, and clearing it in onCleared disposes in-flight calls so
     * late results are not pushed into the subjects.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set only for the two register actions; for forgot_login_name and reset_password it stays
     * null and is sent as null.
     */
    private var email: String? = null
    /**
     * Defaults to "" but becomes null if the bundle lacks "sms_action"; null makes onViewCreated
     * and verifySMS return early, while "" or an unknown value matches no branch and does nothing.
     */
    var smsAction: String? = ""

    /**
     * countryCode and mobileNo come either from registrationModel (register) or from the bundle
     * (recovery), and feed the SMS request, the status lookup and the login verification.
     */
    var countryCode = ""
    var mobileNo = ""
    var smsVerificationCode = ""
    // Login name returned by the SMS verification response
    var loginName: String? = ""

    /**
     * The Pair holds success first and an error message second; successes carry "".
     */
    val sendSMSSubject = PublishSubject.create<Pair<Boolean, String>>()
    val verifySMSSubject = PublishSubject.create<Pair<Boolean, String>>()
    val registerSubject = PublishSubject.create<Pair<Boolean, String>>()
    /**
     * Emits true only when the member is registered but has no password set.
     */
    val isNeedCompleteProfileSubject = PublishSubject.create<Boolean>()
    val showErrorMessageSubject = PublishSubject.create<String>()

    /**
     * Disposing here cancels every subscription from this class, including the fire-and-forget
     * calls started after login.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Undoes the RSA key setup started by getPublicKeyRSA in onViewCreated.
     */
    fun onDestroy() {
        RSAUtils.reset()
    }

    fun onViewCreated(bundle: Bundle?) {
        // Requested before any code is verified so that submitRegistration can encrypt the
        // password; if RSAUtils does not report encryption as active by then, the password is sent
        // as entered.
        RSAUtils.getPublicKeyRSA(apiManager)
        bundle?.let {
            smsAction = it.getString("sms_action")
        }
        // Example: a bundle without "sms_action" sets smsAction to null, so this returns before
        // any field is copied.
        when (smsAction ?: return) {
            "register" -> {
                countryCode = registrationModel.countryCode
                mobileNo = registrationModel.mobileNo
                email = registrationModel.email
            }
            "register_facebook_login" -> {
                email = registrationModel.email
            }
            "forgot_login_name",
            "reset_password" -> {
                // Missing keys fall back to "", so the recovery requests send empty phone fields
                // rather than null.
                bundle?.let {
                    countryCode = it.getString("country_code", "")
                    mobileNo = it.getString("mobile_no", "")
                }
            }
        }
    }

    /**
     * Looks the member up by mobile number and country code only; the other criteria are sent as
     * null.
     */
    fun requestMemberRegistrationStatus() {

        disposables += apiManager.getMemberForRegistrationStatus(
            GetMemberForRegistrationStatusRequestModel(
                null,
                null,
                mobileNo,
                countryCode,
                null,
                null,
                null
            )
        )
            .subscribe(
                {
                    // Example: isRegistered true with isSetPassword false gives true;
                    // isSetPassword null or true, or isRegistered null, gives false.
                    isNeedCompleteProfileSubject.onNext(it.isRegistered == true && it.isSetPassword == false)
                },
                {
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                }
            )
    }

    /**
     * Null or blank input is ignored, and malformed JSON is swallowed by runCatching, so in both
     * cases the previous registerParamsObject is kept for submitRegistration.
     */
    fun setRegisterParams(strRegisterParamsObject: String?) {
        if (!strRegisterParamsObject.isNullOrBlank()) {
            runCatching {
                registrationModel.registerParamsObject = JSONObject(strRegisterParamsObject)
            }
        }
    }

    /**
     * Requests the sections of a fixed page and discards both the result and any error.
     */
    fun getAppPageSectionsForAppPage() {

        disposables += apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(GET_APP_PAGE_SECTIONS_FOR_PAGE_ID)
        )
            .subscribe(
                { /* Do nothing */ },
                { /* Do nothing */ }
            )
    }

    /**
     * The Facebook token is sent with every action, and email is null on the recovery paths.
     */
    fun getSMSVerificationCodeForLogin() {

        disposables += commonRepository.getSMSVerificationCodeForLoginV2Rx(smsAction, mobileNo, countryCode, email, registrationModel.facebookAccessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only an explicit true counts as sent; a missing nested response gives
                    // (false, ""), which the UI can tell apart from a failed call carrying an
                    // error message.
                    val isSend = it.responseResult?.getSMSVerificationCodeForLogin?.isSent == true
                    sendSMSSubject.onNext(Pair(isSend, ""))
                },
                {
                    sendSMSSubject.onNext(Pair(false, apiExceptionHelperV2.getErrorMessage(it)))
                }
            )
    }

    /**
     * The code is stored on registrationModel first because submitRegistration and
     * addFacebookLogin read it from there, not from this parameter; year and month are used only
     * by the recovery actions.
     */
    fun verifySMS(smsVerificationCode: String, year: Int?, month: Int?) {
        registrationModel.verificationCode = smsVerificationCode
        when (smsAction ?: return) {
            "register" -> {
                submitRegistration()
            }
            "register_facebook_login" -> {
                addFacebookLogin()
            }
            "forgot_login_name",
            "reset_password" -> {
                verifySmsForLogin(smsVerificationCode, year, month)
            }
        }
    }

    private fun verifySmsForLogin(smsVerificationCode: String, birthYear: Int?, birthMonth: Int?) {
        // Properties are qualified with this@ so the request's fields are set from the ViewModel's
        // own values rather than from the request's same-named properties.
        val request = GetVerifySMSVerificationCodeResultForLoginRequestModel().apply {
            action = this@SMSVerificationFragmentViewModel.smsAction
            mobileNoCountryCode = this@SMSVerificationFragmentViewModel.countryCode
            mobileNo = this@SMSVerificationFragmentViewModel.mobileNo
            email = this@SMSVerificationFragmentViewModel.email
            this.smsVerificationCode = smsVerificationCode
            this.birthYear = birthYear
            this.birthMonth = birthMonth
        }

        // A network error or an unverified response both end as a false Pair on verifySMSSubject.
        disposables += apiManager.getVerifySMSVerificationCodeResultForLogin(request)
            .doOnNext {
                // doOnNext runs before the subscriber, so loginName is updated before the
                // verification result is emitted; an empty or null loginName keeps the previous
                // value.
                if (!TextUtils.isEmpty(it.loginName)) {
                    loginName = it.loginName
                }
            }
            .subscribe(
                { verifySMSSubject.onNext(Pair(it.isVerified == true, "")) },
                { verifySMSSubject.onNext(Pair(false, apiExceptionHelperV2.getErrorMessage(it))) }
            )
    }

    private fun submitRegistration() {
        // Reads the number from registrationModel, not the mobileNo field, which for this action
        // was copied from the same source in onViewCreated.
        val mobileNo = registrationModel.mobileNo

        var password = registrationModel.password
        // The encrypted flag sent below comes from RSAUtils as well, so the server is told whether
        // this value is encrypted.
        if (RSAUtils.isRsaEncrypted()) {
            password = RSAUtils.encrypt(password)
        }

        val request = SaveLoginForRegistrationRequestModel().apply {
            this.birthDay = registrationModel.birthDay
            this.birthMonth = registrationModel.birthMonth
            this.birthYear = registrationModel.birthYear
            this.email = registrationModel.email
            this.gender = registrationModel.gender
            this.encrypted = RSAUtils.isRsaEncryptedString()
            this.memberName = registrationModel.name
            this.mobileNoCountryCode = registrationModel.countryCode
            this.mobileNo = mobileNo
            this.password = password
            // The retyped field receives the same value, encrypted or not, so the two always
            // match.
            this.passwordRetyped = password
            this.facebookToken = registrationModel.facebookAccessToken
            this.smsVerificationCode = registrationModel.verificationCode
            this.optOut = registrationModel.isOptOut
            this.wechatOpenid = registrationModel.wechatOpenid
            this.wechatToken = registrationModel.wechatToken
            this.wechatUnionid = registrationModel.wechatUnionid
            this.weiboToken = registrationModel.weiboToken
            this.weiboUid = registrationModel.weiboUid
            this.memberReferralCode = registrationModel.memberReferralCode
            this.memberShareGuid = registrationModel.memberShareGuid
            // Null when no register params were set; optString returns "" when the object exists
            // but lacks campaign_id.
            this.campaignId = registrationModel.registerParamsObject?.optString("campaign_id")
        }

        // On success the response becomes a TokenModel and goes to handleTokenReceived; any
        // failure goes to registerSubject as (false, message).
        disposables += apiManager.saveLoginForRegistration(request)
            .map(RegistrationTokenMapper)
            .subscribe(
                { handleTokenReceived(it) },
                { emitRegisterError(it) }
            )
    }

    /**
     * Links the Facebook account using the verified SMS code, then logs in with the same Facebook
     * token; a failure at either step is reported through emitRegisterError.
     */
    private fun addFacebookLogin() {
        val request = SaveLoginForAddFacebookLoginRequestModel().apply {
            email = registrationModel.email
            smsVerificationCode = registrationModel.verificationCode
            facebookToken = registrationModel.facebookAccessToken
        }

        disposables += apiManager.saveLoginForAddFacebookLogin(request)
            .subscribe(
                { loginWithFacebookToken() },
                { emitRegisterError(it) }
            )
    }

    private fun loginWithFacebookToken() {

        // filterApiError is applied before the response is mapped to a TokenModel, and any failure
        // ends in emitRegisterError.
        disposables += commonRepository.getAccessTokenForLogin(null, null, null, registrationModel.facebookAccessToken, 1)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(AccessTokenMapper)
            .subscribe(
                { handleTokenReceived(it) },
                { emitRegisterError(it) }
            )
    }

    /**
     * The token is stored before success is emitted and before the follow-up calls start; those
     * calls ignore their failures, so none of them can undo the success already reported.
     */
    private fun handleTokenReceived(token: TokenModel) {
        userManager.setUserToken(token)
        registerSubject.onNext(Pair(true, ""))
        saveMemberOfferGreeting()
        mergeShoppingCart()
        loadMemberForLogin()
        requestMemberPermission()
        saveNotificationDeviceTokenForUpdateTokenIdentity()
        fetchUsersForIm()
    }

    private fun requestMemberPermission() {

        // The response is reduced to its member before being passed to setMemberPermission;
        // errors, including a null member rejected by RxJava 2's map, are swallowed.
        disposables += apiManager.getMemberForUserPermission(GetMemberForUserPermissionRequestModel())
            .map(PermissionMemberMapper)
            .doOnNext { userManager.setMemberPermission(it) }
            .subscribe(
                { userManager.setMemberPermission(it) },
                { /* ignore error handling here */ }
            )
    }

    private fun loadMemberForLogin() {

        // A null member makes RxJava 2's map signal an error, which the empty handler absorbs, so
        // setMemberInfo is then not called.
        disposables += apiManager.getMemberForLogin(GetMemberForLoginRequestModel())
            .map(MemberLoginMapper)
            .subscribe(
                { userManager.setMemberInfo(it) },
                { /* Do nothing */ }
            )
    }

    private fun fetchUsersForIm() {

        // flatMap makes device-token registration wait until the IM user fetch emits; a failed
        // fetch skips it, and both outcomes are discarded.
        disposables += commonV4Repository.getUsersForIM()
            .subscribeOn(Schedulers.io())
            .flatMap {
                commonRepository.registerDeviceToken()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { /* do nothing */ },
                { /* do nothing */ }
            )
    }

    private fun saveNotificationDeviceTokenForUpdateTokenIdentity() {
        // Registers the device token directly, independent of the chain in fetchUsersForIm.
        disposables += commonRepository.registerDeviceToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { /* ignore result */ },
                { /* ignore error */ }
            )
    }

    private fun saveMemberOfferGreeting() {

        disposables += apiManager.saveMemberOfferForCrossSellOfferGreeting(SaveMemberOfferForCrossSellOfferGreetingRequestModel())
            .subscribe(
                { /* Do nothing */ },
                { /* Do nothing */ }
            )
    }

    /**
     * Asks the server to merge all shopping carts once the member is logged in; the outcome is
     * ignored.
     */
    private fun mergeShoppingCart() {

        disposables += purchaseRepository.saveShoppingCartForMergeAllShoppingCart()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { /* Do nothing */ },
                { /* Do nothing */ }
            )
    }

    /**
     * Shared failure path for registration, Facebook linking and Facebook login, so the UI sees
     * one stream for all three.
     */
    private fun emitRegisterError(throwable: Throwable) {
        registerSubject.onNext(Pair(false, apiExceptionHelperV2.getErrorMessage(throwable)))
    }

    /**
     * Stateless singleton mappers passed to map, turning each response type into the model its
     * subscriber needs.
     */
    private object RegistrationTokenMapper : io.reactivex.functions.Function<SaveLoginForRegistrationResponseModel, TokenModel> {
        override fun apply(t: SaveLoginForRegistrationResponseModel): TokenModel {
            return TokenModel.from(t)
        }
    }

    private object AccessTokenMapper : io.reactivex.functions.Function<GetAccessTokenForLoginResponse, TokenModel> {
        override fun apply(t: GetAccessTokenForLoginResponse): TokenModel {
            return TokenModel.from(t)
        }
    }

    /**
     * Returns the member, which may be null; see loadMemberForLogin for what then happens.
     */
    private object MemberLoginMapper : io.reactivex.functions.Function<GetMemberForLoginResponseModel, MemberResponseModel?> {
        override fun apply(t: GetMemberForLoginResponseModel): MemberResponseModel? {
            return t.member
        }
    }

    private object PermissionMemberMapper : io.reactivex.functions.Function<GetMemberForUserPermissionResponseModel, MemberResponseModel?> {
        override fun apply(t: GetMemberForUserPermissionResponseModel): MemberResponseModel? {
            return t.member
        }
    }

    companion object {
        /**
         * Page id sent by getAppPageSectionsForAppPage.
         */
        private const val GET_APP_PAGE_SECTIONS_FOR_PAGE_ID = 15089
    }
}
