/*
 * Maps the invoice-history JSON reply onto nested Kotlin classes that Gson fills using the
 * SerializedName keys. Data runs from the top-level code and message, through response_result and
 * Get_Invoices_For_Invoice_History, to the t_INVOICE list, where each invoice carries its own
 * m_MULTIMEDIA list. Every nested field is nullable, so a key missing from the JSON leaves null
 * instead of failing, and callers must check each level. Only Invoice and MultiMedia use
 * Parcelize, so single invoices can be handed between Android components but the wrappers cannot.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Overrides the code and message declared by BaseResponse, so this reply can be handled like other
 * responses of that base type.
 */
data class GetInvoicesForInvoiceHistoryResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Exists only to mirror the JSON nesting; it holds nothing beyond the next level.
     */
    data class ResponseResult(
        @SerializedName("Get_Invoices_For_Invoice_History")
        val getInvoicesForInvoiceHistory: GetInvoicesForInvoiceHistory?
    )

    data class GetInvoicesForInvoiceHistory(
        @SerializedName("t_INVOICE")
        val invoices: List<Invoice>?
    )

    /**
     * Parcelize writes every constructor property, including the multiMedias list.
     */
    @Parcelize
    data class Invoice(
        @SerializedName("currency_code")
        val currencyCode: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("delivery_charge_amt")
        val deliveryChargeAmt: Double?,
        @SerializedName("discount_rate")
        val discountRate: Double?,
        @SerializedName("full_paid_dt")
        val fullPaidDt: String?,
        @SerializedName("invoice_amt_subtotal")
        val invoiceAmtSubtotal: Double?,
        @SerializedName("invoice_amt_subtotal_discounted")
        val invoiceAmtSubtotalDiscounted: Double?,
        @SerializedName("invoice_amt_total")
        val invoiceAmtTotal: Double?,
        @SerializedName("invoice_dt")
        val invoiceDt: String?,
        @SerializedName("invoice_dtl_qty_total")
        val invoiceDtlQtyTotal: Int?,
        @SerializedName("invoice_id")
        val invoiceId: Int?,
        @SerializedName("invoice_no")
        val invoiceNo: String?,
        @SerializedName("invoice_type_id")
        val invoiceTypeId: Int?,
        @SerializedName("is_contain_treatment")
        val isContainTreatment: Boolean?,
        @SerializedName("is_pending_invoice")
        val isPendingInvoice: Boolean?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("status_name")
        val statusName: String?,
        @SerializedName("work_order_id")
        val workOrderId: Int?
    ) : TrackingResponse()

    /**
     * The Parcelable supertype is what lets the enclosing Invoice parcel its multiMedias list.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?
    ) : Parcelable
}
