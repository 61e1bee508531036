/*
 * Backs a registration screen with two network calls, whose results reach the view only through
 * PublishSubject streams. onViewCreated fetches the member's request status, stores it in
 * memberModel and emits it. saveRegister posts the filled-in registration, emits the response,
 * builds a token from it, stores the token on the user manager and then starts the after-login
 * extra calls. Both calls set the loading stream to true on subscribe and false when they end, and
 * send any error to showErrorMessageSubject. Their subscriptions share one CompositeDisposable,
 * which is cleared with the view model.
 */
package com.torrenor.gratus.page.simplifylogin.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetMemberForMemberRequestStatusRequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForProcessRegistrationRequestModel
import com.torrenor.gratus.api.model.response.GetMemberForMemberRequestStatusResponseModel
import com.torrenor.gratus.api.model.response.SaveLoginForProcessRegistrationResponseModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.RegistrationModel
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.utils.RSAUtils
import com.torrenor.gratus.utils.toPasswordStr

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@FragmentScope
class SimplifyLoginRegistrationViewModel @Inject constructor(
    private val apiManager : ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val userManager: UserManager,
    private val afterLoginViewModel : AfterLoginViewModel,
    application: Application,
) : AndroidViewModel(application){
    /**
     * Holds the request subscriptions so onCleared can drop them together; it is exposed read-only
     * through disposable.
     */
    private val compositeDisposable = CompositeDisposable()
    val disposable: CompositeDisposable
        get() = compositeDisposable

    /**
     * Null until the member status request succeeds; it is set before memberRequestSubject emits,
     * so observers can read it then.
     */
    var memberModel : GetMemberForMemberRequestStatusResponseModel? = null

    /**
     * PublishSubjects replay nothing, so a view that subscribes after an emission misses it.
     */
    private val loadingSubject : PublishSubject<Boolean> = PublishSubject.create()
    val retryViewVisibilitySubject : PublishSubject<Int> = PublishSubject.create()
    val showErrorMessageSubject : PublishSubject<String> = PublishSubject.create()
    val showErrorMessageByResourceIdSubject : PublishSubject<Int> = PublishSubject.create()
    val memberRequestSubject: PublishSubject<GetMemberForMemberRequestStatusResponseModel> = PublishSubject.create()
    val loginRegisterSubject: PublishSubject<SaveLoginForProcessRegistrationResponseModel> = PublishSubject.create()

    val isLoadingSubject: PublishSubject<Boolean>
        get() = loadingSubject

    override fun onCleared() {
        super.onCleared()
        // clear disposes pending requests but leaves the container usable.
        compositeDisposable.clear()
    }

    fun onViewCreated(accountId : String?){
        // doFinally runs on success, error or disposal, so the loading indicator is switched off
        // in each of these cases.
        compositeDisposable += apiManager.getMemberForMemberRequestStatus(GetMemberForMemberRequestStatusRequestModel(accountId))
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doFinally { loadingSubject.onNext(false) }
            .subscribe({
                // Cached here so later code can reach the last fetched member without
                // resubscribing.
                this.memberModel = it
                this.memberRequestSubject.onNext(it)
            }, {
                showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
            })
    }

    fun saveRegister(registerModel: RegistrationModel? = null,accountId: String?) {
        // A null model or a null or empty password leaves dec null, so both password fields are
        // sent as null.
        val dec = if(registerModel?.password.isNullOrEmpty()){
            null
        }else{
            registerModel?.password?.toPasswordStr()
        }
        // The RSA marker is only sent along with a password
        val rsaEncrypted = if(registerModel?.password.isNullOrEmpty()){
            null
        }else{
            RSAUtils.isRsaEncryptedString()
        }
        // Fields copy straight from the model; with no model, every field except accountId is
        // null.
        compositeDisposable += apiManager.saveLoginForProcessRegistration(SaveLoginForProcessRegistrationRequestModel(
                day = registerModel?.birthDay,
                month = registerModel?.birthMonth,
                year = registerModel?.birthYear,
                sex = registerModel?.gender,
                informedEmail = rsaEncrypted,
                newsletterOn = registerModel?.isOptOut,
                displayName = registerModel?.name,
                phone = registerModel?.mobileNo,
                phoneCode = registerModel?.countryCode,
                repeatPassword = dec,
                passcode = dec,
                accountId = accountId
            ))
            .doOnSubscribe {
                isLoadingSubject.onNext(true)
            }
            .doFinally {
                loadingSubject.onNext(false)
            }
            .doOnNext {
                // The raw response is emitted before the token is built, so observers still get it
                // if TokenModel.from throws.
                loginRegisterSubject.onNext(it)
            }
            .map { TokenModel.from(it.token) }
            .doOnNext(userManager::setUserToken)
            .doOnNext { afterLoginViewModel.callExtraAPI() }
            .subscribe({ }, {
                // Errors from the request or from any later step, such as building or storing the
                // token, end up here.
                showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
            })

    }

}
