/*
 * Backs the treatment shopping-cart screen, fetching the cart and pushing UI state and navigation
 * events out through PublishSubjects that the fragment observes. Most flows end in
 * requestShoppingCart, which copies the cart response into the mutable fields via
 * applyCartSummary, stores it in treatment and emits it. The promo and referral handlers save a
 * code and then call onViewCreated to reload the cart. For guests, login stores a token and
 * reloads the cart, while requestMemberRegistrationStatus chooses which password, terms and remark
 * views to show. Tracked subscriptions go into disposable, which onCleared clears.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAccessTokenForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetLocationsForShoppingCartTreatmentCenterRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForTreatmentRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForUpdateReferralCodeRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForRegistrationStatusResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.ItemTypeIdsModel
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForUpdateReferralCodeResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartTypeIdsModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.utils.RSAUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class TreatmentCartFragmentViewModel
@Inject
constructor(
    private val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val userManager: UserManager,
    private val apiManager: ApiManager,
    internal val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val afterLoginViewModel: AfterLoginViewModel,
    application: Application
) : AndroidViewModel(application) {

    // Holds every tracked request subscription; onCleared clears it, which disposes them all
    // together.
    val disposable = CompositeDisposable()
    // PublishSubjects keep no history, so a view that subscribes late misses any loading, error or
    // navigation event already emitted.
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val retryViewVisibilitySubject = PublishSubject.create<Int>()
    val showErrorMessageSubject: PublishSubject<String> = PublishSubject.create()
    val showErrorMessageByResourceIdSubject: PublishSubject<Int> = PublishSubject.create()
    val treatmentCartSubject = PublishSubject.create<GetShoppingCartForTreatmentResponseModel>()
    val treatmentCartLocationSubject = PublishSubject.create<List<LocationResponseModel>>()

    val showPasswordViewSubject = PublishSubject.create<Boolean>()
    val showPasswordRemarkViewSubject = PublishSubject.create<Boolean>()
    val showTncViewSubject = PublishSubject.create<Boolean>()
    val lockPhoneInputViewSubject = PublishSubject.create<Unit>()

    val changeToEdmTreatmentCartSubject = PublishSubject.create<Unit>()
    val changeToSemiMemberRegistrationSubject = PublishSubject.create<Unit>()
    val changeToMemberForgetPasswordSubject = PublishSubject.create<Unit>()
    val changeToGuestForgetPasswordSubject = PublishSubject.create<Unit>()
    val changeToPaymentSelectCreditCardSubject = PublishSubject.create<Unit>()
    val changeToPaymentSelectMethodSubject = PublishSubject.create<Unit>()

    // Last cart received by requestShoppingCart; saveTnc and saveTncCN read its terms from here.
    var treatment: GetShoppingCartForTreatmentResponseModel? = null
    // Set by requestMemberRegistrationStatus; stays null until that call succeeds, so
    // onForgetPasswordClicked takes the guest branch before then.
    var registrationStatusResponseModel: GetMemberForRegistrationStatusResponseModel? = null

    // These fields are overwritten by applyCartSummary on each cart load, so they reflect the most
    // recent response rather than user input.
    var promotionCode: String? = null
    var referralCode: String? = null
    var totalAmt: Double? = null
    var firstItemTypeName: String? = null
    var firstItemTypeId: Int? = null
    var trackingObject: JsonObject? = null
    // Filled by applyCode when a save fails and cleared when it succeeds, so the next cart render
    // can show the message next to the field.
    var promoCodeError: String? = null
    var referralCodeError: String? = null
    var isFreeTrial: Boolean = false

    // Final step of applyCode; the cart is reloaded whether the referral save succeeds or fails,
    // and only referralCodeError tells the two outcomes apart.
    private fun submitReferralCode(referralCode: String) {
        disposable += saveReferralCode(referralCode)
            .subscribe({
                this.referralCodeError = null
                onViewCreated()
            }, {
                this.referralCodeError = apiExceptionHelperV2.getErrorMessage(it)
                onViewCreated()
            })
    }

    // An empty promoCode means removal, so a failed removal still reloads the cart, while a failed
    // apply shows the error and leaves the cart as it is.
    private fun applyPromoCode(promoCode: String) {
        disposable += savePromoCode(promoCode)
            .subscribe({
                onViewCreated()
            }, {
                if (TextUtils.isEmpty(promoCode)) {
                    onViewCreated()
                } else {
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                }
            })
    }

    // Same outcome rules as applyPromoCode: an empty code is a removal and a failure on it is
    // ignored, while a failure on a non-empty code shows an error.
    private fun applyReferralCode(referralCode: String) {
        disposable += saveReferralCode(referralCode)
            .subscribe({
                onViewCreated()
            }, {
                if (TextUtils.isEmpty(referralCode)) {
                    onViewCreated()
                } else {
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                }
            })
    }

    // Returns a cold Observable, so nothing is sent until a caller subscribes; doOnTerminate hides
    // the loader after either completion or error.
    private fun savePromoCode(
        promoCode: String
    ): Observable<SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel> {
        with(
            SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel(
                promoCode,
                ShoppingCartTypeId.TREATMENT.value
            )
        ) {
            return apiManager.saveShoppingCartPromotionCodeForUpdatePromotionCode(this)
                .doOnSubscribe {
                    isLoadingSubject.onNext(true)
                }
                .doOnTerminate {
                    isLoadingSubject.onNext(false)
                }
        }
    }

    private fun saveReferralCode(
        referralCode: String
    ): Observable<SaveShoppingCartForUpdateReferralCodeResponseModel> {
        with(
            SaveShoppingCartForUpdateReferralCodeRequestModel(
                referralCode,
                ShoppingCartTypeId.TREATMENT.value
            )
        ) {
            return apiManager.saveShoppingCartForUpdateReferralCode(this)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
        }
    }

    // Runs the two saves one after the other, not in parallel: the referral save starts only after
    // the promo save has finished, whatever its result. Each error is stored instead of being
    // shown, and the cart is reloaded once at the end.
    fun applyCode(promoCode: String, referralCode: String) {
        disposable += savePromoCode(promoCode)
            .subscribe({
                this.promoCodeError = null
                submitReferralCode(referralCode)
            }, {
                this.promoCodeError = apiExceptionHelperV2.getErrorMessage(it)
                submitReferralCode(referralCode)
            })
    }

    // onErrorReturnItem swaps any failure for an empty response, so the bare subscribe() never
    // receives an error; the response itself is discarded.
    fun getAppPageSectionsForAppPage() {
        apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15099))
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    // The password is sent RSA-encrypted only when RSAUtils reports encryption is on; otherwise it
    // is sent as typed.
    fun login(countryCode: String, phone: String, password: String) {
        val rsaPassword: String = if (RSAUtils.isRsaEncrypted()) {
            RSAUtils.encrypt(password)
        } else {
            password
        }
        val getAccessTokenForLoginRequestModel = GetAccessTokenForLoginRequestModel()
        disposable += commonRepository.getAccessTokenForLogin(
            null,
            null,
            null,
            null,
            1,
            phone,
            countryCode,
            rsaPassword
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoadingSubject.onNext(true)
            }
            .doOnNext {
                isLoadingSubject.onNext(false)
            }
            .map { TokenModel.from(it) }
            .doOnNext { userManager.setUserToken(it) }
            .doOnNext { afterLoginViewModel.callExtraAPI() }
            .doOnNext { requestShoppingCart() }
            .subscribe({}, {
                isLoadingSubject.onNext(false)
                showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
            })
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    // Members who have set a password go to the member reset flow; anyone else, including the case
    // with no status loaded yet, goes to the guest flow.
    fun onForgetPasswordClicked() {
        if (registrationStatusResponseModel?.isSetPassword == true) {
            changeToMemberForgetPasswordSubject.onNext(Unit)
        } else {
            changeToGuestForgetPasswordSubject.onNext(Unit)
        }
    }

    // If the last cart already carried a promotion code, the button sends an empty code and
    // ignores the input. Example: with code A applied, tapping sends "" to clear it. With no code
    // applied and empty input, a prompt is shown and nothing is sent.
    fun onPromoCodeButtonClicked(promotionCode: String) {
        val isPromoCodeError = !TextUtils.isEmpty(this.promotionCode)
        if (!isPromoCodeError && TextUtils.isEmpty(promotionCode)) {
            showErrorMessageByResourceIdSubject.onNext(R.string.please_enter_coupon_code)
            return
        }
        applyPromoCode(if (isPromoCodeError) "" else promotionCode)
    }

    // Same toggle rule as onPromoCodeButtonClicked, based on the referralCode taken from the last
    // cart load.
    fun onReferralCodeButtonClicked(referralCode: String) {
        val isReferralCodeError = !TextUtils.isEmpty(this.referralCode)
        if (!isReferralCodeError && TextUtils.isEmpty(referralCode)) {
            showErrorMessageByResourceIdSubject.onNext(R.string.please_enter_referral_code)
            return
        }
        applyReferralCode(if (isReferralCodeError) "" else referralCode)
    }

    // For guests, the RSA public key is requested before the cart, because login may need it to
    // encrypt the password.
    fun onViewCreated() {
        if (!userManager.isLoggedIn()) {
            RSAUtils.getPublicKeyRSA(apiManager)
        }
        requestShoppingCart()
    }

    // On success the response is stored first, then the phone input is locked, and only then does
    // handleRegistrationStatus update the views.
    fun requestMemberRegistrationStatus(countryCode: String, phone: String) {
        with(
            GetMemberForRegistrationStatusRequestModel(
                null,
                null,
                phone,
                countryCode
            )
        ) {
            disposable += apiManager.getMemberForRegistrationStatus(this)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnNext { registrationStatusResponseModel = it }
                .doOnNext { lockPhoneInputViewSubject.onNext(Unit) }
                .subscribe({ handleRegistrationStatus(it) }, {
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                })
        }
    }

    private fun handleRegistrationStatus(
        registrationStatusResponse: GetMemberForRegistrationStatusResponseModel
    ) {
        // Both flags are nullable, so branch order matters. Registered with isSetPassword null
        // matches neither of the first two branches and is not false-registered, so it falls to
        // else and hides everything. An isRegistered of null does the same. Only an explicit false
        // triggers the semi-member registration navigation.
        when {
            registrationStatusResponse.isRegistered == true && registrationStatusResponse.isSetPassword == true -> {
                showPasswordViewSubject.onNext(true)
                showTncViewSubject.onNext(true)
                showPasswordRemarkViewSubject.onNext(false)
            }
            registrationStatusResponse.isRegistered == true && registrationStatusResponse.isSetPassword == false -> {
                showPasswordViewSubject.onNext(true)
                showTncViewSubject.onNext(false)
                showPasswordRemarkViewSubject.onNext(true)
            }
            registrationStatusResponse.isRegistered == false -> {
                showPasswordViewSubject.onNext(false)
                showTncViewSubject.onNext(false)
                showPasswordRemarkViewSubject.onNext(false)
                changeToSemiMemberRegistrationSubject.onNext(Unit)
            }
            else -> {
                showPasswordViewSubject.onNext(false)
                showTncViewSubject.onNext(false)
                showPasswordRemarkViewSubject.onNext(false)
            }
        }
    }

    // Phone and country code are optional; when both are null, the call only refreshes the cart
    // and never triggers the registration-status check.
    fun requestShoppingCart(
        countryCode: String? = null,
        phone: String? = null
    ) {
        with(
            GetShoppingCartForTreatmentRequestModel(
                phone,
                countryCode,
                ShoppingCartTypeId.TREATMENT.value
            )
        ) {
            disposable += apiManager.getShoppingCartForTreatment(this)
                .doOnSubscribe {
                    isLoadingSubject.onNext(true)
                }
                .doOnTerminate {
                    isLoadingSubject.onNext(false)
                }
                .doOnDispose {
                    isLoadingSubject.onNext(false)
                }
                .doOnNext {
                    applyCartSummary(it)
                }
                .doOnNext {
                    treatment = it
                }
                .doOnNext { treatmentCartSubject.onNext(it) }
                .doOnNext {
                    // The status check runs only when a phone and country code were passed and
                    // every cart item is enabled. An empty item list passes because all() is true
                    // on empty, while a null list fails because null == true is false.
                    if (countryCode != null && phone != null &&
                        it.shoppingCartDtl?.all { item -> item.isEnabled == true } == true
                    ) {
                        requestMemberRegistrationStatus(countryCode, phone)
                        lockPhoneInputViewSubject.onNext(Unit)
                    }
                }
                .subscribe({
                    // The retry view is hidden on each successful emission and shown on any error
                    // from the request chain.
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                })
        }
    }

    // Recomputed on every cart load. Missing or empty lists give null, e.g. an empty promotionCode
    // list makes promotionCode null, which onPromoCodeButtonClicked then reads as no code applied.
    private fun applyCartSummary(it: GetShoppingCartForTreatmentResponseModel) {
        isFreeTrial = (it.formTypeId == 4)
        // The EDM navigation is emitted before the rest of the summary is copied, and it does not
        // stop the normal cart emission.
        if (it.isEdmBooking == true) changeToEdmTreatmentCartSubject.onNext(Unit)
        promotionCode = it.promotionCode?.firstOrNull()?.promotionCode
        referralCode = it.referralCode
        totalAmt = it.totalAmt
        firstItemTypeName = it.shoppingCartDtl?.firstOrNull()?.itemTypeName
        firstItemTypeId = it.shoppingCartDtl?.firstOrNull()?.itemTypeId
        trackingObject = it.trackingObject
    }

    // The request carries a single ItemTypeIdsModel with a null id and filters only by the
    // treatment cart type.
    fun requestTreatmentCenterLocation() {
        with(
            GetLocationsForShoppingCartTreatmentCenterRequestModel(
                mutableListOf(ItemTypeIdsModel(null)),
                mutableListOf(ShoppingCartTypeIdsModel(null, ShoppingCartTypeId.TREATMENT.value))
            )
        ) {
            disposable += apiManager.getLocationsForShoppingCartTreatmentCenter(this)
                .doOnSubscribe {
                    isLoadingSubject.onNext(true)
                }
                .doOnTerminate {
                    isLoadingSubject.onNext(false)
                }
                .doOnDispose {
                    isLoadingSubject.onNext(false)
                }
                .doOnNext { treatmentCartLocationSubject.onNext(it.location ?: emptyList()) }
                .subscribe({
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                })
        }
    }

    // Only logged-in users have their accepted terms saved; guests go straight to credit-card
    // selection. If treatment is still null, the id list sent is null.
    fun saveTnc() {
        if (userManager.isLoggedIn()) {
            with(
                SaveMemberTermAndConditionRequestModel(
                    null,
                    treatment?.termAndCondition?.map {
                        TermAndConditionIdsModel(null, it.termAndConditionId)
                    }?.toMutableList()
                )
            ) {
                // Navigation waits for the save to succeed; on failure, an error message is shown
                // and the user stays on the cart.
                disposable += apiManager.saveMemberTermAndCondition(this)
                    .doOnSubscribe { isLoadingSubject.onNext(true) }
                    .doOnTerminate { isLoadingSubject.onNext(false) }
                    .subscribe({
                        changeToPaymentSelectCreditCardSubject.onNext(Unit)
                    }, {
                        showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                    })
            }
        } else {
            changeToPaymentSelectCreditCardSubject.onNext(Unit)
        }
    }

    // Works like saveTnc, but routes to payment-method selection instead of credit-card selection,
    // in both the logged-in and the guest branch.
    fun saveTncCN() {
        if (userManager.isLoggedIn()) {
            with(
                SaveMemberTermAndConditionRequestModel(
                    null,
                    treatment?.termAndCondition?.map {
                        TermAndConditionIdsModel(null, it.termAndConditionId)
                    }?.toMutableList()
                )
            ) {
                disposable += apiManager.saveMemberTermAndCondition(this)
                    .doOnSubscribe { isLoadingSubject.onNext(true) }
                    .doOnTerminate { isLoadingSubject.onNext(false) }
                    .subscribe({
                        changeToPaymentSelectMethodSubject.onNext(Unit)
                    }, {
                        showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                    })
            }
        } else {
            changeToPaymentSelectMethodSubject.onNext(Unit)
        }
    }

    // Passes the cart type straight to purchaseRepository without reading or changing any state in
    // this ViewModel.
    fun sourceShoppingCartTypeId(shoppingCartTypeId: ShoppingCartTypeId) {
        purchaseRepository.sourceShoppingCartTypeId(shoppingCartTypeId)
    }
}
