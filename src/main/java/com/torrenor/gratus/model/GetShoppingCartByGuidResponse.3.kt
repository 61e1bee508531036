package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetShoppingCartByGuidResponse(
        val status: Int,
        val message: String?,
        val responseResult: ResponseResult?,
) : BaseResponse(), Parcelable {

    @Parcelize
    data class DeliveryMethod (
        @SerializedName("available_country_list") val availableCountryList: List<AvailableCountry>?,
        @SerializedName("delivery_charge_amt") val deliveryChargeAmt: Double?,
        @SerializedName("delivery_charge_id") val deliveryChargeId: Int?,
        @SerializedName("delivery_method_desc") val deliveryMethodDesc: String?,
        @SerializedName("delivery_method_id") val deliveryMethodId: Int?,
        @SerializedName("delivery_method_name") val deliveryMethodName: String?,
        @SerializedName("expected_delivery_dates") val expectedDeliveryDates: List<ExpectedDeliveryDate>?,
        @SerializedName("form_type_id") val formTypeId: Int?,
        @SerializedName("is_active") val isActive: Boolean?,
        @SerializedName("is_gratus_pass_free_delivery") val isGratusPassFreeDelivery: Boolean?,
        @SerializedName("is_required_payment") val isRequiredPayment: Boolean?,
        @SerializedName("payment_methods_enable") val paymentMethodsEnable: List<PaymentMethodsEnable>?,
        @SerializedName("sameday_delivery_error_message") val samedayDeliveryErrorMessage: String?,
        @SerializedName("sameday_delivery_far_away_error_message") val samedayDeliveryFarAwayErrorMessage: String?,
        @SerializedName("sameday_delivery_remark") val samedayDeliveryRemark: String?,
    ): Parcelable
}
