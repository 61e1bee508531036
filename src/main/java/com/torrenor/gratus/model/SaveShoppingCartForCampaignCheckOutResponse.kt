/*
 * Describes the JSON reply to saving a shopping cart for campaign checkout, which Gson decodes by
 * matching each key named in @SerializedName to the property under it. The outer class carries the
 * response code and message that BaseResponse requires, plus a response_result wrapper. That
 * wrapper holds one Save_Shopping_Cart_For_Campaign_Check_Out object with the order and invoice
 * numbers, URLs and payment-provider payloads. Those payloads branch into the nested PayMe,
 * Octopus and PopupContent types, and PayMe in turn nests BusinessLogos. Nested properties are
 * nullable, so a key the server omits leaves its property null, and callers must check each one
 * before use.
 */
package com.torrenor.gratus.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members, so shared response handling can
 * read them without knowing this type. responseResult is null when the reply has no
 * response_result key.
 */
data class SaveShoppingCartForCampaignCheckOutResponse(
    @SerializedName(value = "response_code") override val responseCode: Int,
    @SerializedName(value = "response_message") override val responseMessage: String,
    @SerializedName(value = "response_result") val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * This is the only level between the outer reply and the checkout data. Its one property
     * repeats the server's capitalised key exactly, because Gson matches key names
     * case-sensitively by default.
     */
    data class ResponseResult(
        @SerializedName(value = "Save_Shopping_Cart_For_Campaign_Check_Out")
        val saveShoppingCartForCampaignCheckOut: SaveShoppingCartForCampaignCheckOut?
    )

    data class BusinessLogos(
        @SerializedName(value = "full")
        val full: String?,

        @SerializedName(value = "tiny")
        val tiny: String?,

        @SerializedName(value = "large")
        val large: String?,

        @SerializedName(value = "small")
        val small: String?,

        @SerializedName(value = "normal")
        val normal: String?
    )

    /**
     * The "app" key is decoded into WeChatPayParameters, while app_str keeps a separate string
     * beside it. message stays a raw JsonElement, so a caller must check whether it is an object,
     * an array or a primitive before reading it.
     */
    data class SaveShoppingCartForCampaignCheckOut(
        @SerializedName(value = "app") val weChatPayParameters: WeChatPayParameters?,
        @SerializedName(value = "app_str") val appStr: String?,
        @SerializedName(value = "campaign_code") val campaignCode: String?,
        @SerializedName(value = "cancel_url") val cancelUrl: String?,
        @SerializedName(value = "hsbc_installment_form") val hsbcInstallmentForm: String?,
        @SerializedName(value = "delivery_order_id") val deliveryOrderId: Int?,
        @SerializedName(value = "delivery_order_no") val deliveryOrderNo: String?,
        @SerializedName(value = "invoice_id") val invoiceId: Int?,
        @SerializedName(value = "invoice_no") val invoiceNo: String?,
        @SerializedName(value = "invoice_payment_id") val invoicePaymentId: Int?,
        @SerializedName(value = "return_url") val returnUrl: String?,
        @SerializedName(value = "scb_installment_form") val scbInstallmentForm: String?,
        @SerializedName(value = "trx_id") val trxId: Int?,
        @SerializedName(value = "trx_no_assign") val trxNoAssign: String?,
        @SerializedName(value = "trx_no_assign_service") val trxNoAssignService: String?,
        @SerializedName(value = "url_paypal") val urlPaypal: String?,
        @SerializedName(value = "url_submit") val urlSubmit: String?,
        @SerializedName(value = "work_order_guid") val workOrderGuid: String?,
        @SerializedName(value = "work_order_id") val workOrderId: Int?,
        @SerializedName(value = "work_order_no") val workOrderNo: String?,
        @SerializedName(value = "message") val message: JsonElement?,
        @SerializedName(value = "qr_code") val qrCode: String?,
        @SerializedName(value = "is_popup") val isPopup: Boolean?,
        @SerializedName(value = "popup_content") val popupContent: PopupContent?,
        @SerializedName(value = "page_action_id") val pageActionId: Int?,
        @SerializedName(value = "payme_response") val payMeResponse: PayMe?,
        @SerializedName(value = "octopus_response") val octopusResponse: Octopus?
    )

    data class PayMe(
        @SerializedName(value = "payment_request_id")
        val paymentRequestId: String?,

        @SerializedName(value = "web_link")
        val webLink: String?,

        @SerializedName(value = "app_link")
        val appLink: String?,

        @SerializedName(value = "business_logos")
        val businessLogos: BusinessLogos?
    )

    data class PopupContent(
        @SerializedName("icon_FPS") val iconFPS: String?,
        @SerializedName("icon_gratus") val iconGratus: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("button_right") val buttonRight: Button?
    )

    @Parcelize
    data class Button(
        @SerializedName("is_enable") val isEnable: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("button_name") val buttonName: String?
    ) : TrackingResponse()

    /**
     * Every field is a String, amount included, so numeric values arrive as text and a caller must
     * parse them before doing any arithmetic.
     */
    data class Octopus(
        @SerializedName("currency") val currency: String?,
        @SerializedName("channel_type") val channelType: String?,
        @SerializedName("env_type") val envType: String?,
        @SerializedName("amount") val amount: String?,
        @SerializedName("pay_gate") val payGate: String?,
        @SerializedName("pay_type") val payType: String?,
        @SerializedName("order_ref") val orderRef: String?,
        @SerializedName("remark") val remark: String?,
        @SerializedName("merchange_id") val merchangeId: String?,
        @SerializedName("merchant_id") val merchantId: String?,
    )

}
