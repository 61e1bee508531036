/*
 * Gson model for a request body carrying one invoice number under the key invoice_no.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetHsbcFpsQrCodeForInvoiceRequest(
    @SerializedName("invoice_no")
    val invoiceNo: String?
)
