package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties to the parcel, so every property type
 * here must be one it can write. The fields without SerializedName match JSON keys by their Kotlin
 * names under Gson's default naming.
 */
@Parcelize
data class GetShoppingCartByGuidResponse(

        val responseCode: Int,

        val responseMessage: String,

        val responseResult: ResponseResult?
): BaseResponse(), Parcelable {

    /**
     * Every field is nullable because Gson leaves absent keys as null. Amounts arrive as String,
     * Double or BigDecimal depending on the key, so convert them before comparing. State held in
     * TrackingResponse is not parcelled.
     */
    @Parcelize
    data class PaymentMethod(
            @SerializedName("company_paid_amt")
            val companyPaidAmt: String?,

            @SerializedName("company_paid_total_amt")
            val companyPaidTotalAmt: Double?,

            @SerializedName("is_enable")
            val isEnable: Boolean?,

            @SerializedName("no_credit_card_remark_text")
            val noCreditCardRemarkText: String?,

            @SerializedName("pay_at_center_remark_text")
            val payAtCenterRemarkText: String?,

            @SerializedName("pay_at_center_remark_url_text")
            val payAtCenterRemarkUrlText: String?,

            @SerializedName("payment_amt")
            val paymentAmt: Double?,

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

            @SerializedName("payment_remark")
            val paymentRemark: String?,

            @SerializedName("number_of_instalment")
            val numberOfInstalment: Int?,

            @SerializedName("payment_amt_per_instalment_period")
            val paymentAmtPerInstalmentPeriod: BigDecimal?

    ) : TrackingResponse()

}
