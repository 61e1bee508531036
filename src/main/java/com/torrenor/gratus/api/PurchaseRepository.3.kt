package com.torrenor.gratus.api

import com.google.gson.JsonElement
import com.torrenor.gratus.api.model.request.BaseCustomTrackingModel
import com.torrenor.gratus.api.model.request.SaveLoginForCompleteRegistrationRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.GuestModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.config.Segment
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.config.getSegment
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.ShoppingCartParameterManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.model.SaveLoginForCompleteRegistrationResponse
import com.torrenor.gratus.model.SaveMemberTermAndConditionResponse
import com.torrenor.gratus.model.SaveShoppingCartAddressForUpdateDeliveryInfoRequest
import com.torrenor.gratus.model.SaveShoppingCartAddressForUpdateDeliveryInfoResponse
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutRequest
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutWithRegisterRequest
import com.torrenor.gratus.model.SaveShoppingCartForCampaignCheckOutWithRegisterResponse
import com.torrenor.gratus.model.SaveShoppingCartForCampaignItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForVoucherUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForVoucherUpdateResponse
import com.torrenor.gratus.model.common.MemberAddress
import io.reactivex.Observable
import javax.inject.Singleton

/**
 * One instance keeps the purchase parameters between calls.
 */
@Singleton
class PurchaseRepository(
    private val purchaseV4Service: PurchaseV4Service,
    private val purchaseService: PurchaseService,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val shoppingCartParameterManager: ShoppingCartParameterManager,
    private val codeManager: CodeManager,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val staffIdReferralShopManager: StaffIdReferralShopManager,
    private val doctorCodeManager: DoctorCodeManager,
    private val regionManager : RegionManager
) {
    /**
     * This is mutable state held by a singleton, so every caller shares it. It is replaced with
     * copy rather than changed in place. The registration and register-at-checkout calls read the
     * mobile number, country code, email, opt-out flag and SMS code from here.
     */
    private var purchaseParameters: PurchaseParameters = PurchaseParameters()
    
    /**
     * Sends a null voucherCode for the stored cart guid, which removes any voucher applied to that
     * cart type.
     */
    fun resetShoppingCartVoucher(shoppingCartTypeId: ShoppingCartTypeId): Observable<SaveShoppingCartForVoucherUpdateResponse> =
        purchaseV4Service.saveShoppingCartForVoucherUpdate(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN),
            requestModel = SaveShoppingCartForVoucherUpdateRequest(
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value,
                voucherCode = null
            )
        )

    /**
     * The mobile number and country code come from the cached purchase parameters, not from the
     * caller. Name is sent as both name and name2.
     */
    fun saveLoginForCompleteRegistration(
        smsVerificationCode: String?,
        name: String?,
        birthDay: Int?,
        birthMonth: Int?,
        birthYear : Int?,
        gender: String?,
        password: String?,
        passwordRetyped: String?,
        facebookToken: String?,
        isEncrypted: String?
    ): Observable<SaveLoginForCompleteRegistrationResponse> = purchaseService.saveLoginForCompleteRegistration(
        SaveLoginForCompleteRegistrationRequestModel(
            birthDay = birthDay,
            birthMonth = birthMonth,
            birthYear = birthYear,
            facebookToken = facebookToken,
            gender = gender,
            isEncrypted = isEncrypted,
            name = name,
            name2 = name,
            mobileNo = purchaseParameters.mobileNo,
            mobileNoCountryCode = purchaseParameters.mobileNoCountryCode,
            password1 = password,
            password2 = passwordRetyped,
            smsCode = smsVerificationCode
        )
    )

    /**
     * Same request as saveLoginForCompleteRegistration, but the caller supplies the mobile number,
     * its country code and the email. The cached parameters are neither read nor updated.
     */
    fun saveLoginForCompleteRegistrationWithMobileNo(
        smsVerificationCode: String?,
        mobileNoCountryCode: String?,
        mobileNo: String?,
        name: String?,
        email: String?,
        birthDay: Int?,
        birthMonth: Int?,
        birthYear : Int?,
        gender: String?,
        password: String?,
        passwordRetyped: String?,
        facebookToken: String?,
        isEncrypted: String?
    ): Observable<SaveLoginForCompleteRegistrationResponse> = purchaseService.saveLoginForCompleteRegistration(
        SaveLoginForCompleteRegistrationRequestModel(
            birthDay = birthDay,
            birthMonth = birthMonth,
            email = email,
            birthYear = birthYear,
            facebookToken = facebookToken,
            gender = gender,
            isEncrypted = isEncrypted,
            name = name,
            name2 = name,
            mobileNo = mobileNo,
            mobileNoCountryCode = mobileNoCountryCode,
            password1 = password,
            password2 = passwordRetyped,
            smsCode = smsVerificationCode
        )
    )

    /**
     * The given list is passed through unchanged; an empty list is sent as-is.
     */
    fun saveMemberTermAndCondition(termAndConditionIds: MutableList<TermAndConditionIdsModel>): Observable<SaveMemberTermAndConditionResponse> =
        purchaseService.saveMemberTermAndCondition(
            requestModel = SaveMemberTermAndConditionRequestModel(
                termAndConditionIds = termAndConditionIds
            )
        )

    fun saveShoppingCartAddressForUpdateDeliveryInfo(
        addressTypeId: Int,
        memberAddressId: Int?,
        deliveryMethodTypeId: Int,
        shoppingCartTypeId: ShoppingCartTypeId,
        countryId: Int,
        remark: String?,
        contactPerson: String,
        contactNo: String,
        locationId: Int?,
        address: String,
        address2: String?,
        address3: String?,
        memberAddress: MemberAddress?
    ): Observable<SaveShoppingCartAddressForUpdateDeliveryInfoResponse> =
        purchaseV4Service.saveShoppingCartAddressForUpdateDeliveryInfo(
            segment = Segment.ShoppingCartAddress.getSegment(regionManager.isCN),
            requestModel = SaveShoppingCartAddressForUpdateDeliveryInfoRequest(
                address = memberAddress?.let {
                    // The address block is built only when memberAddress is non-null; otherwise
                    // the request carries a null address.
                    SaveShoppingCartAddressForUpdateDeliveryInfoRequest.Address(
                        block = it.block,
                        building = it.building,
                        cityId = it.cityId,
                        contactNo = it.contactNo,
                        contactPerson = it.contactPerson,
                        countryId = it.countryId,
                        districtId = it.districtId,
                        flat = it.flat,
                        floor = it.floor,
                        identityNo = it.identityNo,
                        street = it.street,
                        address = it.address1,
                        address2 = it.address2,
                        address3 = it.address3,
                        provinceId = it.provinceId,
                        provinceName = it.provinceName
                    )
                },
                addressTypeId = addressTypeId,
                contactNo = contactNo,
                contactPerson = contactPerson,
                remark = remark,
                countryId = countryId,
                deliveryMethodTypeId = deliveryMethodTypeId,
                locationId = locationId,
                memberAddressId = memberAddressId,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value
            )
        ).doOnNext {
            // The cached parameters change only after the server emits a response. Null optional
            // fields are stored as empty strings. The address, address2 and address3 arguments are
            // recorded only here; the request's address block comes from memberAddress.
            purchaseParameters = purchaseParameters.copy(
                countryId = countryId,
                contactPerson = contactPerson,
                contactPhone = contactNo,
                address = address,
                address2 = address2 ?: "",
                address3 = address3 ?: "",
                deliveryRemarks = remark ?: ""
            )
        }

    /**
     * Checkout always sends isDelivery and isShippingAddress as true, whatever the address
     * arguments are.
     */
    fun saveShoppingCartForCampaignCheckOut(
        shoppingCartTypeId: ShoppingCartTypeId,
        paymentMethodId: Int?,
        isUsedDefaultCreditCardBrainTree: Boolean?,
        creditCardMaskNumber: String?,
        creditCardTokenBrainTree: String?,
        paymentMethodNonceBrainTree: String?,
        guest: GuestModel?,
        isNewAddress: Boolean?,
        isDefaultAddress: Boolean?,
        address: AddressModel?,
        reportId: Int,
        memberEmail: String?,
        totalAmt: Double?
    ): Observable<SaveShoppingCartForCampaignCheckOutResponse> {
        // Named and positional arguments are mixed here. Each bare null must stay in its declared
        // parameter position, so reordering the named arguments around them will not compile.
        return purchaseV4Service.saveShoppingCartForCampaignCheckOut(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN),
            requestModel = SaveShoppingCartForCampaignCheckOutRequest(
                address = address,
                creditCardMaskNumber = creditCardMaskNumber,
                creditCardTokenBrainTree = creditCardTokenBrainTree,
                guest = guest,
                null,
                isDefault = isDefaultAddress,
                isDelivery = true,
                isShippingAddress = true,
                isNewAddress = isNewAddress,
                isUsedDefaultCreditCardBrainTree = isUsedDefaultCreditCardBrainTree,
                null,
                null,
                memberEmail = memberEmail,
                null,
                paymentMethodId = paymentMethodId,
                paymentMethodNonceBrainTree = paymentMethodNonceBrainTree,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value,
                totalAmt = totalAmt
            ).apply {
                // A negative reportId means no tracking is attached, and the tracking field keeps
                // the model's default.
                if (reportId >= 0) {
                    tracking = BaseCustomTrackingModel(reportId = reportId)
                }
            }
        ).resetCachesOnSuccess()
    }

    /**
     * Email, opt-out flag, mobile number, country code and SMS code are taken from the cached
     * parameters, so they must be set before this call. isAutoGenerateAddress and isDelivery are
     * always true.
     */
    fun saveShoppingCartForCampaignCheckOutWithRegister(
        shoppingCartTypeId: ShoppingCartTypeId,
        paymentMethodId: Int?,
        paymentMethodNonceBrainTree: String?,
        isNewAddress: Boolean?,
        isDeliveryAddressDefault: Boolean?,
        address: AddressModel?,
        gender: String?,
        birthYear : Int?,
        birthMonth: Int?,
        birthDay: Int?
    ): Observable<SaveShoppingCartForCampaignCheckOutWithRegisterResponse> =
        purchaseV4Service.saveShoppingCartForCampaignCheckOutWithRegister(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN),
            requestModel = SaveShoppingCartForCampaignCheckOutWithRegisterRequest(
                address = address,
                birthDay = birthDay,
                birthMonth = birthMonth,
                birthYear = birthYear,
                email = purchaseParameters.email,
                gender = gender,
                isDeliveryAddressDefault = isDeliveryAddressDefault,
                isAutoGenerateAddress = true,
                isDelivery = true,
                isNewAddress = isNewAddress,
                isOptOut = purchaseParameters.isOptOut,
                mobileNo = purchaseParameters.mobileNo,
                mobileNoCountryCode = purchaseParameters.mobileNoCountryCode,
                paymentMethodId = paymentMethodId,
                paymentMethodNonceBrainTree = paymentMethodNonceBrainTree,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value,
                smsCode = purchaseParameters.smsCode
            )
        ).resetCachesOnSuccess()


    /**
     * Wraps a single item in a one-element itemTypes list. Referral, staff, doctor and shop codes
     * are read from their managers at call time. A memberOfferId of -1 is sent as null.
     */
    fun saveShoppingCartForCampaignItemUpdate(
        shoppingCartTypeId: ShoppingCartTypeId?,
        campaignId: Int?,
        campaignTypeId: Int?,
        isNewCart: Boolean?,
        isSetQty: Boolean?,
        itemTypeId: Int,
        priceTypeId: Int?,
        qty: Int,
        campaignGroupGuid: String?,
        isUpgrade: Boolean?,
        isDowngrade: Boolean?,
        shoppingCartDtlGuid: String?,
        memberOfferId: Int?,
        cartObject: JsonElement?,
        tier: Int?

    ): Observable<SaveShoppingCartFoCampaignItemUpdateResponse> =
        purchaseV4Service.saveShoppingCartForCampaignItemUpdate(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN),
            requestModel = SaveShoppingCartForCampaignItemUpdateRequest(
                campaignCode = codeManager.campaignCode.let {
                    // A blank or empty campaign code is sent as null, never as an empty string.
                    if (it.isNullOrBlank()) null else it
                },
                campaignCodeAnswer = codeManager.campaignCodeAnswer,
                campaignGroupGuid = campaignGroupGuid,
                campaignId = campaignId,
                campaignTypeId = campaignTypeId,
                null,
                null,
                isNewCart = isNewCart,
                isSetQty = isSetQty,
                itemTypes = mutableListOf(
                    SaveShoppingCartForCampaignItemUpdateRequest.ItemType(
                        isDowngrade = isDowngrade,
                        isUpgrade = isUpgrade,
                        itemTypeId = itemTypeId,
                        itemTypeIdParent = null,
                        null,
                        priceTypeId = priceTypeId,
                        qty = qty,
                        tier = tier,
                        memberReferralCode = memberReferralCodeManager.get(),
                        memberReferralCodeShop = memberReferralCodeShopManager.get(),
                        staffIdReferral = staffIdReferralManager.get(),
                        staffIdReferralShop = staffIdReferralShopManager.get(),
                        shoppingCartDtlGuid = shoppingCartDtlGuid,
                        memberOfferId = memberOfferId.takeIf { it != null && it != -1 },
                        doctorCode = doctorCodeManager.get(),
                        shopCode = codeManager.shopCode
                    )),
                shoppingCartGuid = if (priceTypeId != null && priceTypeId == 15) {
                    null
                } else {
                    shoppingCartGuidManager.get()
                },
                shoppingCartTypeId = shoppingCartTypeId?.value,
                cartObject = cartObject,
                locationId = shoppingCartParameterManager.locationId,
                bookingStartDateTime = shoppingCartParameterManager.bookingStartDt
            )
        ).doOnNext {
            // Only the first detail's cart guid is stored. If the response has no details or no
            // guid, the stored guid stays unchanged.
            it.responseResult?.saveShoppingCartForCampaignItemUpdate?.shoppingCartDtls?.firstOrNull()?.shoppingCartGuid?.let {
                shoppingCartGuidManager.set(it)
            }
            // The campaign code is cleared after every successful response, even when no guid came
            // back. On error doOnNext does not run, so the code is kept for a retry.
            codeManager.resetCampaignCode()
        }

    /**
     * Each given ItemType is rebuilt. Its item fields are kept, but its referral, staff, doctor
     * and shop codes are replaced with the current manager values. Its memberOfferId is replaced
     * with the single memberOfferId argument, where -1 becomes null. An empty list sends an empty
     * itemTypes.
     */
    fun saveShoppingCartForCampaignItemsUpdate(
        shoppingCartTypeId: ShoppingCartTypeId?,
        campaignId: Int?,
        campaignTypeId: Int?,
        isNewCart: Boolean?,
        isSetQty: Boolean?,
        priceTypeId: Int?,
        campaignGroupGuid: String?,
        memberOfferId: Int?,
        cartObject: JsonElement?,
        itemTypes: List<SaveShoppingCartForCampaignItemUpdateRequest.ItemType>
    ): Observable<SaveShoppingCartFoCampaignItemUpdateResponse> =
        purchaseV4Service.saveShoppingCartForCampaignItemUpdate(
            segment = Segment.ShoppingCart.getSegment(regionManager.isCN),
            requestModel = SaveShoppingCartForCampaignItemUpdateRequest(
                campaignCode = codeManager.campaignCode.let {
                    // A blank campaign code is sent as null, as in the single-item update.
                    if (it.isNullOrBlank()) null else it
                },
                campaignCodeAnswer = codeManager.campaignCodeAnswer,
                campaignGroupGuid = campaignGroupGuid,
                campaignId = campaignId,
                campaignTypeId = campaignTypeId,
                null,
                null,
                isNewCart = isNewCart,
                isSetQty = isSetQty,
                itemTypes = itemTypes.map {
                    // The per-item memberOfferId and referral codes from the input are not carried
                    // over.
                    SaveShoppingCartForCampaignItemUpdateRequest.ItemType(
                        isDowngrade = it.isDowngrade,
                        isUpgrade = it.isUpgrade,
                        itemTypeId = it.itemTypeId,
                        itemTypeIdParent = it.itemTypeIdParent,
                        null,
                        priceTypeId = it.priceTypeId,
                        qty = it.qty,
                        tier = it.tier,
                        memberReferralCode = memberReferralCodeManager.get(),
                        memberReferralCodeShop = memberReferralCodeShopManager.get(),
                        staffIdReferral = staffIdReferralManager.get(),
                        staffIdReferralShop = staffIdReferralShopManager.get(),
                        shoppingCartDtlGuid = it.shoppingCartDtlGuid,
                        memberOfferId = memberOfferId.takeIf { it != null && it != -1 },
                        doctorCode = doctorCodeManager.get(),
                        shopCode = codeManager.shopCode
                    )
                },
                shoppingCartGuid = if (priceTypeId != null && priceTypeId == 15) {
                    // The cart guid rule for priceTypeId 15 applies here as well.
                    null
                } else {
                    shoppingCartGuidManager.get()
                },
                shoppingCartTypeId = shoppingCartTypeId?.value,
                cartObject = cartObject,
                locationId = shoppingCartParameterManager.locationId,
                bookingStartDateTime = shoppingCartParameterManager.bookingStartDt
            )
        ).doOnNext {
            // The stored cart guid is updated from the first returned detail, as in the
            // single-item update.
            it.responseResult?.saveShoppingCartForCampaignItemUpdate?.shoppingCartDtls?.firstOrNull()?.shoppingCartGuid?.let {
                shoppingCartGuidManager.set(it)
            }
            // The campaign code is cleared only on a successful emission.
            codeManager.resetCampaignCode()
        }
}
