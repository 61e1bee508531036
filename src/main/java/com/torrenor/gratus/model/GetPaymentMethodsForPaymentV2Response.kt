/*
 * Maps a JSON payment-methods response onto Kotlin data classes through Gson's @SerializedName
 * keys. Data nests as response_result, then the Get_Payment_Methods_For_Payment_V2 block, then its
 * m_PAYMENT_METHOD list, each method's payment_method_types tree and each type's
 * term_and_condition list. Every nested field is nullable, so readers must null-check at each
 * level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.PaymentMethodId

/**
 * Only responseCode and responseMessage are non-null, and they override the BaseResponse members;
 * responseResult is null when the JSON omits it.
 */
data class GetPaymentMethodsForPaymentV2Response(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Payment_Methods_For_Payment_V2") val getPaymentMethodsForPaymentV2: GetPaymentMethodsForPaymentV2?
    )

    data class GetPaymentMethodsForPaymentV2(
        @SerializedName("company_paid_remarks") val companyPaidRemarks: String?,
        @SerializedName("m_PAYMENT_METHOD") val paymentMethods: List<PaymentMethod>?
    )

    /**
     * Amounts come in two forms: companyPaidAmt stays a String while paymentAmt parses as a
     * Double, so companyPaidAmt needs converting before any arithmetic.
     */
    data class PaymentMethod(
        @SerializedName("company_paid_amt") val companyPaidAmt: String?,
        @SerializedName("pay_at_center_remark_text") val payAtCenterRemarkText: String?,
        @SerializedName("pay_at_center_remark_url_text") val payAtCenterRemarkUrlText: String?,
        @SerializedName("payment_amt") val paymentAmt: Double?,
        @SerializedName("payment_method_desc") val paymentMethodDesc: String?,
        @SerializedName("payment_method_id") val paymentMethodId: PaymentMethodId?,
        @SerializedName("payment_method_name") val paymentMethodName: String?,
        @SerializedName("payment_remark") val paymentRemark: String?,
        @SerializedName("payment_method_type_id") val paymentMethodTypeId: Int?,
        @SerializedName("payment_method_types") val paymentMethodTypes: List<PaymentMethodType>?
    )

    /**
     * Refers to itself through paymentMethodTypes, so types can nest to any depth; a null or empty
     * list ends a branch, and a recursive walk must stop there.
     */
    data class PaymentMethodType(
        @SerializedName("payment_amt") val paymentAmt: Double?,
        @SerializedName("payment_method_desc") val paymentMethodDesc: String?,
        @SerializedName("payment_method_id") val paymentMethodId: PaymentMethodId?,
        @SerializedName("payment_method_name") val paymentMethodName: String?,
        @SerializedName("payment_method_type_id") val paymentMethodTypeId: Int?,
        @SerializedName("payment_method_types") val paymentMethodTypes: List<PaymentMethodType>?,
        @SerializedName("term_and_condition") val termsAndConditions: List<TermAndCondition>?
    )

    /**
     * A key missing from the JSON leaves its field null.
     */
    data class TermAndCondition(
        @SerializedName("term_and_condition_desc") val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id") val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name") val termAndConditionName: String?,
        @SerializedName("term_and_condition_type_id") val termAndConditionTypeId: Int?,
        @SerializedName("term_and_condition_type_name") val termAndConditionTypeName: String?
    )
}
