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
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Uses the purchase APIs and keeps the temporary purchase parameters in memory.
 */
@Singleton
class PurchaseRepository @Inject constructor(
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
    private val lazyPrimary: Lazy<GetMemberOrdersRepository>,
    private val lazySecondary: Lazy<GetMobileHomePageRepository>
) {

    /**
     * A plain class with only vals. equals() compares identity, not field values, so two instances
     * with the same values are still unequal. orderAmtTotal applies outside a special offer and
     * unitPriceDiscounted inside one, so only one of the two is meaningful for a given purchase.
     */
    class PurchaseParameters(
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
        val selectedDeliveryMethodRemark: String, // {"asapFlag":false}
        val expectedDeliveryDate: String,
        val orderAmtTotal: Double, //not in special offer
        val unitPriceDiscounted: Double, // in special offer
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
        val termsAndConditions: List<TermAndCondition>? ,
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
        companion object {
            /**
             * Builds a fresh instance on every call, so callers never share one default object.
             * isAllowChangeUsingMemberPoint starts as true, unlike the other flags.
             */
            fun initial(): PurchaseParameters {
                // Ids use -1, text uses "" and optional values use null to mean "nothing chosen
                // yet". A check for an unselected id must test -1, not null or zero.
                return PurchaseParameters(
                    shoppingCartTypeId = ShoppingCartTypeId.PRODUCT, formTypeId = FormTypeId.WITH_PAYMENT_SKIP_TREATMENT_BOOKING,
                    selectedDeliveryMethodId = -1, addedAddress = null, isSelectedDeliveryMethodGroupHasAddress = false,
                    selectedAddressId = -1, selectedCountryId = null, selectedDistrictId = null, name = "", tel = "",
                    address = "", memberEmail = null, selectedDeliveryMethodGroupName = "", selectedDeliveryMethodRemark = "", expectedDeliveryDate = "", orderAmtTotal = 0.0,
                    unitPriceDiscounted = 0.0, selectedPaymentMethodId = null, selectedPaymentMethodName = null, selectedCreditCard = null, paymentMethodNonceBrainTree = null,
                    specialOffer = null, guestInfo = null, itemTypeName = "", itemTypeId = -1, mobileNoCountryCode = null, mobileNo = null, email = null, smsCode = null,
                    gender = null, birthDay = null, birthMonth = null, birthYear = null, isOptOut = null, termAndConditionIds = null, termsAndConditions = null,
                    trackingObject = null, reportId = -1, weChatPayParameters = null, aliPayParameters = null,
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
    }

    /**
     * Lives as long as this singleton, so values kept here carry over between purchase flows until
     * the field is replaced. PurchaseParameters is not a data class and has no copy(), so changing
     * one value means building a whole new instance.
     */
    private var purchaseParameters: PurchaseParameters = PurchaseParameters.initial()
    /********************************************************************************
     * TreatmentOptionCategory
     ********************************************************************************/

    private var treatmentOptionListResponse: GetItemTypesForTreatmentOptionListResponse? = null

    /**
     * amount is a BigDecimal, so the value keeps its exact decimal digits. productIds is a Set, so
     * repeated ids collapse to one entry.
     */
    class FPSPaymentParameters(
        val merchantId: String,
        val channelCode: String,
        val orderId: String,
        val currency: String,
        val amount: BigDecimal,
        val paymentMethodType: String,
        val productIds: Set<Int>,
        val requestUri: String
    )

    /**
     * One shape is shared by the PayPal, HSBC instalment and SCB instalment fields of
     * PurchaseParameters. Changing it affects all three.
     */
    class WebPaymentParameters(
        val responseDescription: String,
        val fullResponse: String,
        val cardBrand: String,
        val email: String,
        val transactionId: String,
        val referenceNo: String,
        val userEmail: String,
        val cardHolderName: String,
        val chargeProfileId: String
    )

    /**
     * A data class, unlike FPSPaymentParameters, so equals() and copy() work on field values.
     * amount is kept as a String, not a number.
     */
    data class OctopusPaymentParameters(
        val currency: String,
        val channelType: String,
        val envType: String,
        val amount: String,
        val payGate: String,
        val payType: String,
        val orderRef: String,
        val remark: String,
        val merchantId: String
    )

    /**
     * A data class holding three strings, so equality compares all of them.
     */
    data class PayMePaymentParameters(
        val source: String,
        val returnUrl: String,
        val cancelUrl: String
    )
}
