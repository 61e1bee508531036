/*
 * Describes the JSON reply listing payment methods for a payment, mapped through Gson's
 * SerializedName keys. The methods sit three levels down: response_result, then
 * Get_Payment_Methods_For_Payment, then m_PAYMENT_METHOD, and each method carries its own list of
 * terms.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.PaymentMethodId

/**
 * Code and message override BaseResponse members, while the result may be null, so callers must
 * check each level before reading the methods.
 */
data class GetPaymentMethodsForPaymentResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Get_Payment_Methods_For_Payment")
        val getPaymentMethodsForPayment: GetPaymentMethodsForPayment?
    )

    data class GetPaymentMethodsForPayment(
        @SerializedName("m_PAYMENT_METHOD")
        val paymentMethods: List<PaymentMethod>?
    )

    /**
     * Every field may be null, and the id is read straight into the PaymentMethodId type.
     */
    data class PaymentMethod(
        @SerializedName("payment_method_desc")
        val paymentMethodDesc: String?,
        @SerializedName("payment_method_id")
        val paymentMethodId: PaymentMethodId?,
        @SerializedName("payment_method_name")
        val paymentMethodName: String?,
        @SerializedName("term_and_condition")
        val termsAndConditions: List<TermAndCondition>?
    )

    /**
     * Each term pairs its own id and name with a type id and type name.
     */
    data class TermAndCondition(
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?,
        @SerializedName("term_and_condition_type_id")
        val termAndConditionTypeId: Int?,
        @SerializedName("term_and_condition_type_name")
        val termAndConditionTypeName: String?
    )
}
