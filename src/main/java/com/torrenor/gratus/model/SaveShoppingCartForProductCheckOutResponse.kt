/*
 * Models the server's reply to a checkout request that saves the shopping cart, with Gson mapping
 * each snake_case JSON key onto a property through @SerializedName. The outer response carries the
 * status code and message required by BaseResponse, plus a nullable result that wraps one checkout
 * record. That record bundles optional blocks for several payment routes: app parameters, PayMe,
 * Octopus, a PayPal URL, installment forms and a QR code. It can also carry an optional popup.
 * Nested types use @Parcelize so they can travel between Android components, and every nested
 * field is nullable because any key may be absent.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The result is nullable, so a reply with a code and message but no result key still parses and
 * callers must check it.
 */
data class SaveShoppingCartForProductCheckOutResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * The amount is kept as a string. Both the "merchange_id" and "merchant_id" keys are mapped,
     * so whichever one arrives is filled and the other stays null.
     */
    @Parcelize
    data class Octopus (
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
        val merchantId: String?
    ) : Parcelable

    /**
     * Holds a request id with separate web and app links, plus an optional nested logo set.
     */
    @Parcelize
    data class PayMe(
        @SerializedName("payment_request_id")
        val paymentRequestId: String?,
        @SerializedName("web_link")
        val webLink: String?,
        @SerializedName("app_link")
        val appLink: String?,
        @SerializedName("business_logos")
        val businessLogos: BusinessLogos?
    ) : Parcelable

    /**
     * Five independently nullable image variants, so a caller wanting one size may need a
     * fallback.
     */
    @Parcelize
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
    ) : Parcelable

    /**
     * Parcelize writes only primary-constructor properties, so any state held in TrackingResponse
     * is not carried through a parcel.
     */
    @Parcelize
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
    ) : TrackingResponse(), Parcelable

    /**
     * The nullable Booleans give three states, so each caller decides what null means for showing
     * or enabling the button.
     */
    @Parcelize
    data class Button(
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("button_name")
        val buttonName: String?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Shopping_Cart_For_Product_Check_Out")
        val saveShoppingCartForProductCheckOut: SaveShoppingCartForProductCheckOut?
    ) : BaseTrackingResponse(), Parcelable

    @Parcelize
    data class SaveShoppingCartForProductCheckOut(
        @SerializedName("app")
        val weChatPayParameters: WeChatPayParameters?,
        @SerializedName("app_str")
        val appStr: String?,
        @SerializedName("cancel_url")
        val cancelUrl: String?,
        @SerializedName("data")
        val `data`: Data?,
        @SerializedName("hsbc_installment_form")
        val hsbcInstallmentForm: String?,
        @SerializedName("invoice_id")
        val invoiceId: Int?,
        @SerializedName("invoice_no")
        val invoiceNo: String?,
        @SerializedName("invoice_payment_id")
        val invoicePaymentId: Int?,
        @SerializedName("return_url")
        val returnUrl: String?,
        @SerializedName("scb_installment_form")
        val scbInstallmentForm: String?,
        @SerializedName("url_paypal")
        val urlPaypal: String?,
        @SerializedName("work_order_guid")
        val workOrderGuid: String?,
        @SerializedName("work_order_id")
        val workOrderId: Int?,
        @SerializedName("work_order_no")
        val workOrderNo: String?,
        @SerializedName("qr_code")
        val qrCode: String?,
        @SerializedName("is_popup")
        val isPopup: Boolean?,
        @SerializedName("popup_content")
        val popupContent: PopupContent?,
        @SerializedName("payme_response")
        val payMeResponse: PayMe?,
        @SerializedName("message")
        val message: @RawValue JsonElement?,
        @SerializedName("page_action_id")
        val pageActionId: Int?,
        @SerializedName("octopus_response")
        val octopusResponse: Octopus?
    ) : BaseTrackingResponse(), Parcelable

    /**
     * Every value, including the timestamp, is held as the raw string sent and is never parsed
     * here.
     */
    @Parcelize
    data class Data(
        @SerializedName("code_url")
        val codeUrl: String?,
        @SerializedName("mode")
        val mode: String?,
        @SerializedName("noncestr")
        val noncestr: String?,
        @SerializedName("params")
        val params: String?,
        @SerializedName("partnerid")
        val partnerid: String?,
        @SerializedName("prepayid")
        val prepayid: String?,
        @SerializedName("sign")
        val sign: String?,
        @SerializedName("timestamp")
        val timestamp: String?,
        @SerializedName("tn")
        val tn: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("wx_app_id")
        val wxAppId: String?
    ) : BaseTrackingResponse(), Parcelable


}
