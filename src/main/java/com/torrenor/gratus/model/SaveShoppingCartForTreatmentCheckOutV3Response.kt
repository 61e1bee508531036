/*
 * Gson model of the treatment checkout V3 reply. The code and message override BaseResponse
 * members. The checkout details sit under response_result and then under the
 * Save_Shopping_Cart_For_Treatment_Check_Out_V3 key, and both levels are nullable.
 */
package com.torrenor.gratus.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The treatment checkout result: the invoice and work order made, and what each payment provider
 * needs to take the payment.
 */
data class SaveShoppingCartForTreatmentCheckOutV3Response(

    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * Null when the server omits that key, so a response_result alone does not guarantee checkout
     * details.
     */
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Treatment_Check_Out_V3")
        val saveShoppingCartForTreatmentCheckOutV3: SaveShoppingCartForTreatmentCheckOutV3?
    )

    /**
     * Every field is nullable. The key "app" is read into weChatPayParameters, so that property's
     * name and its JSON key differ. message stays a raw JsonElement, which leaves its shape for
     * the caller to inspect.
     */
    data class SaveShoppingCartForTreatmentCheckOutV3(
        @SerializedName("app")
        val weChatPayParameters: WeChatPayParameters?,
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
        @SerializedName("url_paypal")
        val urlPaypal: String?,
        @SerializedName("work_order_guid")
        val workOrderGuid: String?,
        @SerializedName("invoice_no")
        val invoiceNo: String?,
        @SerializedName("message")
        val message: JsonElement?,
        @SerializedName("page_action_id")
        val pageActionId: Int?
    )
}
