/*
 * Holds the reply to saving an invoice for a payment gateway notification: delivery order, invoice
 * and invoice status, transaction and work order details. Gson maps each property from the
 * snake_case JSON key in its annotation. Every property is nullable and defaults to null, so a key
 * missing from the response leaves its property null instead of failing the parse.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Since every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * and the generated Parcelable code writes and reads these fourteen properties.
 */
@Parcelize
class SaveInvoiceForPaymentGatewayNotifyResponseModel(
        @SerializedName("delivery_order_id")
        var deliveryOrderId: Int? = null,
        @SerializedName("delivery_order_no")
        var deliveryOrderNo: String? = null,
        @SerializedName("invoice_guid_dms")
        var invoiceGuidDms: String? = null,
        @SerializedName("invoice_id")
        var invoiceId: Int? = null,
        @SerializedName("invoice_no")
        var invoiceNo: String? = null,
        @SerializedName("invoice_status_id")
        var invoiceStatusId: Int? = null,
        @SerializedName("invoice_status_name")
        var invoiceStatusName: String? = null,
        @SerializedName("invoice_status_remark")
        var invoiceStatusRemark: String? = null,
        @SerializedName("trx_id")
        var trxId: Int? = null,
        @SerializedName("trx_no_assign")
        var trxNoAssign: String? = null,
        @SerializedName("trx_no_assign_service")
        var trxNoAssignService: String? = null,
        @SerializedName("work_order_guid")
        var workOrderGuid: String? = null,
        @SerializedName("work_order_id")
        var workOrderId: Int? = null,
        @SerializedName("work_order_no")
        var workOrderNo: String? = null
) : BaseResponseModel() {
}
