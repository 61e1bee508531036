/*
 * Models the JSON reply carrying an FPS QR code for an invoice, which Gson fills by the
 * SerializedName keys; the payload sits two levels down, in responseResult.result, beside the code
 * and message that BaseResponse declares.
 */
package com.torrenor.gratus.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class GetHsbcFpsQrCodeForInvoiceResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * The flags are nullable Booleans, so callers must treat a null value apart from false.
     */
    data class ButtonRight(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_enable") val isEnable: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?
    )

    data class PopupContent(
        @SerializedName("button_right") val buttonRight: ButtonRight?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("icon_FPS") val iconFPS: String?,
        @SerializedName("icon_gratus") val iconGratus: String?,
        @SerializedName("title") val title: String?
    )

    data class ResponseResult(@SerializedName("result") val result: Result?)

    /**
     * Every field is nullable, so a key missing from the JSON leaves it null; message is a
     * JsonElement, so it accepts a string, object or array as sent.
     */
    data class Result(
        @SerializedName("invoice_no") val invoiceNo: String?,
        @SerializedName("is_popup") val isPopup: Boolean?,
        @SerializedName("message") val message: JsonElement?,
        @SerializedName("popup_content") val popupContent: PopupContent?,
        @SerializedName("qr_code") val qrCode: String?,
        @SerializedName("shopping_cart_type_id") val shoppingCartTypeId: Int?,
        @SerializedName("trx_id") val trxId: Int?,
        @SerializedName("work_order_guid") val workOrderGuid: String?,
        @SerializedName("work_order_no") val workOrderNo: String?
    )
}
