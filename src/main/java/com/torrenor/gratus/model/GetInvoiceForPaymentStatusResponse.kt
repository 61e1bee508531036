/*
 * Gson-mapped reply to the invoice payment-status lookup. The outer object supplies the response
 * code and message that BaseResponse declares. The status data sits two levels down, under
 * response_result and then Get_Invoice_For_Payment_Status. Every nested property is nullable, so
 * callers must handle a missing object at each level before reading fields.
 */
package com.torrenor.gratus.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.config.PaymentStatusId

data class GetInvoiceForPaymentStatusResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * A wrapper only; if the Get_Invoice_For_Payment_Status key is absent, the property stays
     * null.
     */
    data class ResponseResult(
        @SerializedName("Get_Invoice_For_Payment_Status")
        val getInvoiceForPaymentStatus: GetInvoiceForPaymentStatus?
    )

    /**
     * status_id is read straight into PaymentStatusId. message is kept as a raw JsonElement, so it
     * may hold an object, an array, a primitive or JSON null.
     */
    data class GetInvoiceForPaymentStatus(
        @SerializedName("error_message")
        val errorMessage: String?,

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
        val statusId: PaymentStatusId?,

        @SerializedName("trx_id")
        val trxId: Int?,

        @SerializedName("trx_no_assign_service")
        val trxNoAssignService: String?,

        @SerializedName("work_order_no")
        val workOrderNo: String?,

        @SerializedName("work_order_guid")
        val workOrderGuid: String?,

        @SerializedName("page_action_id")
        val pageActionId: Int?,

        @SerializedName("count_rollback_cart_page")
        val countRollbackCartPage: Int?,

        @SerializedName("message")
        val message: JsonElement?
    )
}
