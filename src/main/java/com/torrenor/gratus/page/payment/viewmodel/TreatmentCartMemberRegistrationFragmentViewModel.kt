/*
 * Drives a treatment-cart registration screen: it can load a work order's treatments into the
 * shared booking params, checks whether the current Facebook login is already registered, and
 * registers the member either through the API or by handing the data to the treatment repository
 * before moving on to booking. Results reach the view only through the PublishSubjects here, plus
 * the loading and error subjects inherited from the base view model. onViewCreated must run first,
 * because it stores the query string and the phone and verification values that register later
 * reads, and it calls RSAUtils.getPublicKeyRSA with the API manager.
 */
package com.torrenor.gratus.page.payment.viewmodel

import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetLoginForFacebookLoginRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetWorkOrderForTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveLoginForCompleteRegistrationRequestModel
import com.torrenor.gratus.api.model.response.BrandResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.page.payment.model.TreatmentCartParams
import com.torrenor.gratus.utils.RSAUtils
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class TreatmentCartMemberRegistrationFragmentViewModel
@Inject
constructor(
        private val facebookManager: FacebookManager,
        private val apiManager: ApiManager,
        private val apiExceptionHelper: ApiExceptionHelperV2,
        private val userManager: UserManager,
        private val afterLoginViewModel: AfterLoginViewModel,
        private val eBookingParams: EBookingParams? = null,
        private val treatmentRepository: TreatmentRepository
) : BaseFragmentViewModel() {

    // PublishSubjects do not replay, so a view that subscribes after an emission misses it. This
    // one emits only the first treatment of a fetched work order, and only when that list is
    // non-empty.
    val treatmentDetailSubject: PublishSubject<TreatmentResponseModel> = PublishSubject.create()
    val facebookSuccessSubject: PublishSubject<Unit> = PublishSubject.create()
    val registerSuccessSubject: PublishSubject<Unit> = PublishSubject.create()

    val changeToEBookingPaidTrialFragmentSubject: PublishSubject<Unit> = PublishSubject.create()
    val changeToTreatmentBookingActivitySubject: PublishSubject<Unit> = PublishSubject.create()

    // Stays null until a work-order fetch succeeds, and stays null again if the returned list is
    // empty.
    var workOrderGuid: String? = null

    private var queryString: String? = null

    var params: TreatmentCartParams? = null

    // Sends the stored queryString and shows loading while the request runs. Each returned
    // treatment is changed in place, with itemTypeIdTr copied into itemTypeId, and then stored as
    // the booking's selected treatments. A null list becomes an empty ArrayList. When
    // eBookingParams is null, only workOrderGuid and treatmentDetailSubject are updated.
    private fun fetchWorkOrderTreatments() {
        apiManager
                .getWorkOrderForTreatmentBookingV3(GetWorkOrderForTreatmentBookingV3RequestModel(queryString))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .map { it.treatment }
                .subscribe({ list ->
                    eBookingParams?.selectedTreatments = list?.onEach { r ->
                        r.itemTypeId = r.itemTypeIdTr
                    }?.toMutableList() ?: ArrayList()
                    eBookingParams?.workOrderGuid = list?.firstOrNull()?.workOrderGuid
                    workOrderGuid = list?.firstOrNull()?.workOrderGuid
                    // The brand comes from the last treatment while the GUID comes from the first.
                    // With an empty list, a brand whose fields are all null is still assigned.
                    eBookingParams?.selectedBrand = BrandResponseModel().apply {
                        brandId = list?.lastOrNull()?.brandId
                        brandName = list?.lastOrNull()?.brandName
                        trackingObject = list?.lastOrNull()?.trackingObject
                    }
                    list?.firstOrNull()?.let {
                        treatmentDetailSubject.onNext(it)
                    }
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                })
    }

    // Runs without the loading indicator. A true flag shows the already-registered message and
    // logs out of Facebook. False or null counts as success.
    fun checkIsFacebookAlreadyRegistered() {
        apiManager
                .getLoginForFacebookLoginRegistrationStatus(
                        GetLoginForFacebookLoginRegistrationStatusRequestModel(facebookManager.token))
                .subscribe({
                    val isRegistered = it.isFacebookLoginRegistered
                    when (isRegistered) {
                        true -> {
                            showErrorMessageByResourceIdSubject.onNext(
                                    R.string.treatment_cart_facebook_already_registered)
                            facebookManager.logout()
                        }
                        else -> {
                            facebookSuccessSubject.onNext(Unit)
                        }
                    }
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                })
    }

    fun onViewCreated(
            queryString: String?,
            params: TreatmentCartParams?
    ) {
        this.queryString = queryString
        this.params = params

        // When the query string is null, no work order is loaded, but the query string and params
        // are still stored for register.
        if (queryString != null) fetchWorkOrderTreatments()

        RSAUtils.getPublicKeyRSA(apiManager)
    }

    fun register(
            name: String,
            gender: String,
            birthDay: Int,
            birthMonth: Int,
            birthYear: Int,
            password: String
    ) {
        // Encryption is decided when register is called. If RSAUtils does not report encryption at
        // that moment, the raw password is sent, and isEncrypted is whatever
        // RSAUtils.isRsaEncryptedString() returns.
        val finalPassword = if (RSAUtils.isRsaEncrypted()) {
            RSAUtils.encrypt(password)
        } else {
            password
        }

        // When onViewCreated received null params, all three values below are sent as null.
        val countryCode = params?.countryCode
        val phone = params?.phone
        val verificationCode = params?.verificationCode

        // The name fills both memberName and memberNickName, and the same password fills both
        // password fields.
        apiManager
                .saveLoginForCompleteRegistration(SaveLoginForCompleteRegistrationRequestModel(
                        birthDay = birthDay,
                        birthMonth = birthMonth,
                        birthYear = birthYear,
                        facebookToken = facebookManager.token,
                        gender = gender,
                        isEncrypted = RSAUtils.isRsaEncryptedString(),
                        memberName = name,
                        memberNickName = name,
                        mobileNo = phone,
                        mobileNoCountryCode = countryCode,
                        password = finalPassword,
                        passwordRetyped = finalPassword,
                        smsVerificationCode = verificationCode
                ))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .map { it.token }
                .map { TokenModel.from(it) }
                .doOnNext(userManager::setUserToken)
                .doOnNext {
                    // The doOnNext steps run in order: the token is saved first, then callExtraAPI
                    // runs, and only then does registerSuccessSubject fire. Observers of success
                    // therefore see the user already logged in.
                    afterLoginViewModel.callExtraAPI()
                }
                .subscribe({
                    registerSuccessSubject.onNext(Unit)
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                })
    }

    // Makes no API call here and shows no loading. It passes the registration data to the
    // repository and then emits the navigation signal at once. Phone, country code and
    // verification code from params are not passed along.
    fun registerAndBook(
            name: String,
            gender: String,
            birthDay: Int,
            birthMonth: Int,
            birthYear: Int,
            password: String) {

        val finalPassword = if (RSAUtils.isRsaEncrypted()) {
            RSAUtils.encrypt(password)
        } else {
            password
        }

        treatmentRepository.sourceSimplifiedRegistrationParameters(name,
                birthDay,
                birthMonth,
                birthYear,
                facebookManager.token,
                gender,
                finalPassword,
                RSAUtils.isRsaEncryptedString())

        changeToTreatmentBookingActivitySubject.onNext(Unit)

    }

}
