/*
 * Backs the member profile screen. It loads the member and their linked social logins, links
 * Facebook, WeChat or Weibo accounts, changes the password, updates the opt-out flag and language,
 * uploads a profile picture and checks whether a consent popup should be shown. Each Rx action
 * toggles the inherited loading subject around its call and pushes results to the view through
 * PublishSubjects, with failures going to the inherited error subjects. Member data fetched
 * successfully is also written into UserManager. Rx subscriptions share one CompositeDisposable
 * that onCleared clears, while the upload runs as a coroutine in viewModelScope and reports
 * failures through an Event LiveData.
 */
package com.torrenor.gratus.page.myaccount.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.api.UserContentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetLoginForSocialPlatformLoginRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForMemberMapStatusRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForAddFacebookLoginRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForAddSocialPlatformLoginRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForChangePasswordRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberForUpdateProfileRequestModel
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.utils.isValidPassword
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@FragmentScope
class MemberProfileFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val userContentRepository: UserContentRepository,
    private val memberRepository: MemberRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager
) : BaseFragmentViewModel() {
    /**
     * Holds every Rx subscription made here, so that clearing it in onCleared cancels any request
     * still in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * PublishSubjects replay nothing, so the fragment must subscribe to these before triggering
     * the calls that feed them. Otherwise the emissions are lost.
     */
    val setMemberProfileView: PublishSubject<MemberResponseModel> = PublishSubject.create()
    /**
     * Fed only by updateProfile, after a save followed by a refetch. setMemberProfileView is fed
     * by the initial load in getMemberInfo.
     */
    val updateMemberProfileView: PublishSubject<MemberResponseModel> = PublishSubject.create()
    val facebookLoginSubject: PublishSubject<Boolean> = PublishSubject.create()
    val wechatLoginSubject: PublishSubject<Boolean> = PublishSubject.create()
    val weiboLoginSubject: PublishSubject<Boolean> = PublishSubject.create()
    val gn04Subject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Carries the popup title, the terms to show and the nullable memberMappingRequestGuid, in
     * that order.
     */
    val showGn04Subject: PublishSubject<Triple<String, List<TermAndConditionResponseModel>, String?>> = PublishSubject.create()

    val saveNewPasswordSuccessSubject: PublishSubject<Unit> = PublishSubject.create()

    val uploadProfilePicSuccessSubject = PublishSubject.create<Unit>()

    /**
     * Fed only by uploadFile's error path. The Rx methods report errors through
     * showErrorMessageSubject instead.
     */
    private val errorMessageLiveData = MutableLiveData<Event<String>>()

    /**
     * Set by getMemberInfo from the fetched member and read as the default trackingJson in
     * logEvent.
     */
    var trackingObject: JsonObject? = null

    /**
     * Requests the member map status with fixed section and term ids. Errors are ignored by the
     * empty error handler, so on failure no popup appears.
     */
    fun getGn04() {
        apiManager.getMemberForMemberMapStatus(
            GetMemberForMemberMapStatusRequestModel(
                appPageSectionId = 15260,
                termAndConditionIds = mutableListOf(
                    TermAndConditionIdsModel(
                        termAndConditionId = 147
                    )
                )
            )
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe({
                // A null member or a false or null isShowPopUp means nothing is emitted.
                if (it.member?.isShowPopUp == true) {
                    // Joins title and description with an HTML line break. For example, "Consent"
                    // and "Please agree" become "Consent<br/>Please agree", and if both are null
                    // the result is just "<br/>".
                    val title = ((it.member?.consentFormTitle ?: "") + "<br/>" + (it.member?.consentFormDesc ?: ""))
                    val memberMappingRequestGuid = it.member?.memberMappingRequestGuid

                    // Without a termAndCondition list the popup is skipped even when isShowPopUp
                    // is true.
                    it.member?.termAndCondition?.let { termAndCondition ->
                        showGn04Subject.onNext(Triple(title, termAndCondition, memberMappingRequestGuid))
                    }
                }
            }, { })
            .let { disposables += it }
    }

    /**
     * call for getting member info and check if 3rd party accounts are linked to this member
     */
    fun getMemberInfo() {
        // zip waits for both requests and pairs their first results, so the handlers run only once
        // both have answered. An error from either request goes straight to the error handler.
        Observables.zip(
            apiManager.getMemberForLogin(GetMemberForLoginRequestModel()),
            apiManager
                .getLoginForSocialPlatformLoginRegistrationStatus(
                    GetLoginForSocialPlatformLoginRegistrationStatusRequestModel()
                )
                .map { it }
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .doOnNext {
                // doOnNext runs before the subscribe success handler, so all subjects are already
                // updated when the retry view is hidden.
                val memberResponse = it.first.member
                memberResponse?.let {
                    // Caches the member in UserManager before emitting it, so anything reading
                    // UserManager while handling setMemberProfileView sees the new data.
                    userManager.setMemberInfo(it)
                    setMemberProfileView.onNext(it)

                    trackingObject = it.trackingObject
                }

                // A null registration flag is treated as not linked.
                facebookLoginSubject.onNext(it.second.isRegisteredFacebook ?: false)
                wechatLoginSubject.onNext(it.second.isRegisteredWechat ?: false)
                weiboLoginSubject.onNext(it.second.isRegisteredWechat ?: false)

                gn04Subject.onNext(it.first.member?.isMemberMappedGn04 ?: false)
            }
            .subscribe({
                // The retry view is hidden on success and shown on any failure of either request.
                retryViewVisibilitySubject.onNext(View.GONE)
            }, {
                retryViewVisibilitySubject.onNext(View.VISIBLE)
            })
            .let { disposables += it }
    }


    /**
     * The trackingJson default is read when logEvent is called, so it is null until getMemberInfo
     * has received a member.
     */
    fun logEvent(
        actionType: PREFIX,
        sectionId: Int? = 15260,
        action: String,
        trackingJson: JsonObject? = trackingObject
    ) {
        analyticsManager.logEvent(
            prefix = actionType,
            screenNameKey = "member_profile",
            module = "account",
            appPageId = 15074,
            appPageSectionId = sectionId,
            action = action,
            trackingJson = trackingJson
        )
    }

    /**
     * Clearing the disposables fires the doOnDispose hooks, so any loading indicator still on is
     * switched off.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun saveLoginForAddFacebookLogin(token: String) {
        val requestModel = SaveLoginForAddFacebookLoginRequestModel(facebookToken = token)
        apiManager
            .saveLoginForAddFacebookLogin(requestModel)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .subscribe({
                // Any successful response is treated as linked. The WeChat and Weibo paths below
                // instead use the response's isSuccess flag.
                facebookLoginSubject.onNext(true)
            }, {
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
            })
            .let { disposables += it }
    }

    fun saveLoginForWeChatLogin(wechatOpenid: String, wechatToken: String, wechatUnionid: String) {
        val requestModel = SaveLoginForAddSocialPlatformLoginRequestModel(
            wechatOpenid = wechatOpenid,
            wechatToken = wechatToken,
            wechatUnionid = wechatUnionid
        )
        apiManager
            .saveLoginForAddSocialPlatformLogin(requestModel)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .subscribe({
                // A null isSuccess is emitted as false, so the view shows the account as unlinked
                // even though no error occurred.
                wechatLoginSubject.onNext(it.isSuccess ?: false)
            }, {
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
            })
            .let { disposables += it }
    }

    fun saveLoginForWeiboLogin(weiboToken: String, weiboUid: String) {
        val requestModel = SaveLoginForAddSocialPlatformLoginRequestModel(
            weiboToken = weiboToken,
            weiboUid = weiboUid
        )
        apiManager
            .saveLoginForAddSocialPlatformLogin(requestModel)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .subscribe({
                weiboLoginSubject.onNext(it.isSuccess ?: false)
            }, {
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
            })
            .let { disposables += it }
    }

    fun saveNewPassword(oldPassword: String, newPassword: String, newPasswordRetype: String) {
        // Only the first failing check is reported, in this order: blank old or new password, then
        // an invalid new password, then a blank retype, then a mismatch. For example, a valid new
        // password with an empty retype yields the retype error, and no request is made.
        if (oldPassword.isBlank() || newPassword.isBlank()) {
            showErrorMessageByResourceIdSubject.onNext(R.string.my_account_member_profile_error_input_password)
        } else if (!newPassword.isValidPassword()) {
            showErrorMessageByResourceIdSubject.onNext(R.string.login_register_validation_error_password_invalid)
        } else if (newPasswordRetype.isBlank()) {
            showErrorMessageByResourceIdSubject.onNext(R.string.my_account_member_profile_error_input_password_retype)
        } else if (newPassword != newPasswordRetype) {
            showErrorMessageByResourceIdSubject.onNext(R.string.my_account_member_profile_error_retype_password_different)
        } else {
            val requestModel = SaveLoginForChangePasswordRequestModel(
                passwordOrg = oldPassword,
                passwordNew = newPassword,
                passwordNewRetyped = newPasswordRetype
            )

            // All three values go to the server, including the retype, even though they have
            // already been checked here.
            apiManager.saveLoginForChangePassword(requestModel)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe({
                    saveNewPasswordSuccessSubject.onNext(Unit)
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                })
                .let { disposables += it }
        }
    }


    /**
     * Only isOptOut is set in this request model.
     */
    fun updateProfileIsOptOut(isOptOut: Boolean) {
        val requestModel = SaveMemberForUpdateProfileRequestModel(isOptOut = isOptOut)
        updateProfile(requestModel)
    }

    /**
     * Only systemLanguageIdPreference is set in this request.
     */
    fun updateProfileLanguage(langId: Int) {
        val requestModel = SaveMemberForUpdateProfileRequestModel(systemLanguageIdPreference = langId)
        updateProfile(requestModel)
    }

    /**
     * Saves first, then flatMaps into a fresh member fetch, so the view receives the member as the
     * server stores it after the save. An error in either step reaches the single error handler.
     */
    private fun updateProfile(requestModel: SaveMemberForUpdateProfileRequestModel) {
        apiManager.saveMemberForUpdateProfile(requestModel)
            .flatMap {
                apiManager.getMemberForLogin(GetMemberForLoginRequestModel()).map { it.member }
            }
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .subscribe({ member ->
                member?.let {
                    // A null member in the refetch response leaves UserManager and the view
                    // untouched, but loading still ends.
                    userManager.setMemberInfo(it)
                    updateMemberProfileView.onNext(it)
                }
            }, {
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
            })
            .let { disposables += it }
    }


    /**
     * Exposes the mutable LiveData as read-only.
     */
    val errorMessage: LiveData<Event<String>>
        get() = errorMessageLiveData


    /**
     * Runs in viewModelScope, so the job is cancelled with the ViewModel. Each blocking Rx call is
     * moved onto Dispatchers.IO so the calling thread is not blocked.
     */
    fun uploadFile(fileUrl: String) {
        viewModelScope.launch {
            try {
                val uploadedFilePath = withContext(Dispatchers.IO) {
                    // The path returned by the upload is passed on as the new profile image for
                    // the profile update below.
                    userContentRepository.uploadFile(File(fileUrl)).blockingFirst()
                }

                // If any link in the response chain is null, UserManager is not changed and no
                // success event is emitted. No error is reported either.
                withContext(Dispatchers.IO) {
                    memberRepository
                        .saveMemberForUpdateProfileImage(null, uploadedFilePath)
                        .filterApiError()
                        .blockingFirst()
                }?.responseResult?.saveMemberForUpdateProfileImage?.member?.let { member ->
                    userManager.changeProfileImage(member.profileImage, member.profileImageUrl)
                    // Signals success only after UserManager holds the new image and its URL.
                    uploadProfilePicSuccessSubject.onNext(Unit)
                }
            } catch (exception: Throwable) {
                // Any exception from either step ends up here, including one thrown by
                // blockingFirst.
                sendErrorEvent(exception)
            }
        }
    }

    /**
     * Reports the errorMessage of a NetworkException found as the exception's cause, and otherwise
     * the exception's own message.
     */
    private suspend fun sendErrorEvent(exception: Throwable) {
        val exceptionCause = exception.cause

        val errorMessage = when (exceptionCause) {
            is NetworkException -> exceptionCause.errorMessage
            else -> exception.message
        }

        // A null message sends no event, so that failure stays silent.
        errorMessage?.let { errorMessageLiveData.sendEvent(it) }
    }

}
