/*
 * Holds the server's reply to a subscription checkout: the ids and numbers of the delivery order,
 * invoice, payment, transaction and work order it created, plus an optional pop-up flag and
 * message.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps each snake_case JSON key in SerializedName to its property. Because every parameter
 * defaults to null, a key missing from the reply leaves that property null.
 */
@Parcelize
class SaveShoppingCartForSubscriptionCheckOutResponseModel(
    @SerializedName("delivery_order_id")
    var deliveryOrderId: Int? = null,
    @SerializedName("delivery_order_no")
    var deliveryOrderNo: String? = null,
    @SerializedName("invoice_id")
    var invoiceId: Int? = null,
    @SerializedName("invoice_no")
    var invoiceNo: String? = null,
    @SerializedName("invoice_payment_id")
    var invoicePaymentId: Int? = null,
    @SerializedName("is_display_pop_up")
    var isDisplayPopUp: Boolean? = null,
    @SerializedName("pop_up_message")
    var popUpMessage: String? = null,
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
) : BaseResponseModel()
