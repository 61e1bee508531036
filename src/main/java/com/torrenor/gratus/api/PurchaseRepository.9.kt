package com.torrenor.gratus.api

import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.response.GuestModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.PriceTypeIdManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.ShoppingCartParameterManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.model.CreditCard
import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse
import com.torrenor.gratus.model.GetItemTypesForTreatmentOptionListResponse
import com.torrenor.gratus.model.WeChatPayParameters
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.common.TermAndCondition
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Lazy

@Singleton
class PurchaseRepository @Inject
/**
 * Lazy here is kotlin.Lazy, imported explicitly. The RoundRobin pools are reached through .value,
 * not built directly at injection.
 */
constructor(
    private val purchaseV4Service: PurchaseV4Service,
    private val purchaseService: PurchaseService,
    private val commonRepository: CommonRepository,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val shoppingCartParameterManager: ShoppingCartParameterManager,
    private val codeManager: CodeManager,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val staffIdReferralShopManager: StaffIdReferralShopManager,
    private val userManager: UserManager,
    private val priceTypeIdManager: PriceTypeIdManager,
    private val lazyPrimary: Lazy<RoundRobin<PurchaseService>>,
    private val lazySecondary: Lazy<RoundRobin<OmooService>>
) {
    // Null until a response is stored here. As a singleton field, it keeps the last value across
    // callers until it is overwritten or reset to null.
    private var cachedItemTypeResponse: GetItemTypesForTreatmentOptionListResponse? = null
    // Mutable state on a singleton, so it lives as long as the injector component and is shared by
    // every caller. It starts from initial(); since every field is a val, changes are made by
    // copy() and reassigning this var.
    private var purchaseParameters =
        PurchaseParameters.initial()

    // Holds everything one checkout flow has chosen so far. Each payment provider has its own
    // nullable parameter object, and only the ones that apply are expected to be set.
    data class PurchaseParameters(
        val shoppingCartTypeId: ShoppingCartTypeId,
        val formTypeId: FormTypeId,
        val selectedDeliveryMethodId: Int,
        val addedAddress: MemberAddress?,
        val isSelectedDeliveryMethodGroupHasAddress: Boolean,
        val selectedAddressId: Int,
        val selectedCountryId: Int?,
        val selectedDistrictId: Int?,
        val name: String,
        val tel: String,
        val address: String,
        val memberEmail: String?,
        val selectedDeliveryMethodGroupName: String,
        val selectedDeliveryMethodRemark: String,
        val expectedDeliveryDate: String,
        val orderAmtTotal: Double,
        val unitPriceDiscounted: Double,
        val selectedPaymentMethodId: Int?,
        val selectedPaymentMethodName: String?,
        val selectedCreditCard: CreditCard?,
        val paymentMethodNonceBrainTree: String?,
        val specialOffer: GetItemTypesForShoppingCartSpecialOfferResponse.ItemType?,
        val guestInfo: GuestModel?,
        val itemTypeName: CharSequence,
        val itemTypeId: Int,
        val mobileNoCountryCode: String?,
        val mobileNo: String?,
        val email: String?,
        val smsCode: String?,
        val gender: String?,
        val birthDay: Int?,
        val birthMonth: Int?,
        val birthYear: Int?,
        val isOptOut: Boolean?,
        val termAndConditionIds: List<TermAndConditionIdsModel>?,
        val termsAndConditions: List<TermAndCondition>?,
        val trackingObject: JsonObject?,
        val reportId: Int,
        val weChatPayParameters: WeChatPayParameters?,
        val aliPayParameters: String?,
        val payPalParameters: WebPaymentParameters?,
        val hsbcInstallmentParameters: WebPaymentParameters?,
        val scbInstallmentParameters: WebPaymentParameters?,
        val fpsPaymentParameters: FPSPaymentParameters?,
        val payMePaymentParameters: PayMePaymentParameters?,
        val isAllowChangeUsingMemberPoint: Boolean,
        val octopusPaymentParameters: OctopusPaymentParameters?
    ) {
        // In initial(), -1 marks an unchosen delivery method, address, item type and report.
        // Nullable fields start as null, strings as "" and amounts as 0.0.
        // isAllowChangeUsingMemberPoint is the only flag that starts true.
        companion object {
            // Default parameters for a product purchase with nothing selected yet.
            fun initial(): PurchaseParameters = PurchaseParameters(
                shoppingCartTypeId = ShoppingCartTypeId.PRODUCT,
                formTypeId = FormTypeId.WITH_PAYMENT_SKIP_TREATMENT_BOOKING,
                selectedDeliveryMethodId = -1,
                addedAddress = null,
                isSelectedDeliveryMethodGroupHasAddress = false,
                selectedAddressId = -1,
                selectedCountryId = null,
                selectedDistrictId = null,
                name = "",
                tel = "",
                address = "",
                memberEmail = null,
                selectedDeliveryMethodGroupName = "",
                selectedDeliveryMethodRemark = "",
                expectedDeliveryDate = "",
                orderAmtTotal = 0.0,
                unitPriceDiscounted = 0.0,
                selectedPaymentMethodId = null,
                selectedPaymentMethodName = null,
                selectedCreditCard = null,
                paymentMethodNonceBrainTree = null,
                specialOffer = null,
                guestInfo = null,
                itemTypeName = "",
                itemTypeId = -1,
                mobileNoCountryCode = null,
                mobileNo = null,
                email = null,
                smsCode = null,
                gender = null,
                birthDay = null,
                birthMonth = null,
                birthYear = null,
                isOptOut = null,
                termAndConditionIds = null,
                termsAndConditions = null,
                trackingObject = null,
                reportId = -1,
                weChatPayParameters = null,
                aliPayParameters = null,
                payPalParameters = null,
                hsbcInstallmentParameters = null,
                scbInstallmentParameters = null,
                fpsPaymentParameters = null,
                payMePaymentParameters = null,
                isAllowChangeUsingMemberPoint = true,
                octopusPaymentParameters = null
            )
        }
    }

    // Shared shape for the PayPal and the HSBC and SCB instalment parameters. It holds a source
    // plus the URLs for a finished and a cancelled web payment, and no field is checked here.
    data class WebPaymentParameters(val source: String,
                                    val returnUrl: String,
                                    val cancelUrl: String)
}
