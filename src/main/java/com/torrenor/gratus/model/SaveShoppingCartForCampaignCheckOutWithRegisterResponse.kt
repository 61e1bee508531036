/*
 * Describes the JSON body returned when a shopping cart is saved for a campaign checkout with
 * registration, for Gson to fill in through the @SerializedName keys. The outer class carries the
 * response code and message that BaseResponse declares, and nests the payload two levels deep:
 * responseResult wraps one object that holds payment links, forms, a token, order numbers, popup
 * data and provider-specific blocks. Every payload field is nullable, so callers must check each
 * one before use.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse, so code that handles any
 * BaseResponse can read them the same way. responseResult is nullable and must be checked before
 * reaching the payload.
 */
@StabilityInferred(parameters = 0)
data class SaveShoppingCartForCampaignCheckOutWithRegisterResponse(

    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?

):BaseResponse(){

    /**
     * Wraps a single key, so reaching the payload means checking two nullable levels:
     * responseResult, then this field.
     */
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Campaign_Check_Out_With_Register")
        val saveShoppingCartForCampaignCheckOutWithRegister: SaveShoppingCartForCampaignCheckOutWithRegister?
    )

    /**
     * message is kept as a raw JsonElement, so it may hold an object, array, string or JSON null
     * and must be inspected before use. The JSON key "app" is read into weChatPayParameters, not
     * into a field named after the key.
     */
    @StabilityInferred(parameters = 0)
    data class SaveShoppingCartForCampaignCheckOutWithRegister(
        @SerializedName("app") val weChatPayParameters: WeChatPayParameters?,
        @SerializedName("app_str") val appStr: String?,
        @SerializedName("cancel_url") val cancelUrl: String?,
        @SerializedName("hsbc_installment_form") val hsbcInstallmentForm: String?,
        @SerializedName("qr_code") val qrCode: String?,
        @SerializedName("query_string") val queryString: String?,
        @SerializedName("return_url") val returnUrl: String?,
        @SerializedName("scb_installment_form") val scbInstallmentForm: String?,
        @SerializedName("t_TOKEN") val token: Token?,
        @SerializedName("url") val url: String?,
        @SerializedName("url_paypal") val urlPaypal: String?,
        @SerializedName("url_submit") val urlSubmit: String?,
        @SerializedName("invoice_no") val invoiceNo: String?,
        @SerializedName("work_order_guid") val workOrderGuid: String?,
        @SerializedName("work_order_no") val workOrderNo: String?,
        @SerializedName("message") val message: JsonElement?,
        @SerializedName("is_popup") val isPopup: Boolean?,
        @SerializedName("popup_content") val popupContent: PopupContent?,
        @SerializedName("page_action_id") val pageActionId: Int?,
        @SerializedName("payme_response") val payMeResponse : PayMe?,
        @SerializedName("octopus_response") val octopusResponse : Octopus?
    )

    /**
     * Nested inside the payload's popupContent, with only the right-hand button modelled.
     */
    @StabilityInferred(parameters = 0)
    data class PopupContent(
        @SerializedName("icon_FPS") val iconFPS : String?,
        @SerializedName("icon_gratus") val iconGratus: String?,
        @SerializedName("title") val title : String?,
        @SerializedName("desc") val desc : String?,
        @SerializedName("button_right") val buttonRight : Button?
    )

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Button(
        @SerializedName("is_enable") val isEnable : Boolean?,
        @SerializedName("is_show") val isShow : Boolean?,
        @SerializedName("button_name") val buttonName: String?
    ) : TrackingResponse()

    /**
     * merchange_id and merchant_id are separate JSON keys, each read into its own field. amount is
     * a String, so it must be parsed before any arithmetic.
     */
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Octopus(
        @SerializedName("currency") val currency : String?,
        @SerializedName("channel_type") val channelType : String?,
        @SerializedName("env_type") val envType : String?,
        @SerializedName("amount") val amount: String?,
        @SerializedName("pay_gate") val payGate: String?,
        @SerializedName("pay_type") val payType : String?,
        @SerializedName("order_ref") val orderRef : String?,
        @SerializedName("remark") val remark : String?,
        @SerializedName("merchange_id") val merchangeId : String?,
        @SerializedName("merchant_id") val merchantId : String?
    ) : Parcelable

    /**
     * Reached through payMeResponse, where webLink and appLink are separate nullable links.
     */
    @StabilityInferred(parameters = 0)
    data class PayMe(
        @SerializedName("payment_request_id") val paymentRequestId: String?,
        @SerializedName("web_link") val webLink: String?,
        @SerializedName("app_link") val appLink: String?,
        @SerializedName("business_logos") val businessLogos: BusinessLogos?
    )

    /**
     * Each size key is read into its own nullable String.
     */
    @StabilityInferred(parameters = 0)
    data class BusinessLogos(
        @SerializedName("full") val full: String?,
        @SerializedName("tiny") val tiny: String?,
        @SerializedName("large") val large: String?,
        @SerializedName("small") val small: String?,
        @SerializedName("normal") val normal: String?
    )

    /**
     * expiresIn is read as a Long from expires_in, and nothing here fixes its unit.
     */
    @StabilityInferred(parameters = 0)
    data class Token(
        @SerializedName("access_token") val accessToken: String?,
        @SerializedName("expires_in")val expiresIn: Long?,
        @SerializedName("refresh_token") val refreshToken: String?,
        @SerializedName("token_type") val tokenType: String?
    )

}
