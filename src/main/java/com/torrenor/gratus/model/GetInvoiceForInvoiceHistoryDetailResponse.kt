/*
 * Maps the invoice history detail reply for Gson, and lets the invoice travel between Android
 * screens in a Parcel. The reply nests response_result, then a keyed wrapper, then the Invoice,
 * whose lists lead to the line, delivery, payment, request and swap types. Only Invoice and the
 * types below it are @Parcelize, so a screen must take the Invoice out of the reply before passing
 * it on. Nothing here computes a value: each total, flag and label is used as the server sent it.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * One invoice of the purchase history: its lines, the treatment suggestions and course swaps it
 * settled, its delivery, the payments and the amounts. Amounts are in currencyIdPrice unless Gratus
 * Dollar or Gratus Credit paid for it; treatment dollar amounts and swap quantities are decimals.
 * Dates are raw strings. Every field is nullable.
 */
data class GetInvoiceForInvoiceHistoryDetailResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Holds the detail under the key named after the call. It is null when that key is absent,
     * even if responseCode is set.
     */
    data class ResponseResult(
        @SerializedName("Get_Invoice_For_Invoice_History_Detail")
        val getInvoiceForInvoiceHistoryDetail: GetInvoiceForInvoiceHistoryDetail?
    )

    /**
     * The invoice arrives as a single object under t_INVOICE, while the other t_ keys below it are
     * lists.
     */
    data class GetInvoiceForInvoiceHistoryDetail(
        @SerializedName("t_INVOICE")
        val invoice: Invoice?
    )

    @Parcelize
    data class Invoice(
        @SerializedName("admin_id_sales")
        val adminIdSales: String?,
        @SerializedName("admin_name")
        val adminName: String?,
        @SerializedName("cancel_offline_payment_notice_button_text")
        val cancelOfflinePaymentNoticeButtonText: String?,
        @SerializedName("cancel_offline_payment_notice_text")
        val cancelOfflinePaymentNoticeText: String?,
        @SerializedName("cancel_offline_payment_notice_title_text")
        val cancelOfflinePaymentNoticeTitleText: String?,
        @SerializedName("cancel_offline_payment_notice_url_text")
        val cancelOfflinePaymentNoticeUrlText: String?,
        @SerializedName("company_paid_amt_total")
        val companyPaidAmtTotal: Double?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("delivery_charge_amt")
        val deliveryChargeAmt: Double?,
        @SerializedName("deposit_amt_total")
        val depositAmtTotal: Double?,
        @SerializedName("discount_amt")
        val discountAmt: Double?,
        @SerializedName("discount_amt_subscription_privilege_total")
        val discountAmtSubscriptionPrivilegeTotal: Double?,
        @SerializedName("group_buy_notice_text")
        val groupBuyNoticeText: String?,
        @SerializedName("group_buy_notice_url")
        val groupBuyNoticeUrl: String?,
        @SerializedName("group_buy_notice_url_text")
        val groupBuyNoticeUrlText: String?,
        @SerializedName("invoice_amt_subtotal")
        val invoiceAmtSubtotal: Double?,
        @SerializedName("invoice_amt_total")
        val invoiceAmtTotal: Double?,
        @SerializedName("invoice_dt")
        val invoiceDt: String?,
        @SerializedName("invoice_no")
        val invoiceNo: String?,
        @SerializedName("is_display_cancel_offline_payment_notice")
        val isDisplayCancelOfflinePaymentNotice: Boolean?,
        @SerializedName("is_display_group_buy_notice")
        val isDisplayGroupBuyNotice: Boolean?,
        @SerializedName("is_gratus_credit_used")
        val isGratusCreditUsed: Boolean?,
        @SerializedName("is_gratus_dollar_used")
        val isGratusDollarUsed: Boolean?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termsAndConditions: List<TermAndCondition>?,
        @SerializedName("member_point_used_amt_total")
        val memberPointUsedAmtTotal: Double?,
        @SerializedName("repay")
        val repay: Repay?,
        @SerializedName("status_name")
        val statusName: String?,
        @SerializedName("swap_course_list")
        val swapCourseList: List<SwapCourse>?,
        @SerializedName("t_DELIVERY_ORDER")
        val deliveryOrders: List<DeliveryOrder>?,
        @SerializedName("t_INVOICE_DTL")
        val invoiceDtls: List<InvoiceDtl>?,
        @SerializedName("t_INVOICE_PAYMENT_METHOD")
        val paymentMethods: List<PaymentMethod>?,
        @SerializedName("t_INVOICE_REQUEST")
        val invoiceRequests: List<InvoiceRequest>?,
        @SerializedName("tax_amt")
        val taxAmt: Double?,
        @SerializedName("treatment_amt_swapped_out")
        val treatmentAmtSwappedOut: BigDecimal?,
        @SerializedName("treatment_dollar_amt_total")
        val treatmentDollarAmtTotal: BigDecimal?,
        @SerializedName("treatment_dollar_earned")
        val treatmentDollarEarned: BigDecimal?,
        @SerializedName("voucher_amt_total")
        val voucherAmtTotal: Double?
    ) : TrackingResponse()

    /**
     * An FPS payment that can be paid again (buttonRight) or cancelled (buttonLeft).
     */
    @Parcelize
    data class Repay(
        @SerializedName("button_left")
        val buttonLeft: Button?,
        @SerializedName("button_right")
        val buttonRight: Button?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("is_fps_repay")
        val isFpsRepay: Boolean?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable

    /**
     * The two Repay buttons share this shape. isShow and isEnabled are nullable, so code that
     * reads them has to decide what null means.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?
    ) : Parcelable

    /**
     * One course treatment traded in by this invoice. Quantities are BigDecimal, so a fractional
     * quantity such as 0.5 keeps its exact value instead of the nearest double. Compare them with
     * compareTo, because BigDecimal equals also checks scale, so 1.0 and 1.00 are not equal.
     */
    @Parcelize
    data class SwapCourse(
        @SerializedName("item_type_code_treatment")
        val itemTypeCodeTreatment: String?,
        @SerializedName("item_type_name_course")
        val itemTypeNameCourse: String?,
        @SerializedName("item_type_name_treatment")
        val itemTypeNameTreatment: String?,
        @SerializedName("member_course_dtl_id")
        val memberCourseDtlId: Int?,
        @SerializedName("ori_invoice_no")
        val oriInvoiceNo: String?,
        @SerializedName("remaining_quantity")
        val remainingQuantity: BigDecimal?,
        @SerializedName("remaining_quantity_org")
        val remainingQuantityOrg: BigDecimal?,
        @SerializedName("swap_quantity")
        val swapQuantity: BigDecimal?,
        @SerializedName("void_remarks")
        val voidRemarks: String?
    ) : Parcelable

    /**
     * With Gratus Dollar or Gratus Credit, the line is priced by the member-point fields.
     */
    @Parcelize
    data class InvoiceDtl(
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("member_point_subtotal")
        val memberPointSubtotal: Double?,
        @SerializedName("member_point_unit_point")
        val memberPointUnitPoint: Double?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("remark_referral")
        val remarkReferral: String?,
        @SerializedName("shop_code_remarks")
        val shopCodeRemarks: String?,
        @SerializedName("subtotal_amt")
        val subtotalAmt: Double?,
        @SerializedName("unit_price")
        val unitPrice: Double?,
        @SerializedName("void_remarks")
        val voidRemarks: String?
    ) : Parcelable

    /**
     * A request as the invoice history shows it. This is a separate type from the InvoiceRequest
     * in the treatment suggestion reply, and it carries both the undiscounted and the discounted
     * subtotal, its sales adviser and its own terms. The subtotal, rate, discount and total are
     * all taken as sent, and nothing here ties them together.
     */
    @Parcelize
    data class InvoiceRequest(
        @SerializedName("admin_id_sales")
        val adminIdSales: String?,
        @SerializedName("admin_name_sales")
        val adminNameSales: String?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discount_amt")
        val discountAmt: Double?,
        @SerializedName("discount_rate")
        val discountRate: Double?,
        @SerializedName("invoice_amt_subtotal")
        val invoiceAmtSubtotal: Double?,
        @SerializedName("invoice_amt_subtotal_discounted")
        val invoiceAmtSubtotalDiscounted: Double?,
        @SerializedName("invoice_amt_total")
        val invoiceAmtTotal: Double?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termsAndConditions: List<TermAndCondition>?,
        @SerializedName("remarks")
        val remarks: String?,
        @SerializedName("t_INVOICE_REQUEST_DTL")
        val invoiceRequestDtls: List<InvoiceRequestDtl>?,
        @SerializedName("t_INVOICE_REQUEST_SWAP")
        val invoiceRequestSwaps: List<InvoiceRequestSwap>?
    ) : Parcelable

    /**
     * One requested item. Unlike InvoiceDtl, it has its own currency, discount rate, discount
     * amount and expiry date. The expiry date is a raw string that is never parsed here.
     */
    @Parcelize
    data class InvoiceRequestDtl(
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discount_amt")
        val discountAmt: Double?,
        @SerializedName("discount_rate")
        val discountRate: Double?,
        @SerializedName("exp_dt")
        val expDt: String?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("subtotal_amt")
        val subtotalAmt: Double?,
        @SerializedName("unit_price")
        val unitPrice: Double?,
        @SerializedName("void_remarks")
        val voidRemarks: String?
    ) : Parcelable

    /**
     * Groups the course lines given up in one swap. swapValue is a Double, while the quantities in
     * its lines are BigDecimal.
     */
    @Parcelize
    data class InvoiceRequestSwap(
        @SerializedName("swap_value")
        val swapValue: Double?,
        @SerializedName("t_INVOICE_SWAP_COURSE_DTL")
        val invoiceSwapCourseDtls: List<InvoiceSwapCourseDtl>?
    ) : Parcelable

    /**
     * Has the fields of SwapCourse plus the course code, but no member course id, no current
     * remaining quantity and no void remark. Its quantities stay BigDecimal for the same
     * exactness. It is a different type from the Int-quantity class of the same name in the
     * treatment suggestion reply.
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
        val remainingQuantityOrg: BigDecimal?,
        @SerializedName("swap_quantity")
        val swapQuantity: BigDecimal?
    ) : Parcelable

    /**
     * One shipment of the invoice. The invoice can list several, each with its own charge,
     * address, status and lines in deliveryOrderDtls. The tracking number, phone and URL are
     * independent strings, and any of them may be null.
     */
    @Parcelize
    data class DeliveryOrder(
        @SerializedName("contact_no")
        val contactNo: String?,
        @SerializedName("contact_person")
        val contactPerson: String?,
        @SerializedName("delivery_charge_amt")
        val deliveryChargeAmt: Double?,
        @SerializedName("delivery_company_name")
        val deliveryCompanyName: String?,
        @SerializedName("delivery_company_remark")
        val deliveryCompanyRemark: String?,
        @SerializedName("delivery_method_desc")
        val deliveryMethodDesc: String?,
        @SerializedName("delivery_order_no")
        val deliveryOrderNo: String?,
        @SerializedName("delivery_status_name")
        val deliveryStatusName: String?,
        @SerializedName("delivery_tracking_no")
        val deliveryTrackingNo: String?,
        @SerializedName("delivery_tracking_tel_no")
        val deliveryTrackingTelNo: String?,
        @SerializedName("delivery_tracking_url")
        val deliveryTrackingUrl: String?,
        @SerializedName("full_address")
        val fullAddress: String?,
        @SerializedName("t_DELIVERY_ORDER_DTL")
        val deliveryOrderDtls: List<DeliveryOrderDtl>?
    ) : Parcelable

    /**
     * A line shipped in this delivery. It is priced like InvoiceDtl, but it has no member-point
     * fields.
     */
    @Parcelize
    data class DeliveryOrderDtl(
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("subtotal_amt")
        val subtotalAmt: Double?,
        @SerializedName("unit_price")
        val unitPrice: Double?,
        @SerializedName("void_remarks")
        val voidRemarks: String?
    ) : Parcelable

    /**
     * One entry of the payments made toward the invoice. The list can hold several entries, each
     * with its own paidAmt and description.
     */
    @Parcelize
    data class PaymentMethod(
        @SerializedName("paid_amt")
        val paidAmt: Double?,
        @SerializedName("payment_method_desc")
        val paymentMethodDesc: String?
    ) : Parcelable

    /**
     * Only the description is read. The class of the same name in the treatment suggestion reply
     * also carries an id and a name.
     */
    @Parcelize
    data class TermAndCondition(
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?
    ) : Parcelable
}
