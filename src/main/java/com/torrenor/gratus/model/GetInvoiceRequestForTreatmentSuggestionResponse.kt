/*
 * Maps the treatment suggestion reply for Gson, and makes its inner types Parcelable so they can
 * be passed between screens. The reply nests response_result, then a keyed wrapper that holds both
 * the redirect fields and the t_INVOICE_REQUEST list. Each request holds detail blocks of items
 * and course swaps. These classes are separate from the same-named ones in the invoice history
 * reply, so changing one leaves the other as it is. No total is worked out here.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * A treatment suggestion an adviser made for the member: the proposed invoice with its items and
 * course swaps, or, when isRedirect is true, where to send the member instead. Amounts are in the
 * request's currencyIdPrice; dates are raw strings.
 */
data class GetInvoiceRequestForTreatmentSuggestionResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Null when the reply carries no suggestion under the keyed name.
     */
    data class ResponseResult(
        @SerializedName("Get_Invoice_Request_For_Treatment_Suggestion")
        val getInvoiceRequestForTreatmentSuggestion: GetInvoiceRequestForTreatmentSuggestion?
    )

    /**
     * Not Parcelable, so screens pass on its buttons or requests rather than this object. The
     * redirect fields and invoiceRequests arrive side by side, and nothing here makes them
     * exclusive: a reply can fill both or neither.
     */
    data class GetInvoiceRequestForTreatmentSuggestion(
        @SerializedName("is_redirect")
        val isRedirect: Boolean?,
        @SerializedName("m_CONTENT_BUTTON")
        val contentButtons: List<ContentButton>?,
        @SerializedName("redirect_button_text")
        val redirectButtonText: String?,
        @SerializedName("redirect_text")
        val redirectText: String?,
        @SerializedName("redirect_url")
        val redirectUrl: String?,
        @SerializedName("t_INVOICE_REQUEST")
        val invoiceRequests: List<InvoiceRequest>?
    )

    @Parcelize
    data class ContentButton(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * One suggested invoice. isActive and statusId/statusName are separate fields with no link
     * between them here. expDt is an unparsed string, so any expiry check must parse it first.
     * buttonText and buttonUrl give the action for the whole request, and therapist is a single
     * object, not a list.
     */
    @Parcelize
    data class InvoiceRequest(
        @SerializedName("admin_name_sales")
        val adminNameSales: String?,
        @SerializedName("button_text")
        val buttonText: String?,
        @SerializedName("button_url")
        val buttonUrl: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discount_amt")
        val discountAmt: Double?,
        @SerializedName("discount_rate")
        val discountRate: Double?,
        @SerializedName("exp_dt")
        val expDt: String?,
        @SerializedName("invoice_amt_subtotal_discounted")
        val invoiceAmtSubtotalDiscounted: Double?,
        @SerializedName("invoice_amt_total")
        val invoiceAmtTotal: Double?,
        @SerializedName("invoice_approval_request_code")
        val invoiceApprovalRequestCode: String?,
        @SerializedName("invoice_request_id")
        val invoiceRequestId: Int?,
        @SerializedName("is_active")
        val isActive: Boolean?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termAndConditions: List<TermAndCondition>?,
        @SerializedName("m_THERAPIST")
        val therapist: Therapist?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("status_name")
        val statusName: String?,
        @SerializedName("t_INVOICE_REQUEST_DTL")
        val invoiceRequestDtls: List<InvoiceRequestDtl>?
    ) : TrackingResponse()

    /**
     * A detail block that pairs the items in items with the course swaps in invoiceSwapCourses,
     * plus the block's own subtotal.
     */
    @Parcelize
    data class InvoiceRequestDtl(
        @SerializedName("invoice_amt_subtotal")
        val invoiceAmtSubtotal: Double?,
        @SerializedName("items")
        val items: List<Item>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("t_INVOICE_SWAP_COURSE")
        val invoiceSwapCourses: List<InvoiceSwapCourse>?
    ) : Parcelable

    /**
     * A discountAmt, when present, is shown in place of discountRate.
     */
    @Parcelize
    data class Item(
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discount_amt")
        val discountAmt: Double?,
        @SerializedName("discount_rate")
        val discountRate: Double?,
        @SerializedName("exp_dt")
        val expDt: String?,
        @SerializedName("invoice_request_dtl_id")
        val invoiceRequestDtlId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("subtotal_amt")
        val subtotalAmt: Double?,
        @SerializedName("unit_price")
        val unitPrice: Double?
    ) : Parcelable

    /**
     * swapValue is a single Double for the whole swap. The lines under it list each course given
     * up.
     */
    @Parcelize
    data class InvoiceSwapCourse(
        @SerializedName("swap_value")
        val swapValue: Double?,
        @SerializedName("t_INVOICE_SWAP_COURSE_DTL")
        val invoiceSwapCourseDtls: List<InvoiceSwapCourseDtl>?
    ) : Parcelable

    /**
     * swapQuantity of the course's treatment is given up from remainingQuantityOrg.
     */
    @Parcelize
    data class InvoiceSwapCourseDtl(
        @SerializedName("item_type_code_course")
        val itemTypeCodeCourse: String?,
        @SerializedName("item_type_code_treatment")
        val itemTypeCodeTreatment: String?,
        @SerializedName("item_type_name_course")
        val itemTypeNameCourse: String?,
        @SerializedName("item_type_name_treatment")
        val itemTypeNameTreatment: String?,
        @SerializedName("ori_invoice_no")
        val oriInvoiceNo: String?,
        @SerializedName("remaining_quantity_org")
        val remainingQuantityOrg: Int?,
        @SerializedName("swap_quantity")
        val swapQuantity: Int?
    ) : Parcelable

    /**
     * The adviser's name, advice text and media for the request.
     */
    @Parcelize
    data class Therapist(
        @SerializedName("adviser_name")
        val adviserName: String?,
        @SerializedName("advise")
        val advise: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : TrackingResponse()

    /**
     * Carries an id and a name besides the description, unlike the invoice history type of the
     * same name.
     */
    @Parcelize
    data class TermAndCondition(
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?
    ) : Parcelable
}
