package com.torrenor.gratus.api

import com.google.gson.JsonElement
import com.torrenor.gratus.api.model.request.SaveShoppingCartForSubscriptionCheckOutRequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentCheckOutV3RequestModel
import com.torrenor.gratus.api.model.request.SaveShoppingCartForTreatmentCheckOutWithRegisterV3RequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.GuestModel
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.Segment
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.config.getSegment
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.ShoppingCartParameterManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.model.SaveShoppingCartForShoppingCartUrlGuidRequest
import com.torrenor.gratus.model.SaveShoppingCartForSubscriptionItemUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartForUpdateMemberReferralCodeRequest
import com.torrenor.gratus.model.SaveShoppingCartForUpdatePaymentInfoRequest
import com.torrenor.gratus.model.SaveShoppingCartForUpdateStaffIdReferralRequest
import com.torrenor.gratus.model.SaveShoppingCartForVoucherUpdateRequest
import com.torrenor.gratus.model.SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequest
import com.torrenor.gratus.model.common.MemberAddress
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one purchaseParameters value is shared by every caller. Each source* setter
 * swaps in a new copy, so a copy read earlier does not see later changes.
 */
@Singleton
class PurchaseRepository
@Inject
constructor(
    private val purchaseV4Service: PurchaseV4Service,
    private val purchaseService: PurchaseService,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val shoppingCartParameterManager: ShoppingCartParameterManager,
    private val codeManager: CodeManager,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val staffIdReferralShopManager: StaffIdReferralShopManager,
    private val regionManager: RegionManager,
) {

    // Current purchase state, replaced by the source* setters
    private var purchaseParameters: PurchaseParameters

    // Values are read from the managers when this function is called, not when the stream is
    // subscribed. The cart type falls back to COMBINED when the manager has none.
    fun saveShoppingCartForShoppingCartUrlGuid() =
        purchaseV4Service.saveShoppingCartForShoppingCartUrlGuid(
            segment = getSegment(Segment.ShoppingCart,regionManager.isCN()),
            objRequest = SaveShoppingCartForShoppingCartUrlGuidRequest(
                isCashBasedOnly = false,
                shoppingCartTypeId = shoppingCartParameterManager.getShoppingCartTypeId()
                    ?: ShoppingCartTypeId.COMBINED.value,
                locationId = shoppingCartParameterManager.locationId,
                bookingStartDt = shoppingCartParameterManager.bookingStartDt,
                shoppingCartUrlGuid = shoppingCartParameterManager.shoppingCartUrlGuid,
                campaignCode = codeManager.campaignCode
            )
        ).doOnNext {
            // This reset runs once per emitted response, after the request object above already
            // captured the parameter values. A failed call emits nothing, so the parameters are
            // kept for a retry.
            shoppingCartParameterManager.resetShoppingCartParameters()
            // The cart guid is stored only when every level of the response is non-null. Otherwise
            // the previously stored guid stays in place.
            it.responseResult?.let { responseResult ->
                responseResult.saveShoppingCartForShoppingCartUrlGuid?.let { saveShoppingCartForShoppingCartUrlGuid ->
                    saveShoppingCartForShoppingCartUrlGuid.cartItemResult?.let { cartItemResult ->
                        cartItemResult.shoppingCartGuid?.let { shoppingCartGuid ->
                            shoppingCartGuidManager.set(shoppingCartGuid)
                        }
                    }
                }
            }
            // The campaign code is cleared only after a response, so it is sent with exactly one
            // successful guid request.
            codeManager.resetCampaignCode()
        }

    // Checkout calls chain resetCachesOnSuccess, while the item and code update calls do not.
    fun saveShoppingCartForSubscriptionCheckOut(
        shoppingCartTypeId: ShoppingCartTypeId,
        paymentMethodId: Int,
        isUsedDefaultCreditCardBrainTree: Boolean?,
        creditCardMaskedNumber: String?,
        creditCardTokenBrainTree: String?,
        isNewAddress: Boolean?,
        isDeliveryAddressDefault: Boolean?,
        address: AddressModel?,
        memberEmail: String?
    ) = purchaseService.saveShoppingCartForSubscriptionCheckOut(
        SaveShoppingCartForSubscriptionCheckOutRequestModel(
            address,
            creditCardMaskedNumber,
            creditCardTokenBrainTree,
            isDeliveryAddressDefault,
            isNewAddress,
            isUsedDefaultCreditCardBrainTree,
            memberEmail,
            paymentMethodId,
            shoppingCartTypeId = shoppingCartTypeId.value
        )
    ).resetCachesOnSuccess()

    // Arguments are positional, so their order must match the request class exactly. The four
    // referral values are read from their managers at call time.
    fun saveShoppingCartForSubscriptionItemUpdate(
        shoppingCartTypeId: ShoppingCartTypeId,
        itemTypeId: Int,
        priceTypeId: Int,
        qty: Int
    ) = purchaseService.saveShoppingCartForSubscriptionItemUpdate(
        SaveShoppingCartForSubscriptionItemUpdateRequest(
            null,
            itemTypeId,
            memberReferralCodeManager.get(),
            memberReferralCodeShopManager.get(),
            staffIdReferralManager.get(),
            staffIdReferralShopManager.get(),
            null,
            priceTypeId,
            qty,
            null,
            shoppingCartTypeId.value
        )
    )

    // The masked number parameter is passed to the request field creditCardMaskedNumber.
    fun saveShoppingCartForTreatmentCheckOut(
        shoppingCartTypeId: ShoppingCartTypeId,
        paymentMethodId: Int?,
        isUsedDefaultCreditCardBrainTree: Boolean?,
        creditCardMaskNumber: String?,
        creditCardTokenBrainTree: String?,
        memberEmail: String?
    ) = purchaseService.saveShoppingCartForTreatmentCheckOutV3(
        SaveShoppingCartForTreatmentCheckOutV3RequestModel(
            creditCardMaskedNumber = creditCardMaskNumber,
            creditCardTokenBrainTree = creditCardTokenBrainTree,
            isUsedDefaultCreditCardBrainTree = isUsedDefaultCreditCardBrainTree,
            memberEmail = memberEmail,
            paymentMethodId = paymentMethodId,
            shoppingCartTypeId = shoppingCartTypeId.value
        )
    ).resetCachesOnSuccess()

    // The registration fields come from purchaseParameters as it is at call time. The email must
    // be set through sourceMemberEmail before calling.
    fun saveShoppingCartForTreatmentCheckOutWithRegister(
        shoppingCartTypeId: ShoppingCartTypeId,
        paymentMethodId: Int?,
        paymentMethodNonceBrainTree: String?
    ) = purchaseService.saveShoppingCartForTreatmentCheckOutWithRegisterV3(
        SaveShoppingCartForTreatmentCheckOutWithRegisterV3RequestModel(
            email = purchaseParameters.email,
            isOptOutEmail = purchaseParameters.isOptOut,
            mobileNo = purchaseParameters.mobileNo,
            mobileNoCountryCode = purchaseParameters.mobileNoCountryCode,
            paymentMethodId = paymentMethodId,
            paymentMethodNonceBrainTree = paymentMethodNonceBrainTree,
            shoppingCartTypeId = shoppingCartTypeId.value,
            smsCode = purchaseParameters.smsCode,
            termAndConditionIds = purchaseParameters.termAndConditionIds
        )
    ).resetCachesOnSuccess()

    // The cart guid is the one stored by saveShoppingCartForShoppingCartUrlGuid. It is read when
    // this function is called.
    fun saveShoppingCartForUpdateMemberReferralCode(
        memberReferralCode: String,
        shoppingCartTypeId: ShoppingCartTypeId
    ) =
        purchaseV4Service.saveShoppingCartForUpdateMemberReferralCode(
            segment = getSegment(Segment.ShoppingCart,regionManager.isCN()),
            objRequest = SaveShoppingCartForUpdateMemberReferralCodeRequest(
                memberReferralCode = memberReferralCode,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value
            )
        )

    // The payment method and cart type come from purchaseParameters, not from arguments. A source*
    // setter must have filled them first.
    fun saveShoppingCartForUpdatePaymentInfo() =
        purchaseV4Service.saveShoppingCartForUpdatePaymentInfo(
            segment = getSegment(Segment.ShoppingCart,regionManager.isCN()),
            objRequest = SaveShoppingCartForUpdatePaymentInfoRequest(
                purchaseParameters.selectedPaymentMethodId,
                shoppingCartGuidManager.get(),
                purchaseParameters.shoppingCartTypeId.value
            )
        )

    // The guid is read at call time, the same as for the member referral update.
    fun saveShoppingCartForUpdateStaffIdReferral(
        staffIdReferral: String,
        shoppingCartTypeId: ShoppingCartTypeId
    ) =
        purchaseV4Service.saveShoppingCartForUpdateStaffIdReferral(
            segment = getSegment(Segment.ShoppingCart,regionManager.isCN()),
            objRequest = SaveShoppingCartForUpdateStaffIdReferralRequest(
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value,
                staffIdReferral = staffIdReferral
            )
        )

    // Each call sends a list holding a single voucher.
    fun saveShoppingCartForVoucherUpdate(
        shoppingCartTypeId: ShoppingCartTypeId,
        itemId: Int,
        itemTypeId: Int,
        itemCode: String
    ) = purchaseV4Service.saveShoppingCartForVoucherUpdate(
        segment = getSegment(Segment.ShoppingCart,regionManager.isCN()),
        objRequest = SaveShoppingCartForVoucherUpdateRequest(
            shoppingCartGuid = shoppingCartGuidManager.get(),
            shoppingCartTypeId = shoppingCartTypeId.value,
            vouchers = listOf(
                SaveShoppingCartForVoucherUpdateRequest.Voucher(
                    itemCode = itemCode,
                    itemId = itemId,
                    itemTypeId = itemTypeId
                )
            )
        )
    )

    // This call uses the ShoppingCartPromotionCode segment, unlike the other cart updates, which
    // use ShoppingCart.
    fun saveShoppingCartPromotionCodeForUpdatePromotionCode(
        promotionCode: String,
        shoppingCartTypeId: ShoppingCartTypeId
    ) =
        purchaseV4Service.saveShoppingCartPromotionCodeForUpdatePromotionCode(
            segment = getSegment(Segment.ShoppingCartPromotionCode,regionManager.isCN()),
            objRequest = SaveShoppingCartPromotionCodeForUpdatePromotionCodeRequest(
                promotionCode = promotionCode,
                shoppingCartGuid = shoppingCartGuidManager.get(),
                shoppingCartTypeId = shoppingCartTypeId.value
            )
        )

    //region Source Repository
    fun sourceAddedAddress(
        block: String?,
        building: String?,
        cityId: Int,
        contactNo: String,
        contactPerson: String,
        countryId: Int,
        countryName: String?,
        districtId: Int,
        districtName: String?,
        flat: String?,
        floor: String?,
        postalCode: String?,
        provinceId: Int?,
        provinceName: String?,
        street: String?,
        idNo: String?,
        address1: String?,
        address2: String?,
        address3: String?
    ) {
        // A newly added address has no server id yet, so it gets -1. It is always marked for
        // delivery and never as the default. The unnamed nulls fill fixed positions in
        // MemberAddress, so reordering that class's parameters would shift them onto other fields.
        purchaseParameters = purchaseParameters.copy(
            memberAddress = MemberAddress(
                block = block,
                building = building,
                cityId = cityId,
                null,
                contactNo = contactNo,
                contactPerson = contactPerson,
                districtId = districtId,
                districtName = districtName,
                flat = flat,
                floor = floor,
                isDefault = false,
                isDelivery = true,
                memberAddressId = -1,
                street = street,
                null,
                null,
                null,
                countryId = countryId,
                countryName = countryName,
                provinceId = provinceId,
                provinceName = provinceName ,
                postalCode = postalCode,
                idNo = idNo,
                address1 = address1,
                address2 = address2,
                address3 = address3
            )
        )
    }

    // Passing null clears any earlier AliPay parameters.
    fun sourceAliPayParameters(aliPayParameters: String?) {
        purchaseParameters = purchaseParameters.copy(aliPayParameters = aliPayParameters)
    }

    fun sourceFPSParameters(
        iconGratus: String,
        iconFPS: String,
        title: String,
        desc: String,
        qrCode: String,
        buttonName: String,
        isEnable: Boolean,
        isShow: Boolean,
        invoiceNo: String?,
        workOrderGuid: String?,
        message: JsonElement?
    ) {
        // All FPS fields are replaced together. None carry over from an earlier call.
        purchaseParameters = purchaseParameters.copy(
            fpsPaymentParameters = FPSPaymentParameters(
                iconGratus = iconGratus,
                iconFPS = iconFPS,
                title = title,
                desc = desc,
                qrCode = qrCode,
                buttonName = buttonName,
                isEnable = isEnable,
                isShow = isShow,
                invoiceNo = invoiceNo,
                workOrderGuid = workOrderGuid,
                message = message
            )
        )
    }

    fun sourceFormTypeId(formTypeId: FormTypeId) {
        purchaseParameters = purchaseParameters.copy(formTypeId = formTypeId)
    }

    // GuestModel takes email, number and person in the reverse of this function's parameter order.
    fun sourceGuestInfo(contactPerson: String, contactNo: String, contactEmail: String) {
        purchaseParameters = purchaseParameters.copy(
            guestModel = GuestModel(contactEmail, contactNo, contactPerson)
        )
    }

    // These values are stored as the generic webPaymentParameters and replace any earlier set.
    fun sourceHsbcInstallmentParameters(
        source: String,
        returnUrl: String,
        cancelUrl: String
    ) {
        purchaseParameters = purchaseParameters.copy(
            webPaymentParameters = WebPaymentParameters(
                source = source,
                returnUrl = returnUrl,
                cancelUrl = cancelUrl
            )
        )
    }

    fun sourceIsAllowChangeUsingMemberPoint(isAllowUsing: Boolean) {
        purchaseParameters = purchaseParameters.copy(isAllowChangeUsingMemberPoint = isAllowUsing)
    }

    fun sourceIsSelectedDeliveryMethodGroupHasAddress(isSelectedDeliveryMethodGroupHasAddress: Boolean) {
        purchaseParameters = purchaseParameters.copy(
            isSelectedDeliveryMethodGroupHasAddress = isSelectedDeliveryMethodGroupHasAddress
        )
    }

    fun sourceItemTypeId(itemTypeId: Int) {
        purchaseParameters = purchaseParameters.copy(itemTypeId = itemTypeId)
    }

    fun sourceItemTypeName(itemTypeName: String) {
        purchaseParameters = purchaseParameters.copy(itemTypeName = itemTypeName)
    }

    fun sourceMemberEmail(memberEmail: String) {
        purchaseParameters = purchaseParameters.copy(email = memberEmail)
    }
    //endregion

}
