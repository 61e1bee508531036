/*
 * Models the JSON reply to saving a reward for redemption, which Gson reads through the
 * @SerializedName keys. The status code and message fill the BaseResponse members, and the payload
 * nests as responseResult, then result, then treatmentCheckoutResponse. Every level is nullable,
 * so callers must null-check at each step.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
data class SaveRewardForRedeemRewardResponse(

    @SerializedName(value = "response_code")
    override val responseCode: Int,
    @SerializedName(value = "response_message")
    override val responseMessage: String,
    @SerializedName(value = "response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * This is only a wrapper and is not Parcelable, so pass the inner Result between screens
     * instead.
     */
    @StabilityInferred(parameters = 0)
    data class ResponseResult(

        @SerializedName(value = "result")
        val result: Result?

    )

    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Result(

        @SerializedName(value = "is_success")
        val isSuccess: Boolean?,
        @SerializedName(value = "is_added_cart")
        val isAddedCart: Boolean?,
        @SerializedName(value = "treatment_checkout_response")
        val treatmentCheckoutResponse: TreatmentCheckoutResponse?,
        @SerializedName(value = "redirect_url")
        val redirectUrl: String?

    ) : Parcelable

    @Parcelize
    @StabilityInferred(parameters = 0)
    data class TreatmentCheckoutResponse(

        @SerializedName(value = "work_order_no")
        val workOrderNo: String?,
        @SerializedName(value = "work_order_guid")
        val workOrderGuid: String?,
        @SerializedName(value = "invoice_no")
        val invoiceNo: String?,
        @SerializedName(value = "is_treatment_booking")
        val isTreatmentBooking: Boolean?

    ) : Parcelable

}
