/*
 * Runs the login screen's sign-in flows (username or mobile with a password, and Facebook, Weibo
 * or WeChat tokens) and reports each outcome to the screen through PublishSubject fields. Every
 * password or social login that returns a token goes to onLoginSuccess. That method stores the
 * token and starts several follow-up requests, and only the member-permission request emits the
 * final result. Facebook login takes a longer path: a registration check leads to a direct login,
 * to an SMS code request, or to a new-registration signal. RegistrationModel is shared state
 * filled here for the registration screens. Every subscription goes into the injected disposables,
 * which onCleared and onDestroy release.
 */
package com.torrenor.gratus.page.login.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.facebook.CallbackManager
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetLoginForFacebookLoginRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForUserPermissionRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberOfferForCrossSellOfferGreetingRequestModel
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.RecaptchaClientManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SinaWeiboManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.db.AppDatabase
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.RegistrationModel
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.utils.RSAUtils
import com.torrenor.gratus.utils.RxNull
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Open, with protected and open members, so a subclass can reuse the flows and override
 * onViewCreated and setFacebookCallback.
 */
@SubFragmentScope
open class LoginFragmentViewModel @Inject constructor(
    protected val userManager: UserManager,
    private val deviceHelper: DeviceHelper,
    val facebookManager: FacebookManager,
    private val sinaWeiboManager: SinaWeiboManager,
    private val weChatManager: WeChatManager,
    val registrationModel: RegistrationModel,
    protected val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val regionManager: RegionManager,
    private val appDatabase: AppDatabase,
    private val purchaseRepository: PurchaseRepository,
    val commonRepository: CommonRepository,
    val recaptchaClientManager: RecaptchaClientManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Field-injected, so it is only usable after injection has run. It collects every subscription
     * this class starts.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * Only emits false, when Facebook reports a failed login, telling the screen to drop its
     * blocking loader.
     */
    val isBlockingLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Fired instead of the login-success pair when the member still has to accept the cancellation
     * policy.
     */
    val showCancellationPolicyDialogSubject = PublishSubject.create<RxNull>()

    /**
     * Success is sent as (true, "") and failure as (false, message from apiExceptionHelper).
     */
    val loginSubject: PublishSubject<Pair<Boolean, String>> = PublishSubject.create<Pair<Boolean, String>>()
    /**
     * Signals that the Facebook user is unknown to the backend; registrationModel already holds
     * their name, email and token.
     */
    val newFacebookRegisterSubject = PublishSubject.create<RxNull>()
    /**
     * Carries (code sent, error message, birthday set). The message is "" on success, and an error
     * gives (false, message, false).
     */
    val sendSMSVerificationCodeByFacebookSubject = PublishSubject.create<Triple<Boolean, String, Boolean>>()

    /**
     * Exposes the private helper to subclasses under another name.
     */
    protected val apiExceptionHelperV2: ApiExceptionHelperV2
        get() = apiExceptionHelper

    /**
     * Room's clearAllTables refuses to run on the main thread, so the call is moved onto the io
     * scheduler first.
     */
    private fun clearDatabase() {
        Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map { appDatabase.clearAllTables() }
            .subscribe()
    }

    /**
     * Only the token fields for the matching provider are filled. For example, "weibo" sends the
     * Weibo token and uid and leaves the rest null. Any unknown type sends all nulls. loginType =
     * 1 is passed for every provider.
     */
    internal fun loginWithSocial(loginType: String) {
        val facebookAccessToken: String? = when (loginType) {
            "facebook" -> facebookManager.getToken()
            else -> null
        }
        val weiboAccessToken: String? = when (loginType) {
            "weibo" -> sinaWeiboManager.accessToken?.getToken()
            else -> null
        }
        val weiboUid: String? = when (loginType) {
            "weibo" -> sinaWeiboManager.accessToken?.getUid()
            else -> null
        }
        val wechatAccessToken: String? = when (loginType) {
            "wechat" -> weChatManager.accessToken
            else -> null
        }
        val wechatOpenid: String? = when (loginType) {
            "wechat" -> weChatManager.openId
            else -> null
        }
        val wechatUnionid: String? = when (loginType) {
            "wechat" -> weChatManager.unionId
            else -> null
        }
        commonRepository.getAccessTokenForLogin(facebookAccessToken = facebookAccessToken,
            loginType = 1,
            wechatOpenid = wechatOpenid,
            wechatAccessToken = wechatAccessToken,
            wechatUnionid = wechatUnionid,
            weiboAccessToken = weiboAccessToken,
            weiboUid = weiboUid)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { TokenModel.from(it) }
            .subscribe(::onLoginSuccess, ::emitLoginError)
            .let { disposables += it }
    }

    /**
     * Sends the current Facebook token to ask whether the account is already linked; a linked
     * account logs in directly and any other goes through the registration-status check.
     */
    private fun checkFacebookRegistration() {
        val request = GetLoginForFacebookLoginRegistrationStatusRequestModel()
        request.facebookToken = facebookManager.getToken()

        apiManager.getLoginForFacebookLoginRegistrationStatus(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isFacebookLoginRegistered!!) {
                    loginWithSocial("facebook")
                } else {
                    getMemberForRegistrationStatus("facebook")
                }
            }, ::emitLoginError)
            .let { disposables += it }
    }

    /**
     * Shared error sink for the login chains; it turns any throwable into the (false, message)
     * pair.
     */
    private fun emitLoginError(e: Throwable) {
        loginSubject.onNext(Pair(false, apiExceptionHelper.getErrorMessage(e)))
    }

    /**
     * The token is stored before the follow-up requests start. The cart merge, device-token
     * registration and cross-sell greeting ignore their results, so the outcome reaches the screen
     * through getMemberPermission alone.
     */
    private fun onLoginSuccess(tokenModel: TokenModel) {
        userManager.setUserToken(tokenModel)
        saveCrossSellGreeting()
        mergeShoppingCart()
        getMemberPermission()
        saveNotificationDeviceTokenForUpdateTokenIdentity()
        clearDatabase()
    }

    /**
     * The outcome is ignored, so a failure here never blocks login.
     */
    private fun saveCrossSellGreeting() {
        apiManager.saveMemberOfferForCrossSellOfferGreeting(SaveMemberOfferForCrossSellOfferGreetingRequestModel())
            .subscribe({ // do nothing
            }, {
                // do nothing
            }).let { disposables += it }
    }

    /**
     * Both result and error are ignored.
     */
    private fun saveNotificationDeviceTokenForUpdateTokenIdentity() {
        commonRepository.registerDeviceToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
            .let { disposables += it }
    }

    /**
     * Both result and error are ignored.
     */
    private fun mergeShoppingCart() {
        purchaseRepository.saveShoppingCartForMergeAllShoppingCart()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
            .let { disposables += it }

    }

    /**
     * Reads email and Facebook token from registrationModel, so it needs
     * getMemberForRegistrationStatus("facebook") to have filled them first.
     */
    internal fun requestFacebookSmsCode() {
        commonRepository.getSMSVerificationCodeForLoginV2Rx(
            action = "register_facebook_login", mobileNo = null, countryCode = null,
            email = registrationModel.email, facebookToken = registrationModel.facebookAccessToken
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null response, null result or missing isSent all count as not sent.
                val smsVerificationCode = if (it.responseResult?.getSMSVerificationCodeForLogin?.isSent == true
                ) {
                    true
                } else {
                    false
                }
                // A null value anywhere in the chain counts as false.
                val isSetBirthday =
                    it.responseResult?.getSMSVerificationCodeForLogin?.isSetBirthday == true
                sendSMSVerificationCodeByFacebookSubject.onNext(Triple(smsVerificationCode, "", isSetBirthday))
            }, {
                val errorMsg = apiExceptionHelper.getErrorMessage(it)
                sendSMSVerificationCodeByFacebookSubject.onNext(
                    Triple(
                        false, errorMsg, false
                    )
                )
            }).let { disposables += it }
    }

    /**
     * Username login. When RSAUtils reports RSA is active, the password is sent encrypted;
     * otherwise it is sent as typed.
     */
    fun getAccessTokenForLogin(
        username: String,
        password: String,
    ) {
        val encryptPassword = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password
        commonRepository.getAccessTokenForLogin(loginType = 1, username = username, password = encryptPassword)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { TokenModel.from(it) }
            .subscribe(::onLoginSuccess, ::emitLoginError)
            .let { disposables += it }
    }

    /**
     * The sections response is discarded here.
     */
    fun getAppPageSectionsForAppPage(appPageId: Int) {
        apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(appPageId))
            .subscribe({
            }, { })
            .let { disposables += it }
    }

    /**
     * Only the identifier for the chosen provider is set on the request; an unknown type sends an
     * empty request.
     */
    fun getMemberForRegistrationStatus(loginType: String) {
        val request = GetMemberForRegistrationStatusRequestModel()
        when (loginType) {
            "facebook" -> request.email = facebookManager.email
            "weibo" -> request.weiboUid = sinaWeiboManager.accessToken?.uid
            "wechat" -> {
                request.wechatOpenid = weChatManager.openId
                request.wechatUnionid = weChatManager.unionId
            }
        }

        // A null isRegistered is treated as not registered.
        apiManager.getMemberForRegistrationStatus(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.isRegistered == true }
            .subscribe({ isRegistered ->
                when (loginType) {
                    "facebook" -> {
                        // Filled before branching because both outcomes read it:
                        // requestFacebookSmsCode reads email and token, and the new-registration
                        // screen reads the data too.
                        registrationModel.name = facebookManager.username
                        registrationModel.email = facebookManager.email
                        registrationModel.facebookAccessToken = facebookManager.getToken()
                        if (isRegistered) {
                            requestFacebookSmsCode()
                        } else {
                            newFacebookRegisterSubject.onNext(RxNull.INSTANCE)
                        }
                    }
                    "weibo" -> {
                        if (isRegistered) {
                            loginWithSocial("weibo")
                        } else {
                            // An unregistered Weibo user keeps the token and uid for registration,
                            // then fetchUserInfo is called on sinaWeiboManager.
                            registrationModel.weiboToken = sinaWeiboManager.accessToken?.token
                            registrationModel.weiboUid = sinaWeiboManager.accessToken?.uid
                            sinaWeiboManager.fetchUserInfo()
                        }
                    }
                    "wechat" -> {
                        if (isRegistered) {
                            loginWithSocial("wechat")
                        } else {
                            // An unregistered WeChat user keeps all three identifiers for
                            // registration, then getUserInfo is called on weChatManager.
                            registrationModel.wechatToken = weChatManager.accessToken
                            registrationModel.wechatOpenid = weChatManager.openId
                            registrationModel.wechatUnionid = weChatManager.unionId
                            weChatManager.getUserInfo()
                        }
                    }
                }

            }, { emitLoginError(it) })
            .let { disposables += it }
    }

    /**
     * zip waits for both responses, and a failure in either becomes a (false, message) login
     * error. doOnNext stores permission and member info before the subscriber decides what to
     * emit.
     */
    fun getMemberPermission() {
        Observables.zip(
            apiManager.getMemberForUserPermission(GetMemberForUserPermissionRequestModel()),
            apiManager.getMemberForLogin(GetMemberForLoginRequestModel())
        )
            .doOnNext {
                userManager.setMemberPermission(it.first.member)
                userManager.setMemberInfo(it.second.member)
            }
            .subscribe({ response ->
                when (response.first.member?.isShowCancellationPolicyConsentForm == true) {
                    true -> showCancellationPolicyDialogSubject.onNext(RxNull.INSTANCE)
                    false -> loginSubject.onNext(Pair(true, ""))
                }
            }, {
                val errorMessage = apiExceptionHelper.getErrorMessage(it)
                loginSubject.onNext(Pair(false, errorMessage))
            })
            .let { disposables += it }
    }

    /**
     * Reached through the facebookForLoginSubject subscription set up in onViewCreated.
     */
    fun onCompleteFacebookLogin(success: Boolean) {
        when (success) {
            true -> checkFacebookRegistration()
            false -> isBlockingLoadingSubject.onNext(false)
        }
    }

    /**
     * clear disposes current work but leaves the composite usable for later additions.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * dispose, unlike clear, makes any later addition disposed at once. RSAUtils state is reset
     * along with it.
     */
    fun onDestroy() {
        disposables.dispose()
        RSAUtils.reset()
    }

    /**
     * Must run before the Facebook flow, since this subscription is what turns Facebook results
     * into checkFacebookRegistration. RSAUtils receives apiManager here, ahead of the password
     * logins that consult isRsaEncrypted.
     */
    open fun onViewCreated() {
        RSAUtils.getPublicKeyRSA(apiManager)
        facebookManager.facebookForLoginSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onCompleteFacebookLogin(it) }
            .let { disposables.addAll(it) }
    }

    /**
     * Marks the Facebook flow as a login rather than a registration.
     */
    open fun setFacebookCallback() {
        facebookManager.setIsForRegistration(false)
    }

    /**
     * The screen must forward Facebook activity results to this manager.
     */
    fun getFacebookCallbackManager(): CallbackManager = facebookManager.getCallbackManager()

    /**
     * Mobile-number login; it follows the same encryption and success path as the username login.
     */
    fun getAccessTokenForLogin(
        countryCode: String?,
        mobile: String,
        password: String,
    ) {
        val encryptPassword = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password
        commonRepository.getAccessTokenForLogin(loginType = 1, countryCode = countryCode, mobileNo = mobile, password = encryptPassword)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { TokenModel.from(it) }
            .subscribe(::onLoginSuccess, ::emitLoginError)
            .let { disposables += it }
    }
}
