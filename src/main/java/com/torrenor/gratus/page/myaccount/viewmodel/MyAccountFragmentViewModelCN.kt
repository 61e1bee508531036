/*
 * Drives an account screen: it decides whether to show a consent popup or go to a landing screen,
 * whether to show a QR button, which promotional popup to display, and how logging out swaps the
 * member session for a guest one. Results reach the view only through the public subjects and
 * relay, never as return values. Every request is added to one CompositeDisposable that is cleared
 * when the view model is. Logout is a chain: the logout call succeeds, local user state is wiped,
 * a guest token is fetched and stored, and then a device-token registration and a permission
 * request start without being awaited.
 */
package com.torrenor.gratus.page.myaccount.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForMemberMapStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForUserPermissionRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.GetMemberForUserPermissionResponseModel
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.network.DatabaseManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetAccessTokenForLoginResponse
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.utils.RxNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import kotlin.Triple
import javax.inject.Inject
import timber.log.Timber

@FragmentScope
class MyAccountFragmentViewModelCN @Inject constructor(
    private val databaseManager: DatabaseManager,
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val userManager: UserManager,
    private val deviceHelper: DeviceHelper,
    private val commonRepository: CommonRepository,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val staffIdReferralShopManager: StaffIdReferralShopManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every subscription made here, so clearing it in onCleared cancels any request still in
     * flight when the screen goes away.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set true on subscribe and false on terminate by checkGn04 and logout;
     * requestMemberPermission also sets it false when it succeeds.
     */
    val isBlockingLoadingSubject = PublishSubject.create<Boolean>()
    val isLoadingSubject = PublishSubject.create<Boolean>()
    val showErrorMessageSubject = PublishSubject.create<String>()
    val setLogoutSubject = PublishSubject.create<RxNull>()
    /**
     * Pairs the combined consent title and description with the terms list to show in the consent
     * popup.
     */
    val showGn04Subject = PublishSubject.create<Pair<String, List<TermAndConditionResponseModel>>>()
    val changeToTreatmentZoneLandingFragmentSubject = PublishSubject.create<Unit>()
    val showQRButton = PublishSubject.create<Boolean>()
    /**
     * A relay rather than a subject, so an error can never terminate it and later popups still get
     * through; the triple holds the text or URL, the button-click action id and the close action
     * id.
     */
    val showPopupRelay = PublishRelay.create<Triple<String, Int?, Int?>>()

    /**
     * Emits to exactly one subject in most cases, but when the popup flag is true and the terms
     * list is null, nothing is emitted at all.
     */
    fun checkGn04() {
        disposables += apiManager.getMemberForMemberMapStatus(GetMemberForMemberMapStatusRequestModel())
            .doOnSubscribe { isBlockingLoadingSubject.onNext(true) }
            .doOnTerminate { isBlockingLoadingSubject.onNext(false) }
            .subscribe({ member ->
                    if (member.member?.isShowPopUp == true) {
                        val consentFormTitle = member.member?.consentFormTitle ?: ""
                        val consentFormDesc = member.member?.consentFormDesc ?: ""
                        // Joined with an HTML line break; a missing title gives "<br/>B" for a
                        // description of "B".
                        val title = "$consentFormTitle<br/>$consentFormDesc"
                        member.member?.termAndCondition?.run {
                            showGn04Subject.onNext(Pair(title, this))
                        }
                    } else {
                        changeToTreatmentZoneLandingFragmentSubject.onNext(Unit)
                    }

            },
                { changeToTreatmentZoneLandingFragmentSubject.onNext(Unit) })
    }

    /**
     * Any error, including one raised while reading the member, falls back to hiding the QR
     * button.
     */
    fun checkShowQRButton() {
        disposables += apiManager.getMemberForLogin(GetMemberForLoginRequestModel())
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe({ member ->
                showQRButton.onNext(member.member?.isMemberClinic!!)
            }) { showQRButton.onNext(false) }
    }

    /**
     * Errors are only logged, so a failed popup fetch leaves the screen without a popup and the
     * user is not told.
     */
    fun getContentsForPopUp() {
        disposables += commonRepository.getContentsForPopUp(15198)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                PopupInfoMapper.apply(it)?.run { showPopupRelay.accept(this) }
            }, ErrorLogger)
    }

    fun logout() {
        // The local data is cleared in doOnNext, so it is wiped only after this call emits; if it
        // fails, the user's cached data stays in place and only an error message is shown.
        disposables += commonRepository.savePushNotificationDeviceTokenForLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isBlockingLoadingSubject.onNext(true) }
            .doOnNext {
                databaseManager.clearUserCache()
                userManager.clearUserData()
                memberReferralCodeManager.reset()
                memberReferralCodeShopManager.reset()
                staffIdReferralManager.reset()
                staffIdReferralShopManager.reset()
            }
            .flatMap {
                commonRepository.getAccessTokenForLogin(loginType = 2)
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .map(TokenMapper)
            .doOnNext {
                // The guest token is stored before the two follow-up calls are started; neither
                // one is awaited by this chain, so logout's own subscriber ignores their outcome.
                userManager.setGuestToken(it)
                saveNotificationDeviceTokenForUpdateTokenIdentity()
                requestMemberPermission()
            }
            .doOnTerminate { isBlockingLoadingSubject.onNext(false) }
            .subscribe(IgnoreTokenConsumer, {
                showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
            })
    }

    /**
     * The logout signal is emitted only when the permission request succeeds. On failure the view
     * receives the error message instead.
     */
    private fun requestMemberPermission() {
        disposables += apiManager.getMemberForUserPermission(
            GetMemberForUserPermissionRequestModel()
        )
            .subscribe({
                // The member extracted here may be null and is passed on as it is.
                userManager.setMemberPermission(MemberExtractor.apply(it))
                // Hides the loader again because this request finishes after logout's own
                // terminate handler has already run.
                isBlockingLoadingSubject.onNext(false)
                setLogoutSubject.onNext(RxNull.INSTANCE)
            }, {
                showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
            })
    }

    /**
     * Registration errors are swallowed, so a failed device-token update never blocks or alters
     * the logout signal.
     */
    private fun saveNotificationDeviceTokenForUpdateTokenIdentity() {
       disposables += commonRepository.registerDeviceToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IgnoreTokenUpdateConsumer, IgnoreTokenUpdateErrorConsumer)
    }

    /**
     * An empty success handler, used where only the side effect of the request matters.
     */
    private object IgnoreTokenUpdateConsumer : Consumer<SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse> {
        override fun accept(response: SavePushNotificationDeviceTokenForUpdateTokenIdentifyResponse) {
            // ignored
        }
    }

    private object IgnoreTokenUpdateErrorConsumer : Consumer<Throwable> {
        override fun accept(er: Throwable?) {
            // ignored
        }
    }

    /**
     * Pulls the possibly null member out of the permission response for storage in the user
     * manager.
     */
    private object MemberExtractor : Function<GetMemberForUserPermissionResponseModel, MemberResponseModel?> {
        override fun apply(t: GetMemberForUserPermissionResponseModel): MemberResponseModel? {
            return t.member
        }
    }

    /**
     * Fire-and-forget: no loader, and result and errors are both ignored; a null actionId is sent
     * through unchanged.
     */
    fun saveMemberAction(actionId: Int?) {
        disposables += apiManager.saveMemberActionForMemberAction(
            SaveMemberActionForMemberActionRequestModel(actionId)
        )
            .subscribe(IgnoreSaveActionConsumer, IgnoreSaveErrorConsumer)
    }

    private object IgnoreSaveActionConsumer: Consumer<SaveMemberActionForMemberActionResponseModel> {
        override fun accept(t: SaveMemberActionForMemberActionResponseModel?) {
            // ignored
        }
    }

    private object IgnoreSaveErrorConsumer: Consumer<Throwable> {
        override fun accept(error: Throwable?) {
            // ignored
        }
    }

    /**
     * clear disposes the held subscriptions but leaves the container usable, unlike dispose.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Looks only at the first content, its first action, first popup info and first multimedia
     * entry.
     */
    private object PopupInfoMapper: Function<GetContentsForPopUpResponse, Triple<String, Int?, Int?>?> {
        override fun apply(response: GetContentsForPopUpResponse): Triple<String, Int?, Int?>? {
            val getContentsForPopUp = response.responseResult?.getContentsForPopUp?.
                contents?.firstOrNull()
            val actionIdClickButton = getContentsForPopUp?.actions?.
                firstOrNull()?.actionIdClickButton
            val actionIdClose = getContentsForPopUp?.actions?.
                firstOrNull()?.actionIdClose
            val popUpInfo = getContentsForPopUp?.popUpInfos?.firstOrNull()
            val multiMedia = getContentsForPopUp?.multiMedias?.firstOrNull()

            // Redirect wins over showing a popup: if isRedirect is true but urlRedirect is null,
            // the result is null even when isShowPopUp is true. For a popup, url is preferred and
            // multimediaDesc is the fallback.
            return when {
                    popUpInfo?.isRedirect == true ->
                        popUpInfo.urlRedirect
                    popUpInfo?.isShowPopUp == true ->
                        popUpInfo.url ?: multiMedia?.multimediaDesc
                    else -> null
                }?.let {
                    Triple(it, actionIdClickButton, actionIdClose)
                }
        }
    }

    /**
     * Converts the login token response into the model the user manager stores as the guest token.
     */
    private object TokenMapper : Function<GetAccessTokenForLoginResponse, TokenModel> {
        override fun apply(token: GetAccessTokenForLoginResponse): TokenModel {
            return TokenModel.from(token)
        }
    }

    /**
     * Ends the logout chain; its side effects have already run in doOnNext.
     */
    private object IgnoreTokenConsumer : Consumer<TokenModel> {
        override fun accept(token: TokenModel?) {
            // ignored
        }
    }
}
