/*
 * Runs the campaign shopping cart screen. It loads the cart, copies its codes, totals and pop-up
 * text into fields and the shared CampaignCartParams, and pushes every UI change through
 * PublishSubjects for the fragment to observe. Promo, referral and staff codes are saved with
 * separate calls and then the cart is reloaded through onViewCreated. Treatment locations are
 * tracked per cart line in a map keyed by line guid: the map is filled on each load, updated by
 * location requests and written by the confirm step. The member registration status and login
 * decide which password and terms views show, and saveTncCN leads on to payment method selection.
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
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetLocationsForShoppingCartTreatmentCenterRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.request.GetShoppingCartForCampaignRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForUpdateMemberReferralCodeRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForUpdateStaffIdRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel
import com.torrenor.gratus.api.model.response.CartDtlLocationModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetMemberForRegistrationStatusResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForCampaignResponseModel
import com.torrenor.gratus.api.model.response.ItemTypeIdsModel
import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForUpdateMemberReferralCodeResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForUpdateStaffIdResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartDtlResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartTypeIdsModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.CampaignCartLocationModel
import com.torrenor.gratus.model.GetAccessTokenForLoginResponse
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.page.payment.model.CampaignCartParams
import com.torrenor.gratus.utils.RSAUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class CampaignCartFragmentViewModelCN @Inject constructor(
        private val purchaseRepository: PurchaseRepository,
        private val commonRepository: CommonRepository,
        private val userManager: UserManager,
        private val apiManager: ApiManager,
        internal val apiExceptionHelperV2: ApiExceptionHelperV2,
        private val afterLoginViewModel: AfterLoginViewModel,
        private val campaignCartParams: CampaignCartParams,
        application: Application
) : AndroidViewModel(application) {
    /**
     * Error callback for a code save: with no referral code it reloads the cart, otherwise it
     * shows the API error message.
     */
    private class RefreshCartErrorHandler(
        private val referralCode: String?,
        private val campaignCartViewModel: CampaignCartFragmentViewModelCN
    ) : (Throwable) -> Unit {

        override fun invoke(t: Throwable) {
            if (referralCode.isNullOrEmpty()) {
                campaignCartViewModel.onViewCreated()
            } else {
                campaignCartViewModel.showErrorMessageSubject.onNext(campaignCartViewModel.apiExceptionHelperV2.getErrorMessage(t))
            }
        }
    }

    /**
     * Success callback for a cart load that asks for the member registration status and locks
     * phone input, but only when both strings are non-null and the cart passes the enabled check
     * below.
     */
    private class MemberRegistrationCheckAction(
        private val referralCode: String?,
        private val staffId: String?,
        private val campaignCartViewModel: CampaignCartFragmentViewModelCN
    ) : (GetShoppingCartForCampaignResponseModel) -> Unit {

        override fun invoke(cartResponse: GetShoppingCartForCampaignResponseModel) {
            if (referralCode == null || staffId == null) return

            // Only when every cart item is enabled
            val validredeem =
                cartResponse.shoppingCartDtl?.all { it.isEnabled ?: return } ?: return
            // If the line list is null or any line's isEnabled is null, the non-local returns
            // above have already left invoke, so this only sees a definite true or false.
            if (validredeem) {
                campaignCartViewModel.requestMemberRegistrationStatus(referralCode, staffId)
                campaignCartViewModel.lockPhoneInputViewSubject.onNext(Unit)
            }
        }
    }

    /**
     * Same branching as RefreshCartErrorHandler: an empty or null referral code reloads the cart,
     * and a present one surfaces the error text.
     */
    private class ApplyPromoErrorHandler(
        private val referralCode: String?,
        private val campaignCartViewModel: CampaignCartFragmentViewModelCN
    ) : (Throwable) -> Unit {

        override fun invoke(t: Throwable) {
            if (referralCode.isNullOrEmpty()) {
                campaignCartViewModel.onViewCreated()
            } else {
                campaignCartViewModel.showErrorMessageSubject.onNext(
                    campaignCartViewModel.apiExceptionHelperV2.getErrorMessage(
                        t
                    )
                )
            }
        }
    }

    /**
     * On a successful promo save, continues with the referral-then-staff chain, matching the
     * success path in applyCode.
     */
    private class PromoCodeApplyAction(
        private val referralCode: String,
        private val campaignCartViewModel: CampaignCartFragmentViewModelCN,
        private val staffId: String
    ) : (SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel) -> Unit {

        override fun invoke(save: SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel) {
            campaignCartViewModel.saveReferralThenStaffId(
                staffId,
                referralCode
            )
        }
    }

    /**
     * Same reload-or-show-error branching as the two handlers above, keyed on whether a referral
     * code was given.
     */
    private class SavePromoErrorHandler(
        private val referralCode: String?,
        private val campaignCartViewModel: CampaignCartFragmentViewModelCN
    ) : (Throwable) -> Unit {

        override fun invoke(t: Throwable) {
            if (referralCode.isNullOrEmpty()) {
                campaignCartViewModel.onViewCreated()
            } else {
                campaignCartViewModel.showErrorMessageSubject.onNext(
                    campaignCartViewModel.apiExceptionHelperV2.getErrorMessage(
                        t
                    )
                )
            }
        }
    }

    /**
     * Converts a login response with TokenModel.from, the same mapping login applies inline.
     */
    private object TokenModelMapper : (GetAccessTokenForLoginResponse) -> TokenModel {

        override fun invoke(response: GetAccessTokenForLoginResponse): TokenModel {
            return TokenModel.from(response)
        }
    }

    /**
     * Consumer that deliberately ignores the token.
     */
    private object EmptyTokenConsumer : (TokenModel) -> Unit {

        override fun invoke(token: TokenModel) {
            // do nothing
        }
    }

    var trackingObject: JsonObject? = null

    /**
     * Set on every cart load and non-null only when the response asks for a pop-up and supplies
     * non-empty text.
     */
    var confirmProceedPopUpMessage: String? = null

    /**
     * Latest cart response, assigned after the field-copy step of requestShoppingCart; saveTncCN
     * reads its terms list.
     */
    var campaign: GetShoppingCartForCampaignResponseModel? = null

    /**
     * Filled by requestMemberRegistrationStatus; onForgetPasswordClicked uses it to pick the
     * member or guest flow.
     */
    var registrationStatusResponseModel: GetMemberForRegistrationStatusResponseModel? = null

    /**
     * These code fields mirror the last loaded cart. The button handlers read them to decide
     * whether a click clears an applied code or applies a new one.
     */
    var promotionCode: String? = null

    var memberReferralCode: String? = null

    var staffIdCode: String? = null

    var staffIdCodeName: String? = null

    /**
     * When set, overrides the cart type sent by requestShoppingCart; when null, the skin snap
     * campaign type is used.
     */
    var shoppingCartTypeId: Int? = null

    var totalAmt: Double? = null

    var firstItemTypeName: String? = null

    var firstItemTypeId: Int? = null

    /**
     * Emits true when a request subscribes and false when it ends, so overlapping requests each
     * toggle the same indicator.
     */
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    val showErrorMessageSubject: PublishSubject<String> = PublishSubject.create()

    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()

    val showErrorMessageByResourceIdSubject: PublishSubject<Int> = PublishSubject.create()

    val disposable = CompositeDisposable()

    val shoppingCartSubject: PublishSubject<GetShoppingCartForCampaignResponseModel> = PublishSubject.create()

    /**
     * Starts at 4 and is reset to the response value, or 4 again if that is null, on each cart
     * load.
     */
    var formTypeId: Int = 4

    /**
     * Location picked last, either set automatically when a line has exactly one location or by
     * the fragment; onTreatmentLocationConfirmed copies it onto cart lines.
     */
    var selectedLocation: LocationResponseModel? = null

    /**
     * One entry per cart line guid. Entries survive reloads because registerCartItemLocation only
     * adds missing guids, so earlier selections are kept. A null guid is a valid key.
     */
    var campaignCartLocationModelMap: MutableMap<String?, CampaignCartLocationModel> = HashMap()

    val shoppingCartLocationSubject: PublishSubject<List<LocationResponseModel>> = PublishSubject.create()

    val showPasswordViewSubject: PublishSubject<Boolean> = PublishSubject.create()

    val showPasswordRemarkViewSubject: PublishSubject<Boolean> = PublishSubject.create()

    val showTncViewSubject: PublishSubject<Boolean> = PublishSubject.create()

    val lockPhoneInputViewSubject: PublishSubject<Unit> = PublishSubject.create()

    val changeToSemiMemberRegistrationSubject: PublishSubject<Unit> = PublishSubject.create()

    val changeToMemberForgetPasswordSubject: PublishSubject<Unit> = PublishSubject.create()

    val changeToGuestForgetPasswordSubject: PublishSubject<Unit> = PublishSubject.create()

    val changeToPaymentSelectMethodSubject: PublishSubject<Unit> = PublishSubject.create()

    val showPromoReferralNoticeSubject: PublishSubject<Boolean> = PublishSubject.create()

    val showStaffNameSubject: PublishSubject<Boolean> = PublishSubject.create()

    val setCartSelectLocationSubject: PublishSubject<String> = PublishSubject.create()

    val isSelectLocationSubject: PublishSubject<Pair<Boolean, String?>> = PublishSubject.create()

    val showSelectLocationDialogSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Rebuilt by getIsAllLocationSelected from the map each time it is called.
     */
    var selectedLocationList: ArrayList<CartDtlLocationModel> = arrayListOf()

    fun sourceShoppingCartTypeId(shoppingCartTypeId: ShoppingCartTypeId) {
        purchaseRepository.sourceShoppingCartTypeId(shoppingCartTypeId)
    }

    fun getAppPageSectionsForAppPage() {
        // Page section request with a fixed id; any error is replaced by an empty response, so
        // this subscription never reaches an error path.
        disposable += apiManager.getAppPageSectionsForAppPage(
                GetAppPageSectionsForAppPageRequestModel(15029))
                .onErrorReturnItem(
                        GetAppPageSectionsForAppPageResponseModel())
                .subscribe()
    }

    fun requestShoppingCart(countryCode: String? = null, phone: String? = null) {
        // Phone number sent to the cart call: with countryCode "86" and phone "12345" it is
        // "8612345"; with no phone it is just the country code, which is null for the no-argument
        // calls from onViewCreated and login.
        val mid = if (phone != null) "${countryCode ?: ""}$phone" else countryCode
        val gid = shoppingCartTypeId ?: ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value

        disposable += apiManager.getShoppingCartForCampaign(GetShoppingCartForCampaignRequestModel(mid, null, gid))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .doOnNext {
                    // All fields and params are rewritten from this response before any subject
                    // emits below, so subscribers read the new values.
                    formTypeId = it.formTypeId ?: 4
                    // Only the first promotion code in the response is kept.
                    promotionCode = it.promotionCode?.firstOrNull()?.promotionCode
                    memberReferralCode = it.memberReferralCode
                    staffIdCode = it.staffIdReferral
                    staffIdCodeName = it.staffIdReferralName
                    campaignCartParams.orderAmtTotal = it.orderAmtTotal
                    campaignCartParams.totalAmt = it.totalAmt
                    campaignCartParams.formTypeId = it.formTypeId
                    // -1 when the cart has no lines.
                    campaignCartParams.itemTypeId = it.shoppingCartDtl?.firstOrNull()?.itemTypeId ?: -1

                    confirmProceedPopUpMessage =
                            if (it.isDisplayPopUpMessage == true && !it.popUpMessage.isNullOrEmpty()) {
                                it.popUpMessage
                            } else {
                                null
                            }

                    // The notice shows when a promo code or a member referral code is present; a
                    // staff code alone does not turn it on.
                    if (!promotionCode.isNullOrBlank()) {
                        showPromoReferralNoticeSubject.onNext(true)
                    } else if (!memberReferralCode.isNullOrBlank()) {
                        showPromoReferralNoticeSubject.onNext(true)
                    } else {
                        showPromoReferralNoticeSubject.onNext(false)
                    }
                }
                .doOnNext { campaign = it }
                .doOnNext {
                    showStaffNameSubject.onNext(!staffIdCodeName.isNullOrBlank())
                }
                .doOnNext {
                    // Registration lookup runs only when both country code and phone were passed
                    // in; calls without them skip it.
                    if (countryCode != null && phone != null) {
                        requestMemberRegistrationStatus(countryCode, phone)
                    }
                }
                .doOnNext {
                    // Each line and each of its sub-lines gets a map entry before
                    // shoppingCartSubject emits, so observers can query the location helpers right
                    // away.
                    it.shoppingCartDtl?.forEach { shoppingCartDetail ->
                        registerCartItemLocation(shoppingCartDetail)
                        shoppingCartDetail.shoppingCartSubDtls?.forEach { shoppingCartSubDtl ->
                            registerCartItemLocation(shoppingCartSubDtl)
                        }
                    }
                    shoppingCartSubject.onNext(it)
                }
                .subscribe({
                    // Any successful load hides the retry view, and an error in the chain shows
                    // it.
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                })
    }

    /**
     * Loads treatment centres for one cart line and stores them on that line's map entry. Through
     * notifyLocationSelection, one location is selected automatically, and with any other count a
     * dialog opens only when isClick is true.
     */
    fun requestShoppingCenterLocation(shoppingCartDtlGuId: String?, isClick: Boolean) {
        disposable += apiManager.getLocationsForShoppingCartTreatmentCenter(
                GetLocationsForShoppingCartTreatmentCenterRequestModel(
                        mutableListOf(ItemTypeIdsModel(null)),
                        mutableListOf(ShoppingCartTypeIdsModel(null, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value)),
                        shoppingCartDtlGuId)
        )
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnDispose { isLoadingSubject.onNext(false) }
                .subscribe(
                        {
                            // brandId is passed as null so the entry's existing brand stays
                            // unchanged, while a null location list also leaves the stored list as
                            // is.
                            updateCampaignLocation(shoppingCartDtlGuId, null, it.location, isClick, true)
                        },
                        {
                            showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                        }
                )
    }

    /**
     * Returns a cold Observable: nothing is sent until a caller subscribes, and the loading
     * indicator follows that subscription.
     */
    private fun requestPromotionCodeSave(promo: String): Observable<SaveShoppingCartPromotionCodeForUpdatePromotionCodeResponseModel> {
        return apiManager.saveShoppingCartPromotionCodeForUpdatePromotionCode(
                SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequestModel(
                        promo,
                        ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value
                ))
                .doOnSubscribe {
                    isLoadingSubject.onNext(true)
                }
                .doOnTerminate {
                    isLoadingSubject.onNext(false)
                }
    }

    private fun requestReferralCodeSave(ref: String): Observable<SaveShoppingCartForUpdateMemberReferralCodeResponseModel> {
        return apiManager.saveShoppingCartForUpdateMemberReferralCode(SaveShoppingCartForUpdateMemberReferralCodeRequestModel(
                ref,
                ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value
        ))
                .doOnSubscribe {
                    isLoadingSubject.onNext(true)
                }
                .doOnTerminate {
                    isLoadingSubject.onNext(false)
                }
    }

    /**
     * Saves promo, then referral, then staff code, in that order, and then reloads the cart. Each
     * error shows its message but still moves to the next step, so one rejected code does not stop
     * the others from being saved.
     */
    fun applyCode(promoCode: String, referralCode: String, staffId: String) {

        disposable += requestPromotionCodeSave(promoCode).let {
            it.subscribe(
                    { saveReferralThenStaffId(staffId, referralCode) }
            ) {
                showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                saveReferralThenStaffId(staffId, referralCode)
            }
        }
    }

    /**
     * Reloads the cart only when the save succeeds; on failure the current cart stays and only the
     * error message is shown.
     */
    fun applyPromoCode(promoCode: String) {
        disposable += requestPromotionCodeSave(promoCode)
                .let { o ->
                    o.subscribe(
                            { onViewCreated() },
                            { showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it)) }
                    )
                }
    }

    /**
     * Middle link of the applyCode chain; the staff save runs whether the referral save succeeds
     * or fails.
     */
    private fun saveReferralThenStaffId(staff: String, ref: String) {
        disposable += requestReferralCodeSave(ref).let { o ->
            o.subscribe(
                    { saveStaffIdThenRefresh(staff) },
                    {
                        showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                        saveStaffIdThenRefresh(staff)
                    }
            )
        }
    }

    fun applyReferralCode(referralCode: String) {
        disposable += requestReferralCodeSave(referralCode).let { o ->
            o.subscribe(
                    { onViewCreated() },
                    { showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it)) }
            )
        }
    }

    /**
     * Last link of the chain: the cart is reloaded on both success and failure, so the screen
     * reflects whatever the server accepted.
     */
    private fun saveStaffIdThenRefresh(staff: String) {
        disposable += requestStaffIdSave(staff)
                .let { o ->
                    o.subscribe(
                            { onViewCreated() },
                            {
                                showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                                onViewCreated()
                            }
                    )
                }
    }

    private fun requestStaffIdSave(staff: String): Observable<SaveShoppingCartForUpdateStaffIdResponseModel> {
        return apiManager.saveShoppingCartForUpdateStaffId(SaveShoppingCartForUpdateStaffIdRequestModel(
                staff,
                ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
    }

    /**
     * Standalone staff code save; unlike the chained version it reloads only on success.
     */
    fun applyStaffIdReferral(staffId: String) {
        disposable += requestStaffIdSave(staffId).let { o ->
            o.subscribe(
                    { onViewCreated() },
                    { showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it)) }
            )
        }
    }

    /**
     * True only with two or more locations, because a single location is selected automatically;
     * an unknown guid or a null list gives false.
     */
    fun getIsAllowLocationSelect(shoppingCartDtlGuid: String?): Boolean {
        campaignCartLocationModelMap[shoppingCartDtlGuid]?.let {
            return (it.locationList?.size ?: 0) > 1
        }
        return false
    }

    /**
     * Returns true when every treatment line has a selected location and collects those selections
     * into selectedLocationList. Non-treatment lines never block.
     */
    fun getIsAllLocationSelected(): Boolean {

        //Clear existing data
        selectedLocationList.takeIf { it.isNotEmpty() }?.clear()

        campaignCartLocationModelMap.values
                .filter { it.isTreatment }
                .map {
                    val selectedLocation = it.selectLocationModel
                    if (selectedLocation != null) {
                        selectedLocationList.add(
                                CartDtlLocationModel(
                                        selectedLocation.locationId,
                                        selectedLocation.locationName,
                                        it.shoppingCartGuid))
                    } else {
                        // Non-local return out of getIsAllLocationSelected at the first treatment
                        // line without a selection; entries added to selectedLocationList before
                        // that point stay there.
                        return false
                    }
                }
        return true
    }

    /**
     * False for an unknown guid, a null list or an empty list.
     */
    fun isShowLocationDialog(shoppingCartDtlGuid: String?) =
            campaignCartLocationModelMap[shoppingCartDtlGuid]?.locationList?.isNotEmpty() ?: false

    /**
     * Adds an entry only for a guid not yet in the map, so a reload never replaces a stored list
     * or selection. A null isTreatment counts as not a treatment.
     */
    private fun registerCartItemLocation(campaignCartModel: ShoppingCartDtlResponseModel) {

        if (campaignCartLocationModelMap[campaignCartModel.shoppingCartDtlGuid] == null) {
            val campaignLocationModel = CampaignCartLocationModel(
                    shoppingCartGuid = campaignCartModel.shoppingCartDtlGuid,
                    brandId = campaignCartModel.brandId,
                    locationList = campaignCartModel.locations,
                    isTreatment = campaignCartModel.isTreatment ?: false)

            val shoppingCartDtlGuid = campaignCartModel.shoppingCartDtlGuid
            // Only a null list on a treatment line triggers the message; an empty list does not.
            if (campaignLocationModel.isTreatment && campaignLocationModel.locationList == null) {
                showErrorMessageSubject.onNext(getApplication<Application>().getString(R.string.payment_treatment_location_failed))
            }

            campaignCartLocationModelMap[shoppingCartDtlGuid] = campaignLocationModel
        }
    }

    /**
     * With exactly one location, that location becomes both the global selectedLocation and the
     * line's selection, and the line guid is emitted. With 0 or 2+ locations a click opens the
     * picker, and without a click nothing happens.
     */
    private fun notifyLocationSelection(campaignCartLocationModel: CampaignCartLocationModel?, isClick: Boolean) {
        val locationListSize: Int = campaignCartLocationModel?.locationList?.size ?: 0
        when {
            locationListSize == 1 -> {
                campaignCartLocationModel?.locationList?.get(0)
                        .also {
                            selectedLocation = it
                            campaignCartLocationModel?.selectLocationModel = it
                        }

                campaignCartLocationModel?.shoppingCartGuid?.let {
                    setCartSelectLocationSubject.onNext(it)
                }
            }
            isClick -> campaignCartLocationModel?.shoppingCartGuid?.let { showSelectLocationDialogSubject.onNext(it) }
        }
    }

    /**
     * Gets or creates the map entry for the guid. Only non-null arguments overwrite fields, so a
     * partial update keeps existing values. Selection logic runs only when isLocationQuested is
     * true.
     */
    private fun updateCampaignLocation(shoppingCartDtlGuid: String?,
                                       brandId: Int?,
                                       locationList: List<LocationResponseModel>?,
                                       isClick: Boolean,
                                       isLocationQuested: Boolean) {

        (campaignCartLocationModelMap[shoppingCartDtlGuid]
                ?: CampaignCartLocationModel(shoppingCartGuid = shoppingCartDtlGuid,
                        brandId = brandId,
                        locationList = locationList
                ).also { campaignCartLocationModel ->

                    campaignCartLocationModelMap[shoppingCartDtlGuid] = campaignCartLocationModel

                }).apply {
            shoppingCartDtlGuid?.let { shoppingCartDtlGuid -> shoppingCartGuid = shoppingCartDtlGuid }
            brandId?.let { brandId -> this.brandId = brandId }
            locationList?.let { locationList -> this.locationList = locationList }
            if (isLocationQuested) {
                notifyLocationSelection(this, isClick)
            }
        }

    }

    /**
     * Logs in by phone and password. The password is RSA-encrypted only when RSAUtils reports
     * encryption is on; onViewCreated requests the public key when the user is not logged in.
     */
    fun login(countryCode: String, phone: String, password: String) {

        commonRepository.getAccessTokenForLogin(password = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password,
                mobileNo = phone, countryCode = countryCode, loginType = 1).filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnNext { isLoadingSubject.onNext(false) }
                .map { TokenModel.from(it) }
                .doOnNext { userManager.setUserToken(it) }
                .doOnNext { afterLoginViewModel.callExtraAPI() }
                .doOnNext { requestShoppingCart() }
                .subscribe({
                }, {
                    isLoadingSubject.onNext(false)
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                })
                .apply { disposable += this }
    }

    /**
     * Disposes every subscription added to disposable, which also fires the doOnDispose loading
     * reset in requestShoppingCart.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun onForgetPasswordClicked() {
        // Only an explicit true goes to the member flow; false, null or no status yet goes to the
        // guest flow.
        if (registrationStatusResponseModel?.isSetPassword == true) {
            changeToMemberForgetPasswordSubject.onNext(Unit)
        } else {
            changeToGuestForgetPasswordSubject.onNext(Unit)
        }
    }

    /**
     * Acts as a toggle: with a code already applied it sends "" whatever was typed, e.g. stored
     * "A1" and input "B2" sends ""; with none applied it sends the input, and if that is empty it
     * shows an error instead.
     */
    fun onPromoCodeButtonClicked(promotionCode: String) {
        val hasExistedCode = !TextUtils.isEmpty(this.promotionCode)
        if (hasExistedCode || !TextUtils.isEmpty(promotionCode)) applyPromoCode(if (hasExistedCode) "" else promotionCode)
        else showErrorMessageByResourceIdSubject.onNext(R.string.please_enter_coupon_code)
    }

    /**
     * Same toggle as the promo button, keyed on memberReferralCode.
     */
    fun onReferralCodeButtonClicked(referralCode: String) {
        val hasReferral = !TextUtils.isEmpty(memberReferralCode)
        if (hasReferral || !TextUtils.isEmpty(referralCode)) applyReferralCode(if (hasReferral) "" else referralCode)
        else showErrorMessageByResourceIdSubject.onNext(R.string.please_enter_referral_code)
    }

    /**
     * Same toggle again, keyed on staffIdCode.
     */
    fun onStaffIdReferralButtonClicked(staffId: String) {
        val hasStaffIdReferral = !TextUtils.isEmpty(staffIdCode)
        if (hasStaffIdReferral || !TextUtils.isEmpty(staffId)) applyStaffIdReferral(if (hasStaffIdReferral) "" else staffId)
        else showErrorMessageByResourceIdSubject.onNext(R.string.please_enter_staff_code)
    }

    /**
     * On confirm, copies selectedLocation to every entry whose brandId equals that of the given
     * line, including that line, and emits one event per entry. An unknown guid or a null brand
     * matches every entry whose brand is null. On cancel, it emits once for the given line.
     */
    fun onTreatmentLocationConfirmed(isSelectLocation: Boolean, shoppingCartDtlGuid: String?): Boolean {
        if (isSelectLocation) {
            campaignCartLocationModelMap.values.map {
                //get Same BrandId
                if (it.brandId == campaignCartLocationModelMap[shoppingCartDtlGuid]?.brandId) {
                    campaignCartLocationModelMap[it.shoppingCartGuid]?.selectLocationModel = this.selectedLocation
                    isSelectLocationSubject.onNext(Pair(isSelectLocation, it.shoppingCartGuid))
                }
            }
        } else {
            isSelectLocationSubject.onNext((Pair(isSelectLocation, shoppingCartDtlGuid)))

        }
        return isSelectLocation
    }

    /**
     * Screen start and reload entry point: it requests the RSA key when logged out and then loads
     * the cart with no phone, so no registration lookup runs.
     */
    fun onViewCreated() {
        if (!userManager.isLoggedIn()) {
            RSAUtils.getPublicKeyRSA(apiManager)
        }
        requestShoppingCart()
    }

    /**
     * Looks up whether the phone belongs to a member and whether a password is set, stores the
     * result and locks phone input before choosing the views.
     */
    fun requestMemberRegistrationStatus(countryCode: String, phone: String) {
        apiManager.getMemberForRegistrationStatus(GetMemberForRegistrationStatusRequestModel(mobileNo = phone, mobileNoCountryCode = countryCode))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnNext { registrationStatusResponseModel = it }
                .doOnNext { lockPhoneInputViewSubject.onNext(Unit) }
                .subscribe({
                    when {
                        // Registered with a password: show password and terms, hide the remark.
                        it.isRegistered == true && it.isSetPassword == true -> {
                            showPasswordViewSubject.onNext(true)
                            showTncViewSubject.onNext(true)
                            showPasswordRemarkViewSubject.onNext(false)
                        }
                        // Registered without a password: show password and the remark, hide terms.
                        it.isRegistered == true && it.isSetPassword == false -> {
                            showPasswordViewSubject.onNext(true)
                            showTncViewSubject.onNext(false)
                            showPasswordRemarkViewSubject.onNext(true)
                        }
                        // Not registered: hide all three and switch to semi-member registration.
                        it.isRegistered == false -> {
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
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                })
                .apply { disposable += this }
    }

    /**
     * Logged-in users first save the terms ids from the loaded campaign and go to payment only
     * after the save succeeds. Guests go straight to payment. With no campaign loaded the ids sent
     * are null.
     */
    fun saveTncCN() {
        if (userManager.isLoggedIn()) {
            val termAndConditionId = campaign?.termAndCondition?.map { termAndConditionId ->
                TermAndConditionIdsModel(termAndConditionId = termAndConditionId.termAndConditionId)
            }?.toMutableList()

            val requestModel = SaveMemberTermAndConditionRequestModel(
                    termAndConditionIds = termAndConditionId
            )

            apiManager.saveMemberTermAndCondition(requestModel)
                    .doOnSubscribe {
                        isLoadingSubject.onNext(true)
                    }
                    .doOnTerminate {
                        isLoadingSubject.onNext(false)
                    }
                    .subscribe({
                        changeToPaymentSelectMethodSubject.onNext(Unit)
                    }, {
                        showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                    })
                    .apply { disposable += this }
        } else {
            changeToPaymentSelectMethodSubject.onNext(Unit)
        }
    }
}
