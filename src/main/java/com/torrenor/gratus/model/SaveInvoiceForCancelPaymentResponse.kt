/*
 * Gson reads the reply's code and message into the BaseResponse overrides, and nests the invoice
 * outcome under response_result, then Save_Invoice_For_Cancel_Payment, each level nullable.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveInvoiceForCancelPaymentResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?) : BaseResponse() {
    data class ResponseResult(
            @SerializedName("Save_Invoice_For_Cancel_Payment")
            val saveInvoiceForCancelPayment: SaveInvoiceForCancelPayment?
    )

    /**
     * Only isSuccess is a var, so code can still change it after Gson has filled the object.
     */
    data class SaveInvoiceForCancelPayment(
            @SerializedName("invoice_id")
            val invoiceId: Int?,
            @SerializedName("invoice_no")
            val invoiceNo: String?,
            @SerializedName("is_success")
            var isSuccess: Boolean?,
            @SerializedName("status_id")
            val statusId: Int?
    )
}
