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

/**
 * Singleton scope gives one shared instance per injector, so the cached response and stored
 * purchase parameters below live as long as that injector and are seen by every caller that
 * receives this repository.
 */
@Singleton
class PurchaseRepository @Inject constructor(
    private val purchaseService: PurchaseService,
    private val purchaseV4Service: PurchaseV4Service,
    private val commonRepository: CommonRepository,
    private val userManager: UserManager,
    private val shoppingCartGuidManager: ShoppingCartGuidManager,
    private val shoppingCartParameterManager: ShoppingCartParameterManager,
    private val codeManager: CodeManager,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    private val staffIdReferralShopManager: StaffIdReferralShopManager,
    private val priceTypeIdManager: PriceTypeIdManager) {

    /**
     * Null means no response has been stored yet; callers must handle null rather than assume a
     * value.
     */
    private var cachedItemTypeResponse: GetItemTypesForTreatmentOptionListResponse? = null

    /**
     * As a data class it gets generated equals, hashCode and copy over every field, so copy can
     * change one field and keep all others. Non-null fields must always hold a value; nullable
     * ones may be absent.
     */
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
    )
    /**
     * Reading this before it is first assigned throws UninitializedPropertyAccessException, since
     * lateinit gives it no default value.
     */
    private lateinit var purchaseParameters: PurchaseParameters
}
