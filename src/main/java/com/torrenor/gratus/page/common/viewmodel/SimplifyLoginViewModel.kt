/*
 * Backs a phone-based sign-in screen with three network calls: checking whether a number is
 * registered, requesting an SMS code, and exchanging a phone number and password for a token.
 * Every request is held in one shared CompositeDisposable. Results reach the view only through the
 * PublishSubjects, so a subscriber that attaches after an event misses it. Each call emits true on
 * isLoadingSubject when subscribed and false when it ends, and turns errors into text through
 * apiExceptionHelperV2 for showErrorMessageSubject.
 */
package com.torrenor.gratus.page.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.response.GetMemberForRegistrationStatusResponseModel
import com.torrenor.gratus.core.RecaptchaClientManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.utils.RSAUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class SimplifyLoginViewModel @Inject constructor(
  private val userManager: UserManager,
  private val apiManager: ApiManager,
  private val commonRepository: CommonRepository,
  private val apiExceptionHelperV2: ApiExceptionHelperV2,
  private val afterLoginViewModel: AfterLoginViewModel,
  private val recaptchaClientManager: RecaptchaClientManager,
  application: Application
) : AndroidViewModel(application) {

  enum class Status {
    NO_MEMBER, NO_LOGIN
  }

  val disposable = CompositeDisposable()
  /**
   * Emits at most once per requestMemberRegistrationStatus call, and only when a response item
   * arrived; a failed call emits nothing here.
   */
  val memberStatusSubject = PublishSubject.create<Status>()
  val sendSMSSubject = PublishSubject.create<Boolean>()
  val showErrorMessageSubject = PublishSubject.create<String>()
  val isLoadingSubject = PublishSubject.create<Boolean>()

  fun getSMSVerificationCodeForLogin(countryCode: String, phone: String) {
    // The request always passes the fixed string "register" as its first argument, whichever
    // number is given.
    disposable += commonRepository.getSMSVerificationCodeForLoginV2Rx("register", phone, countryCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { isLoadingSubject.onNext(true) }
        .doFinally { isLoadingSubject.onNext(false) }
        .subscribe({
          // Emits only when every link of the nullable chain is present, so a response without
          // isSent leaves sendSMSSubject silent.
          it.responseResult?.getSMSVerificationCodeForLogin?.isSent?.let { isSent -> sendSMSSubject.onNext(isSent) }
        }, { e ->
          showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(e))
        })
  }

  fun String.isSystemDefaultCountryCode() = this == "852"

  fun login(countryCode: String, phone: String, password: String) {
    // The password is RSA-encrypted only when RSAUtils reports encryption is on; otherwise the raw
    // text is sent.
    val encryptedPassword = if (RSAUtils.isRsaEncrypted()) {
      RSAUtils.encrypt(password)
    } else {
      password
    }
    disposable += commonRepository
        .getAccessTokenForLogin(
            loginType = 1,
            password = encryptedPassword,
            mobileNo = phone,
            countryCode = countryCode)
        .filterApiError()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { isLoadingSubject.onNext(true) }
        .doOnTerminate { isLoadingSubject.onNext(false) }
        .map { TokenModel.from(it) }
        .doOnNext { userManager.setUserToken(it) }
        .doOnNext {
          afterLoginViewModel.callExtraAPI()
        }
        .subscribe({
        }, { e ->
          showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(e))
        })
  }

  override fun onCleared() {
    super.onCleared()
    // Disposes all pending requests so no subject emits after the view model is cleared; clear,
    // unlike dispose, leaves the container usable.
    disposable.clear()
  }

  fun requestMemberRegistrationStatus(countryCode: String, phone: String) {
    val getMemberForRegistrationStatusRequestModel = GetMemberForRegistrationStatusRequestModel(
        mobileNo = phone,
        mobileNoCountryCode = countryCode)
    // Kept outside the chain because doFinally receives no item: it runs after success and after
    // error, and this stays null if the call fails before any response.
    var isRegisteredResponse: GetMemberForRegistrationStatusResponseModel? = null
    disposable += apiManager.getMemberForRegistrationStatus(getMemberForRegistrationStatusRequestModel)
        .doOnSubscribe { isLoadingSubject.onNext(true) }
        .doFinally {
          isLoadingSubject.onNext(false)
          // A registered member goes to login, anyone else to registration
          isRegisteredResponse?.let {
            // isRegistered is nullable, so a null value is treated like false and yields
            // NO_MEMBER.
            memberStatusSubject.onNext(if (it.isRegistered == true) Status.NO_LOGIN else Status.NO_MEMBER)
          }
        }
        .doOnNext {
          isRegisteredResponse = it
        }.subscribe({}, { e ->
          showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(e))
        })
  }


}
