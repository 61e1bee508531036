/*
 * Maps a Gson reply whose response_result object holds a Get_Invoice_Pdf object with a pdf string,
 * while code and message override BaseResponse.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetInvoicePdfResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Each level is nullable, so callers must null-check responseResult and getInvoicePdf before
     * reading pdf.
     */
    data class ResponseResult(
            @SerializedName("Get_Invoice_Pdf")
            val getInvoicePdf: GetInvoicePdf?
    )

    data class GetInvoicePdf(
            @SerializedName("pdf")
            val pdf: String?
    )
}
