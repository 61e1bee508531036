package com.torrenor.gratus.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.request.GetMemberForRegistrationStatusRequestModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.model.CreditCard
import com.torrenor.gratus.model.GetItemTypesForTreatmentOptionListResponse
import com.torrenor.gratus.model.GetMemberForRegistrationStatusResponse
import com.torrenor.gratus.model.WeChatPayParameters
import com.torrenor.gratus.model.common.TermAndCondition
import io.reactivex.Observable
import javax.inject.Singleton

/**
 * One instance holds the purchase state that the source* methods collect step by step, so values
 * set on one screen are still there on later ones until they are overwritten.
 */
@Singleton
class PurchaseRepository(
    private val purchaseService: PurchaseService
) {

    private var cachedItemTypeResponse: GetItemTypesForTreatmentOptionListResponse? = null

    /**
     * Each setter swaps in a copy with one field changed, so a reference read earlier keeps its
     * old values.
     */
    private var purchaseParameters: PurchaseParameters = PurchaseParameters()

    /**
     * The email is passed through as given, with no trimming or format check here.
     */
    fun getMemberForRegistrationStatus(email: String): Observable<GetMemberForRegistrationStatusResponse> {
        return purchaseService.getMemberForRegistrationStatus(GetMemberForRegistrationStatusRequestModel(email = email))
    }

    fun sourceReportId(reportId: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(reportId = reportId)
    }



    fun sourceShoppingCartTypeId(shoppingCartTypeId: ShoppingCartTypeId) {
        this.purchaseParameters =
                this.purchaseParameters.copy(shoppingCartTypeId = shoppingCartTypeId)
    }

    fun sourcePaymentMethodNonceBrainTree(paymentMethodNonceBrainTree: String) {

        // Store the nonce before signalling, so whatever reacts to the signal reads the new nonce.
        this.purchaseParameters =
                this.purchaseParameters.copy(paymentMethodNonceBrainTree = paymentMethodNonceBrainTree)
        guestCreditCardAddRelay.accept(Unit)
    }

    fun sourceSelectedCreditCard(maskNumber: String?, tokenBrainTree: String?) {
        // Replaces any earlier card as a whole; the mask and token may be null and are stored as
        // given.
        this.purchaseParameters = this.purchaseParameters.copy(
            creditCard = CreditCard(
                true,
                true,
                false,
                false,
                maskNumber,
                "",
                tokenBrainTree,
                false
            )
        )
    }

    fun sourceSelectedPaymentMethod(selectedPaymentMethodId: Int, selectedPaymentMethodName: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            selectedPaymentMethodId = selectedPaymentMethodId,
            selectedPaymentMethodName = selectedPaymentMethodName
        )
    }

    fun sourceUnitPriceDiscounted(unitPriceDiscounted: Double) {
        this.purchaseParameters =
                this.purchaseParameters.copy(unitPriceDiscounted = unitPriceDiscounted)
    }

    fun sourceSelectedCountryId(selectedCountryId: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(selectedCountryId = selectedCountryId)
    }

    /**
     * A null district clears any district set earlier.
     */
    fun sourceSelectedDistrictId(selectedDistrictId: Int?) {
        this.purchaseParameters = this.purchaseParameters.copy(selectedDistrictId = selectedDistrictId)
    }

    fun sourceSelectedAddressId(selectedAddressId: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(selectedAddressId = selectedAddressId)
    }


    fun sourceTermAndConditionIds(termAndConditionIds: List<TermAndConditionIdsModel>) {
        this.purchaseParameters =
                this.purchaseParameters.copy(termAndConditionIds = termAndConditionIds)
    }

    fun sourceTermsAndConditions(termsAndConditions: List<TermAndCondition>) {
        this.purchaseParameters =
                this.purchaseParameters.copy(termsAndConditions = termsAndConditions)
    }

    /**
     * Passing null clears the tracking data.
     */
    fun sourceTrackingObject(trackingObject: JsonObject?) {
        this.purchaseParameters = this.purchaseParameters.copy(trackingObject = trackingObject)
    }


    fun sourceSemiMemberRegistrationSmsCode(smsCode: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            smsCode = smsCode
        )
    }

    fun sourceSemiMemberRegistrationEmail(email: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            email = email
        )
    }

    fun sourceSemiMemberRegistrationGender(gender: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            gender = gender
        )
    }

    fun sourceSemiMemberRegistrationBirthYear(birthYear: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(
            birthYear = birthYear
        )
    }

    fun sourceSemiMemberRegistrationBirthMonth(birthMonth: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(
            birthMonth = birthMonth
        )
    }

    fun sourceSemiMemberRegistrationBirthDay(birthDay: Int) {
        this.purchaseParameters = this.purchaseParameters.copy(
            birthDay = birthDay
        )
    }


    fun sourceSemiMemberRegistrationIsOptOut(isOptOut: Boolean) {
        this.purchaseParameters = this.purchaseParameters.copy(
            isOptOut = isOptOut
        )
    }



    fun sourceOrderAmtTotal(orderAmtTotal: Double) {
        this.purchaseParameters = this.purchaseParameters.copy(
            orderAmtTotal = orderAmtTotal
        )
    }

    /**
     * Passing null clears the WeChat Pay data.
     */
    fun sourceWeChatPayParameters(weChatPayParameters: WeChatPayParameters?) {
        this.purchaseParameters = this.purchaseParameters.copy(
            weChatPayParameters = weChatPayParameters
        )
    }

    /**
     * PayPal and SCB installment share one parameter type but live in separate fields, so setting
     * one leaves the other unchanged.
     */
    fun sourcePayPalParameters(url: String, returnUrl: String, cancelUrl: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            webPaymentParameters = WebPaymentParameters(url, returnUrl, cancelUrl)
        )
    }

    /**
     * The source string goes in the url position of WebPaymentParameters.
     */
    fun sourceScbInstallmentParameters(source: String, returnUrl: String, cancelUrl: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            scbInstallmentParameters = WebPaymentParameters(source, returnUrl, cancelUrl)
        )
    }

    fun sourcePayMeParameters(url: String, returnUrl: String, cancelUrl: String) {
        this.purchaseParameters = this.purchaseParameters.copy(
            payMePaymentParameters = PayMePaymentParameters(url, returnUrl, cancelUrl)
        )
    }

    /**
     * The amount is kept as a String. The arguments are passed to the constructor by position, so
     * their order must stay aligned with OctopusPaymentParameters.
     */
    fun sourceOctopusParameters(
        currency: String,
        channelType: String,
        envType: String,
        amount: String,
        payGate: String,
        payType: String,
        orderRef: String,
        remark: String,
        merchantId: String
    ) {
        this.purchaseParameters = this.purchaseParameters.copy(
            octopusPaymentParameters = OctopusPaymentParameters(
                currency,
                channelType,
                envType,
                amount,
                payGate,
                payType,
                orderRef,
                remark,
                merchantId
            )
        )
    }

    /**
     * Only the invoice number, work order GUID and message may be null.
     */
    data class FPSPaymentParameters(
        val iconGratus: String,
        val iconFPS: String,
        val title: String,
        val desc: String,
        val qrCode: String,
        val buttonName: String,
        val isEnable: Boolean,
        val isShow: Boolean,
        val invoiceNo: String?,
        val workOrderGuid: String?,
        val message: JsonElement?
    )
}
