/*
 * Backs a treatment cart screen: it loads the cart, shop list and time slots, handles login and
 * guest membership checks, applies or clears promo and referral codes, and submits checkout. Each
 * request runs as an RxJava chain on ApiManager or CommonRepository, and results reach the
 * fragment only through the PublishSubjects below. onViewCreated (or
 * requestMemberRegistrationStatus for a guest) must load `treatment` first, because the shop, time
 * slot and checkout requests read the item type and cart type from it. saveCart then combines
 * `treatment`, `selectedShop` and `selectedTime`. Every subscription goes into one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentShopListForFreeTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetTreatmentTimeSlotsForFreeTreatmentRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentCheckOutV3RequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForUpdateReferralCodeRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel
import com.torrenor.gratus.api.model.response.DisableDtResponseModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForRegistrationStatusResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentShopListForFreeTreatmentResponseModel
import com.torrenor.gratus.api.model.response.MemberCreateModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForTreatmentCheckOutV3ResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForUpdateReferralCodeResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel
import com.torrenor.gratus.api.model.response.ShopsResponseModel
import com.torrenor.gratus.api.model.response.TimeslotResponseModel
import com.torrenor.gratus.api.model.response.TimeslotsFullResponseModel
import com.torrenor.gratus.api.model.response.TreatmentBookingModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.RegistrationModel
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.page.payment.model.CartParams
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RSAUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Inject

/**
 * Fragment-scoped and built by injection, so its mutable fields act as the screen's working state
 * between calls.
 */
@FragmentScope
class EdmTreatmentCartFragmentViewModel @Inject constructor(
        private val commonRepository: CommonRepository,
        private val userManager: UserManager,
        private val apiManager: ApiManager,
        private val apiExceptionHelper: ApiExceptionHelperV2,
        private val afterLoginViewModel: AfterLoginViewModel,
        private val cartParams: CartParams,
        application: Application
) : AndroidViewModel(application)  {
    /**
     * Describes the user as seen by the cart. onViewCreated, login and
     * requestMemberRegistrationStatus assign it.
     */
    enum class State {
        // Not registered as a member
        NO_MEMBER,
        // Registered as a member but not logged in
        NO_LOGIN,
        // Not logged in, membership not checked yet
        NO_LOGIN_OR_NO_MEMBER,
        /**
         * Set by onViewCreated when UserManager reports a session, and by login after the token is
         * stored.
         */
        LOGIN
    }


    /**
     * clear() rather than dispose() is used in onCleared, so the container could still accept new
     * subscriptions afterwards.
     */
    val disposable = CompositeDisposable()

    /**
     * PublishSubjects replay nothing, so the fragment must subscribe before calling a request
     * method or it misses the events. Every request pushes true on start and false when it ends.
     */
    val isLoadingSubject = PublishSubject.create<Boolean>()

    val retryViewVisibilitySubject = PublishSubject.create<Int>()

    /**
     * Carries text from ApiExceptionHelperV2 for any failed request.
     */
    val showErrorMessageSubject = PublishSubject.create<String>()

    /**
     * Used only for local input checks on the promo and referral buttons.
     */
    val showErrorMessageByResourceIdSubject = PublishSubject.create<Int>()

    /**
     * Emitted on each cart load, from onViewCreated and from requestMemberRegistrationStatus.
     */
    val retTreatmentSubject = PublishSubject.create<GetShoppingCartForTreatmentResponseModel>()

    val retUserLoginStatus = PublishSubject.create<State>()

    val retLocationsSubject = PublishSubject.create<GetTreatmentShopListForFreeTreatmentResponseModel>()

    /**
     * Emitted once per time slot request, on success or on failure.
     */
    val updateTreatmentTimeSlotsSubject = PublishSubject.create<DialogTimeSlot>()

    val saveCartSuccessSubject = PublishSubject.create<SaveShoppingCartForTreatmentCheckOutV3ResponseModel>()

    /**
     * Null until onViewCreated first runs.
     */
    var state : State? = null

    /**
     * Cached cart. Only the itemTypeId of its first detail is read in this class, by the shop,
     * time slot and checkout requests; it is null when the cart has no details.
     */
    var treatment : GetShoppingCartForTreatmentResponseModel? = null
    var locations : GetTreatmentShopListForFreeTreatmentResponseModel? = null
    /**
     * Read only by saveCart; nothing in this class assigns it.
     */
    var selectedTime: TimeslotResponseModel? = null
    var memberStatus: GetMemberForRegistrationStatusResponseModel? = null
    /**
     * Set by getTimeShot before its request starts, so it holds the shop even if that request
     * fails.
     */
    var selectedShop : ShopsResponseModel? = null

    /**
     * The fields below hold the first successful time slot response and serve as the fallback when
     * a later slot request fails.
     */
    var timeSlotList :List<TimeslotResponseModel>? = null
    var dtStart :String? = null
    var dtFinish:String? = null
    var disableDt:List<DisableDtResponseModel>? = null
    var fullDt:List<TimeslotsFullResponseModel>? = null

    /**
     * Mirrors the cart after each load. A non-empty value makes the promo button clear the code
     * instead of applying one.
     */
    var promotionCode :String? = null
    var referralCode :String? = null
    /**
     * Fires the request for its side effects only; errors turn into an empty model, so the stream
     * never reaches the missing error handler.
     */
    fun getAppPageSectionsForAppPage () {
        disposable += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15099))
                .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
                .subscribe()
    }

    /**
     * Takes a shop and a date range and requests that shop's free treatment slots for the cart's
     * item type, with both dates formatted by DateUtils. The fragment receives a DialogTimeSlot
     * either way.
     */
    @SuppressLint("CheckResult")
    fun getTimeShot (shop :ShopsResponseModel ,startDate:Date, endDate:Date) {
        selectedShop = shop
        var request = GetTreatmentTimeSlotsForFreeTreatmentRequestModel(
                bizUnitIdMdb = shop.bizUnitIdMdb,
                expectedDtTrFinish = DateUtils.getFormatString(endDate),
                expectedDtTrStart =  DateUtils.getFormatString(startDate),
                itemTypeId = treatment?.shoppingCartDtl?.firstOrNull()?.itemTypeId,
                locIdMdb = shop.locIdMdb
        )
        apiManager.getTreatmentTimeSlotsForFreeTreatment(request)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnNext {
                    // Turns each slot into the dialog's slot model: booking date to d, start time
                    // to st, finish time to et.
                    val list = it?.timeslots?.map { slot ->
                        TimeslotResponseModel(
                                d = slot.bookingDate,
                                et = slot.bookingFinishTime,
                                st = slot.bookingStartTime
                        )
                    }
                    // Caches only while dtStart is still null. The first response wins, unless its
                    // targetDtStart was null, in which case the next response overwrites the cache
                    // again.
                    if (dtStart == null) {
                        dtStart = it.targetDtStart
                        dtFinish = it.targetDtFinish
                        disableDt = it.disableDt
                        fullDt = it.timeslotsFull
                        timeSlotList = list
                    }
                    // Sends this response's own lists, not the cached ones.
                    updateTreatmentTimeSlotsSubject.onNext(DialogTimeSlot(list, it.disableDt, it.timeslotsFull))
                }
                .subscribe(
                        { }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                    // On failure, re-sends the cached first response so the dialog still gets
                    // data. All three lists are null if no request has succeeded yet.
                    updateTreatmentTimeSlotsSubject.onNext(DialogTimeSlot(timeSlotList, disableDt, fullDt))
                }
                )
                .apply { disposable += this }

    }

    /**
     * Logs in by phone and password, sending the password RSA-encrypted when RSAUtils says
     * encryption is on. On success it stores the token and starts
     * afterLoginViewModel.callExtraAPI, then marks the state LOGIN. It does not reload the cart.
     */
    fun login(countryCode: String, phone: String, password: String) {
        val encryptedPassword = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password
        // Loading is switched off at the first emission, before the token is mapped, so the error
        // handler must switch it off again for failures raised before that.
        commonRepository.getAccessTokenForLogin(null, null, null, null, 1, phone, countryCode, encryptedPassword)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnNext { isLoadingSubject.onNext(false) }
                .map { TokenModel.from(it) }
                .doOnNext { userManager.setUserToken(it) }
                .doOnNext { afterLoginViewModel.callExtraAPI() }
                .subscribe(
                        {
                            state = State.LOGIN

                        }, {
                    isLoadingSubject.onNext(false)
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                }
                )
                .apply { disposable += this }
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Acts as a toggle. If a code is already stored, any input clears it by sending "". If none is
     * stored, an empty input shows a resource error. Example: stored null, input "" gives the
     * error; stored "ABC", input "XYZ" sends "".
     */
    fun onPromoCodeButtonClicked(promotionCode: String) {

        val shouldClearCode = !TextUtils.isEmpty(this.promotionCode)

        if (!shouldClearCode && TextUtils.isEmpty(promotionCode)) {
            showErrorMessageByResourceIdSubject.onNext(R.string.please_enter_coupon_code)
            return
        }

        applyPromoCode(if (shouldClearCode) "" else promotionCode)
    }

    /**
     * Follows the same toggle rule as the promo button, but uses referralCode and the referral
     * error string.
     */
    fun onReferralCodeButtonClicked(referralCode: String) {

        val shouldClearCode = !TextUtils.isEmpty(this.referralCode)

        if (!shouldClearCode && TextUtils.isEmpty(referralCode)) {
            showErrorMessageByResourceIdSubject.onNext(R.string.please_enter_referral_code)
            return
        }

        applyReferralCode(if (shouldClearCode) "" else referralCode)
    }

    /**
     * On success, reloads the cart so promotionCode and the UI pick up the server's value. A
     * failed clear also reloads, so the screen resyncs, while a failed apply only shows the error.
     */
    private fun applyPromoCode(promoCode: String) {

        requestPromoCodeUpdate(promoCode)
                .subscribe(
                        {
                            this.onViewCreated()
                        },
                        {
                            if (TextUtils.isEmpty(promoCode)) {
                                this.onViewCreated()
                            } else {
                                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                            }
                        }
                )
                .apply { disposable += this }
    }

    /**
     * Follows the same success and failure split as applyPromoCode, but for the referral code.
     */
    private fun applyReferralCode(referralCode: String) {

        requestReferralCodeUpdate(referralCode)
                .subscribe(
                        {
                            this.onViewCreated()
                        },
                        {
                            if (TextUtils.isEmpty(referralCode)) {
                                this.onViewCreated()
                            } else {
                                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                            }
                        }
                )
                .apply { disposable += this }
    }

    /**
     * Only wraps the update call with the loading flag; the caller subscribes and handles the
     * result.
     */
    private fun requestPromoCodeUpdate(promoCode: String): Observable<SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel> {
        return apiManager
                .saveShoppingCartPromotionCodeForUpdatePromotionCode(SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel(promoCode, ShoppingCartTypeId.TREATMENT.value))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
    }

    private fun requestReferralCodeUpdate(referralCode: String): Observable<SaveShoppingCartForUpdateReferralCodeResponseModel> {

        return apiManager
                .saveShoppingCartForUpdateReferralCode(SaveShoppingCartForUpdateReferralCodeRequestModel(referralCode, ShoppingCartTypeId.TREATMENT.value))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
    }

    /**
     * Sets state synchronously from the local session before the cart request, so state is already
     * set even if loading the cart fails.
     */
    @SuppressLint("CheckResult")
    fun onViewCreated() {
        state = if (userManager.isLoggedIn())  State.LOGIN else State.NO_LOGIN_OR_NO_MEMBER

        // Sends no phone number, unlike the guest reload in requestMemberRegistrationStatus.
        apiManager.getShoppingCartForTreatment(GetShoppingCartForTreatmentRequestModel(
                shoppingCartTypeId = ShoppingCartTypeId.TREATMENT.value
        ))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doFinally { isLoadingSubject.onNext(false) }
                .doOnNext {
                    treatment =  it
                    // Keeps only the first promotion code entry; it becomes null when the list is
                    // null or empty.
                    promotionCode =  it.promotionCode?.firstOrNull()?.promotionCode
                    referralCode =  it.referralCode
                    retTreatmentSubject.onNext(it)
                }
                .subscribe({
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                }).apply {
                    disposable += this
                }
    }

    @SuppressLint("CheckResult")
    fun requestLocation (countryCode:String ,phone: String) {
        apiManager.getTreatmentShopListForFreeTreatment(GetTreatmentShopListForFreeTreatmentRequestModel(
                itemTypeId = treatment?.shoppingCartDtl?.firstOrNull()?.itemTypeId
                ,mobileNo = phone
                , mobileNoCountryCode = countryCode))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doFinally { isLoadingSubject.onNext(false) }
                .doOnNext {
                    locations = it
                    retLocationsSubject.onNext(it)
                }
                .subscribe({
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                }).apply {
                    disposable += this
                }
    }

    /**
     * Checks by phone whether the guest is a member, then reloads the cart for that phone. Loading
     * is switched off in both subscriber branches, because this chain has no doFinally or
     * doOnTerminate.
     */
    @SuppressLint("CheckResult")
    fun requestMemberRegistrationStatus(countryCode:String ,phone: String) {
        apiManager.getMemberForRegistrationStatus(GetMemberForRegistrationStatusRequestModel(
                mobileNo = phone
                , mobileNoCountryCode = countryCode))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnNext {
                    memberStatus = it
                    // A null isRegistered counts as not registered, so the state becomes
                    // NO_MEMBER. It is set before the cart fetch, so it stays even if that fetch
                    // fails.
                    state = if (it.isRegistered == true) State.NO_LOGIN
                    else State.NO_MEMBER
                }
                .flatMap {
                    // flatMap runs the cart request only after the membership response arrives. An
                    // error in either request ends the chain in the error handler.
                    return@flatMap apiManager.getShoppingCartForTreatment(GetShoppingCartForTreatmentRequestModel(
                            mobileNo = phone,
                            mobileNoCountryCode = countryCode,
                            shoppingCartTypeId = ShoppingCartTypeId.TREATMENT.value
                    ))
                }
                .subscribe({
                    treatment =  it
                    promotionCode =  it.promotionCode?.firstOrNull()?.promotionCode
                    referralCode =  it.referralCode
                    retTreatmentSubject.onNext(it)
                    isLoadingSubject.onNext(false)
                }, {
                    isLoadingSubject.onNext(false)
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                }).apply {
                    disposable += this
                }
    }

    /**
     * Submits checkout for the selected shop and slot. With no registerModel it sends an empty
     * MemberCreateModel and isRequestRegistration false; with one it asks the server to register
     * the member too.
     */
    @SuppressLint("CheckResult")
    fun saveCart(registerModel: RegistrationModel? = null) {
        val model = MemberCreateModel().apply {
            if (registerModel != null) {
                mobileNo = registerModel.mobileNo
                mobileCountryCode = registerModel.countryCode
                isOptOut = registerModel.isOptOut
                // The single name is used for both the nickname and the full name.
                memberNickName = registerModel.name
                memberName = registerModel.name
                email = registerModel.email
                gender = registerModel.gender
                birthYear = registerModel.birthYear
                birthMonth = registerModel.birthMonth
                birthDay = registerModel.birthDay
            }
        }

        val isRegisterMember = registerModel != null
        // Taken from the loaded cart rather than the TREATMENT constant, so it is null if no cart
        // has been loaded.
        val shoppingCartTypeId = treatment?.shoppingCartTypeId
        val sbj = TreatmentBookingModel(
                bizUnitIdMdb = selectedShop?.bizUnitIdMdb
                , bookingDate = selectedTime?.d
                , bookingFinishTime = selectedTime?.et
                , bookingStartTime = selectedTime?.st
                , itemTypeId = treatment?.shoppingCartDtl?.firstOrNull()?.itemTypeId
                , locIdMdb = selectedShop?.locIdMdb
                )


        // An empty or null email from cartParams is sent as null.
        val slEmail = if (cartParams.slEmail.isNullOrEmpty()) null else cartParams.slEmail

        apiManager.saveShoppingCartForTreatmentCheckOutV3(SaveShoppingCartForTreatmentCheckOutV3RequestModel(
                isRequestRegistration = isRegisterMember
                , memberCreate = model
                , memberEmail = slEmail
                , treatmentBooking = sbj
                , paymentMethodId = 1
                , shoppingCartTypeId = shoppingCartTypeId
        )
        )
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe({
                    // Emitted only on success. Errors go to the message subject, and the booking
                    // fields stay as they were.
                    saveCartSuccessSubject.onNext(it)
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                }).apply {
                    disposable += this
                }
    }

    /**
     * Bundles the slot lists, disabled dates and full dates that each emission of
     * updateTreatmentTimeSlotsSubject sends to the time slot dialog. Any of them can be null.
     */
    data class DialogTimeSlot (
            val timeSlotList :List<TimeslotResponseModel>? ,
            val disableDate :List<DisableDtResponseModel>? ,
            val fullDate :List<TimeslotsFullResponseModel>?
    )
}
