package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * The top-level fields carry no SerializedName, so Gson matches them by property name.
 */
@Parcelize
class GetShoppingCartByGuidResponse(
    override val responseCode: Int,
    override val responseMessage: String,
    val responseResult: ResponseResult?
) : BaseResponse(), Parcelable {
    /**
     * Each entry can nest its own list of payment method types, so this forms a tree that
     * Parcelize writes and reads recursively. Every field is nullable, so a key missing from the
     * JSON leaves that field null.
     */
    @Parcelize
    data class PaymentMethodType(

        @SerializedName("company_paid_total_amt")
        val companyPaidTotalAmt: Double?,
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("number_of_instalment")
        val numberOfInstalment: Int?,
        @SerializedName("payment_amt")
        val paymentAmt: Double?,
        @SerializedName("payment_amt_per_instalment_period")
        val paymentAmtPerInstalmentPeriod: BigDecimal?,
        @SerializedName("payment_method_desc")
        val paymentMethodDesc: String?,
        @SerializedName("payment_method_id")
        val paymentMethodId: Int?,
        @SerializedName("payment_method_name")
        val paymentMethodName: String?,
        @SerializedName("payment_method_type_id")
        val paymentMethodTypeId: Int?,
        @SerializedName("payment_method_types")
        val paymentMethodTypes: List<PaymentMethodType>?,
        @SerializedName("term_and_condition")
        val termsAndConditions: List<TermAndCondition>?
    ) : TrackingResponse(), Parcelable

    /**
     * Holds only a payment method id.
     */
    @Parcelize
    data class PaymentMethodsEnable(
        @SerializedName("payment_method_id")
        val paymentMethodId: Int?
    ) : Parcelable
}
