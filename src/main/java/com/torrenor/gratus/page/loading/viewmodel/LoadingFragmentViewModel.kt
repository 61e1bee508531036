/*
 * Runs the loading screen's startup sequence and reports its progress and outcomes through public
 * subjects that the screen observes. fetchData starts the app-version check and the token request
 * side by side. The member-permission call then starts a chain: member info for login, the
 * referral code, UTM tracking, and the transition check. Each step emits a progress increment on
 * progressSubject, or a retry/dialog event if it fails. Every subscription is added to one
 * CompositeDisposable, which is cleared when the view model is cleared.
 */
package com.torrenor.gratus.page.loading.viewmodel

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.api.model.request.GetAppVersionForAppUpdateRequestModel
import com.torrenor.gratus.api.model.request.GetMemberActionForReferralCodeRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForUserPermissionRequestModel
import com.torrenor.gratus.api.model.request.GetSubscriptionStatusForNdbeautyTransitionRequestModel
import com.torrenor.gratus.api.model.request.SaveUtmTrackingForAccessRequestModel
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.utils.RxNull
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

@FragmentScope
class LoadingFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val userManager: UserManager,
    private val deviceHelper: DeviceHelper,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val commonRepository: CommonRepository,
    private val commonV4Repository: CommonV4Repository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every request subscription so that onCleared can cancel any request still in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each pair holds the update URL first and the version description second, as taken from the
     * app-version response.
     */
    val showForceUpdateDialogSubject = PublishSubject.create<androidx.core.util.Pair<String, String>>()
    val showSoftUpdateDialogSubject = PublishSubject.create<androidx.core.util.Pair<String, String>>()
    val showCancellationPolicyDialogSubject = PublishSubject.create<RxNull>()
    val showRetryCheckAppUpdateDialogSubject = PublishSubject.create<String>()
    val showRetryGetMemberInfoDialogSubject = PublishSubject.create<RxNull>()
    val showRetryGetMemberForLoginDialogSubject = PublishSubject.create<RxNull>()
    val changeToTransitionFragmentSubject = PublishSubject.create<RxNull>()

    /**
     * Emits increments, not absolute values. With no update offered and every step succeeding, the
     * increments are 25+25 (version), 25 (token), then 5 each for permission, login, referral, UTM
     * and transition, adding up to 100.
     */
    val progressSubject = PublishSubject.create<Int>()

    val accessTokenFailSubject = PublishSubject.create<Unit>()

    /**
     * Cancels outstanding requests so that no callback reaches the subjects after the screen is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun saveNotificationDeviceTokenForUpdateTokenIdentity() {
        // Result and failure are both ignored
        disposables += commonRepository.registerDeviceToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
            })
    }

    fun fetchData() {
        // A null or blank access token means there is no existing session. In that case the
        // permission request waits until a token is obtained.
        if (userManager.userData.accessToken.isNullOrBlank()) {
            checkAppUpdate()
            requestAccessToken(false)
        } else {
            checkAppUpdate()
            requestAccessToken(true)
            // With an existing token, permission loading starts at once, alongside the token
            // refresh. requestAccessToken(true) therefore does not start it a second time.
            requestMemberPermission()
        }
    }

    /**
     * isExist tells whether fetchData already started requestMemberPermission. When it is false, a
     * successful token response starts it instead.
     */
    private fun requestAccessToken(isExist: Boolean) {
        if (userManager.userData.isGuest) {
            // Guests use login type 2. The returned token is stored through setGuestToken in
            // doOnNext, before the result is delivered on the main thread.
            disposables += commonRepository.getAccessTokenForLogin(
                loginType = 2)
                .filterApiError()
                .doOnNext { userManager.setGuestToken(TokenModel.from(it)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressSubject.onNext(25)

                    if (!isExist) {
                        requestMemberPermission()
                    }
                }, {
                    // For guests, a failure also clears the stored user data before the failure
                    // event is sent.
                    Timber.e(it)
                    // Drop the stored user data; the caller decides through this subject.
                    userManager.clearUserData()
                    accessTokenFailSubject.onNext(Unit)
                })
        }
        else {
            // Non-guests use login type 1 with the stored refresh token. This branch stores
            // nothing itself and only reports progress or failure.
            disposables += commonRepository.getAccessTokenForLogin(
                loginType = 1,
                refreshToken = userManager.userData.refreshToken
            )
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressSubject.onNext(25)

                    if (!isExist) {
                        requestMemberPermission()
                    }
                }, {
                    Timber.e(it)
                    accessTokenFailSubject.onNext(Unit)
                })
        }
    }

    fun checkAppUpdate() {
        disposables += apiManager.getAppVersionForAppUpdate(
            GetAppVersionForAppUpdateRequestModel())
            .subscribe({ getAppVersionForAppUpdateResponseModel ->
                run {
                    // A response with no appVersion is treated as a failure and asks for a retry
                    // with an empty message.
                    getAppVersionForAppUpdateResponseModel.appVersion?.let {
                        progressSubject.onNext(25)

                        // A force update wins over a soft update when both flags are true. Either
                        // dialog stops the version check at 25 instead of 50.
                        if (it.isForceUpdate == true) {
                            showForceUpdateDialogSubject.onNext(androidx.core.util.Pair.create(it.url, it.appVersionDesc))
                        } else if (it.isSoftUpdate == true) {
                            showSoftUpdateDialogSubject.onNext(androidx.core.util.Pair.create(it.url, it.appVersionDesc))
                        } else {
                            // Adds the second 25, so a version check with no update contributes 50
                            // in total.
                            progressSubject.onNext(25)
                        }
                    } ?: showRetryCheckAppUpdateDialogSubject.onNext("")
                }
            }, {showRetryCheckAppUpdateDialogSubject.onNext(it.message ?: "")})
    }

    fun requestMemberPermission() {
        disposables += apiManager.getMemberForUserPermission(
            GetMemberForUserPermissionRequestModel())
            .map { it.member }
            .doOnNext { userManager.setMemberPermission(it) }
            .doOnNext {
                progressSubject.onNext(5)
            }
            .subscribe({
                // If the consent form must be shown, the chain stops here and the dialog is shown
                // instead. The screen then has to continue the flow itself, for example by calling
                // requestMemberForLogin.
                if (it?.isShowCancellationPolicyConsentForm == true) {
                    showCancellationPolicyDialogSubject.onNext(RxNull.INSTANCE)
                } else {
                    requestMemberForLogin()
                }
            }, { showRetryGetMemberInfoDialogSubject.onNext(RxNull.INSTANCE) })
    }

    fun requestMemberForLogin() {
        disposables += apiManager.getMemberForLogin(
            GetMemberForLoginRequestModel())
            .map { it.member }
            .doOnNext {
                userManager.setMemberInfo(it)
            }
            .doOnNext {
                progressSubject.onNext(5)
            }
            .subscribe({
                // Runs only after the member info has been stored by the doOnNext above.
                checkReferralCode()
            }, { showRetryGetMemberForLoginDialogSubject.onNext(RxNull.INSTANCE) })
    }

    private fun checkReferralCode() {
        // After the first launch, the referral lookup is skipped. Its 5 is still emitted so the
        // progress total stays the same.
        if (!sharedPreferencesManager.isFirstOpen) {
            progressSubject.onNext(5)
            saveUtmTracking()
            return
        }

        disposables += apiManager.getMemberActionForReferralCode(
            GetMemberActionForReferralCodeRequestModel())
            .doOnNext { progressSubject.onNext(5) }
            .doFinally { saveUtmTracking() }
            .subscribe({
                sharedPreferencesManager.skinSnapReferralCode = it.referralCode
            }, {
                Logger.d("network error: ${apiExceptionHelperV2.getErrorMessage(it)}")
            })
    }

    private fun saveUtmTracking() {
        disposables += apiManager.saveUtmTrackingForAccess(
            SaveUtmTrackingForAccessRequestModel())
            .doOnNext { progressSubject.onNext(5) }
            .doFinally { checkNdbeautyTransition() }
            .subscribe({
                TrackingHelper.setUtmTrackingId(it.utmTrackingId)
            }, {
                Logger.d("network error: ${apiExceptionHelperV2.getErrorMessage(it)}")
            })
    }

    private fun checkNdbeautyTransition() {
        // Guests never reach the transition page. The final 5 is emitted directly.
        if (userManager.userData.isGuest) {
            progressSubject.onNext(5)
            return
        }

        disposables += apiManager.getSubscriptionStatusForNdbeautyTransition(
            GetSubscriptionStatusForNdbeautyTransitionRequestModel())
            .map { it.isShowTransitedPage == true }
            .subscribe({
                if (it) {
                    // Switching to the transition screen replaces the final progress step, so
                    // progress then stops at 95.
                    changeToTransitionFragmentSubject.onNext(RxNull.INSTANCE)
                } else {
                    progressSubject.onNext(5)
                }
            }, { showRetryGetMemberInfoDialogSubject.onNext(RxNull.INSTANCE) })
    }
}
