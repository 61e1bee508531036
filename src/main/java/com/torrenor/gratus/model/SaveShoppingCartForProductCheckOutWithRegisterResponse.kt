/*
 * Holds the JSON reply to a cart-checkout call, which Gson fills through the @SerializedName keys.
 * The outer class supplies the response code and message that BaseResponse requires. The payload
 * sits two levels down, under responseResult and then its single keyed object, and holds URLs,
 * form strings, a token, a popup description and gateway-specific blocks. Button and Octopus are
 * Parcelable, so they can be passed in an Intent or Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseResult is nullable, so a reply that carries only a code and message still parses;
 * callers must null-check before reaching the payload.
 */
data class SaveShoppingCartForProductCheckOutWithRegisterResponse(

        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?
        ) : BaseResponse() {

    /**
     * Every field is nullable, so a payme_response object that lacks a key, such as app_link,
     * leaves that field null rather than failing the parse.
     */
    data class PayMe(
            @SerializedName("payment_request_id")
            val paymentRequestId: String?,

            @SerializedName("web_link")
            val webLink: String?,

            @SerializedName("app_link")
            val appLink: String?,

            @SerializedName("business_logos")
            val businessLogos: BusinessLogos?
    )

    /**
     * Each key holds its own string, and any of them may be absent and so null.
     */
    data class BusinessLogos(
            @SerializedName("full")
            val full: String?,

            @SerializedName("tiny")
            val tiny: String?,

            @SerializedName("large")
            val large: String?,

            @SerializedName("small")
            val small: String?,

            @SerializedName("normal")
            val normal: String?
    )

    /**
     * Adds one wrapping level so the payload can be read from its long JSON key; a reply without
     * that key yields null here.
     */
    data class ResponseResult(
            @SerializedName("Save_Shopping_Cart_For_Product_Check_Out_With_Register")
            val saveShoppingCartForProductCheckOutWithRegister: SaveShoppingCartForProductCheckOutWithRegister?
    )

    /**
     * Every field is nullable, so a reply may fill any subset and each consumer must check the
     * field it needs. The JSON key app maps to weChatPayParameters. message is a JsonElement, so
     * it can hold a string, object or array, and the reader must check its kind before converting
     * it.
     */
    data class SaveShoppingCartForProductCheckOutWithRegister(
            @SerializedName("app")
            val weChatPayParameters: WeChatPayParameters?,

            @SerializedName("app_str")
            val appStr: String?,

            @SerializedName("cancel_url")
            val cancelUrl: String?,

            @SerializedName("hsbc_installment_form")
            val hsbcInstallmentForm: String?,

            @SerializedName("qr_code")
            val qrCode: String?,

            @SerializedName("query_string")
            val queryString: String?,

            @SerializedName("return_url")
            val returnUrl: String?,

            @SerializedName("scb_installment_form")
            val scbInstallmentForm: String?,

            @SerializedName("t_TOKEN")
            val token: Token?,

            @SerializedName("url")
            val url: String?,

            @SerializedName("url_paypal")
            val urlPaypal: String?,

            @SerializedName("url_submit")
            val urlSubmit: String?,

            @SerializedName("invoice_no")
            val invoiceNo: String?,

            @SerializedName("work_order_guid")
            val workOrderGuid: String?,

            @SerializedName("is_popup")
            val isPopup: Boolean?,

            @SerializedName("popup_content")
            val popupContent: PopupContent?,

            @SerializedName("payme_response")
            val payMeResponse: PayMe?,

            @SerializedName("message")
            val message: JsonElement?,

            @SerializedName("page_action_id")
            val pageActionId: Int?,

            @SerializedName("octopus_response")
            val octopusResponse: Octopus?
    )

    /**
     * expiresIn is a Long, and a missing expires_in yields null rather than 0.
     */
    data class Token(
            @SerializedName("access_token")
            val accessToken: String?,

            @SerializedName("expires_in")
            val expiresIn: Long?,

            @SerializedName("refresh_token")
            val refreshToken: String?,

            @SerializedName("token_type")
            val tokenType: String?
    )

    /**
     * buttonRight reuses the Parcelable Button, so the popup's button can be passed on by itself.
     */
    data class PopupContent(
        @SerializedName("icon_FPS")
        val iconFPS: String?,
        @SerializedName("icon_gratus")
        val iconGratus: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("button_right")
        val buttonRight: Button?
        )

    /**
     * The flags are Boolean?, so a missing is_show gives null, and the reading code decides
     * whether null counts as false.
     */
    @Parcelize
    data class Button(
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("button_name")
        val buttonName: String?
    ): TrackingResponse()

    /**
     * amount is kept as a String, so its value stays exactly as sent with no numeric parsing. The
     * merchange_id and merchant_id keys are read into separate fields.
     */
    @Parcelize
    data class Octopus(
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("channel_type")
        val channelType: String?,
        @SerializedName("env_type")
        val envType: String?,
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("pay_gate")
        val payGate: String?,
        @SerializedName("pay_type")
        val payType: String?,
        @SerializedName("order_ref")
        val orderRef: String?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("merchange_id")
        val merchangeId: String?,
        @SerializedName("merchant_id")
        val merchantId: String?)
        : Parcelable
}
