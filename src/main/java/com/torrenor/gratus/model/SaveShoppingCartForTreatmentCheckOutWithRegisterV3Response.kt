/*
 * Maps the JSON reply of a cart save at treatment check-out with registration through Gson. The
 * top level carries the code and message for BaseResponse. The nullable result nests one checkout
 * payload with payment URLs, installment form strings, order identifiers and a page action id.
 * Both nested classes are Parcelize data classes, so they can travel in an Android Parcel.
 */
package com.torrenor.gratus.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

data class SaveShoppingCartForTreatmentCheckOutWithRegisterV3Response(

    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {
    /**
     * The single key must match the server's key exactly, or Gson leaves the property null.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Treatment_Check_Out_With_Register_V3")
            val saveShoppingCartForTreatmentCheckOutWithRegisterV3: SaveShoppingCartForTreatmentCheckOutWithRegisterV3?
    ) : BaseTrackingResponse()

    @Parcelize
    data class SaveShoppingCartForTreatmentCheckOutWithRegisterV3(
        @SerializedName("app")
        val weChatPayParameters: @RawValue WeChatPayParameters?,
        @SerializedName("app_str")
        val appStr: String?,
        @SerializedName("cancel_url")
        val cancelUrl: String?,
        @SerializedName("hsbc_installment_form")
        val hsbcInstallmentForm: String?,
        @SerializedName("return_url")
        val returnUrl: String?,
        @SerializedName("scb_installment_form")
        val scbInstallmentForm: String?,
        @SerializedName("query_string")
        val queryString: String?,
        @SerializedName("url_paypal")
        val urlPaypal: String?,
        @SerializedName("url_submit")
        val urlSubmit: String?,
        @SerializedName("work_order_guid")
        val workOrderGuid: String?,
        @SerializedName("invoice_no")
        val invoiceNo: String?,
        @SerializedName("message")
        val message: @RawValue JsonElement?,
        @SerializedName("page_action_id")
        val pageActionId: Int?
    ) : BaseTrackingResponse()
}
