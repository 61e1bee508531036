/*
 * Gson-mapped invoice-status response. The code and message override members of BaseResponse. The
 * payload sits two levels down, under response_result and then Get_Invoice_For_Invoice_Status, and
 * either level may be null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetInvoiceForInvoiceStatusResponse(

    @SerializedName("response_code") override val responseCode: Int,

    @SerializedName("response_message") override val responseMessage: String,

    @SerializedName("response_result") val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * This key is mixed case, unlike the others, and Gson matches keys case-sensitively.
     */
    data class ResponseResult(
        @SerializedName("Get_Invoice_For_Invoice_Status") val getInvoiceForInvoiceStatus: GetInvoiceForInvoiceStatus?
    )

    data class GetInvoiceForInvoiceStatus(
        @SerializedName("invoice_dt") val invoiceDt: String?,
        @SerializedName("invoice_no") val invoiceNo: String?,
        @SerializedName("page_action_id") val pageActionId: Int?,
        @SerializedName("status_id_invoice") val statusIdInvoice: Int?,
        @SerializedName("work_order_guid") val workOrderGuid: String?,
        @SerializedName("work_order_no") val workOrderNo: String?
    )
}
