/*
 * Maps a flat payment status JSON object onto nine read-only fields, each bound to its key by
 * @SerializedName.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so Kotlin code building this class must pass all nine arguments. Every
 * type is nullable, so absent JSON keys come through as null.
 */
@Parcelize
class GetInvoiceForPaymentStatusResponseModel(

    @SerializedName("invoice_no")
    val invoiceNo: String?,
    @SerializedName("invoice_type_id")
    val invoiceTypeId: Int?,
    @SerializedName("is_treatment_booking")
    val isTreatmentBooking: Boolean?,
    @SerializedName("payment_status_message")
    val paymentStatusMessage: String?,
    @SerializedName("query_string")
    val queryString: String?,
    @SerializedName("shopping_cart_type_id")
    val shoppingCartTypeId: Int?,
    @SerializedName("status_id")
    val statusId: Int?,
    @SerializedName("trx_id")
    val trxId: Int?,
    @SerializedName("work_order_guid")
    val workOrderGuid: String?

) : BaseResponseModel()
