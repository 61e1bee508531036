/*
 * Holds the parsed response for a completed work order: invoice, transaction and booking fields
 * plus nested offer, treatment and work-order-detail models, each filled by Gson from the JSON key
 * in its @SerializedName. Every property is a nullable var defaulting to null, so a key missing
 * from the payload leaves its property null and callers must null-check each one. Because every
 * constructor parameter has a default, Kotlin emits a no-argument constructor that Gson can use.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetWorkOrderForCompletedOrderV3ResponseModel(
    @SerializedName("button") var button: ButtonResponseModel? = null,
    @SerializedName("dba_name") var dbaName: String? = null,
    @SerializedName("installment_plan_name") var installmentPlanName: String? = null,
    @SerializedName("invoice_amt_total") var invoiceAmtTotal: Double? = null,
    @SerializedName("invoice_no") var invoiceNo: String? = null,
    @SerializedName("invoice_type_id") var invoiceTypeId: Int? = null,
    @SerializedName("invoice_type_name") var invoiceTypeName: String? = null,
    @SerializedName("is_contain_treatment") var isContainTreatment: Boolean? = null,
    @SerializedName("is_show_treatment_center") var isShowTreatmentCenter: Boolean? = null,
    @SerializedName("payment_reminder") var paymentReminder: String? = null,
    @SerializedName("m_CONTENT_OFFER") var contentOffer: List<ContentOfferResponseModel>? = null,
    @SerializedName("m_CONTENT_SKIN_CV_OFFER") var contentSkinCvOffer : ContentSkinCvOfferResponseModel? = null,
    @SerializedName("m_ITEM_TYPE_TREATMENT") var itemTypeTreatment: ItemTypeTreatmentResponseModel? = null,
    @SerializedName("m_ITEM_TYPES_TREATMENT") var itemTypesTreatment: List<GetWorkOrderForCompletedOrderV3ItemTypesTreatment>? = null,
    @SerializedName("m_WORK_ORDER_DTL") var workOrderDtl: List<WorkOrderDtlResponseModel>? = null,
    @SerializedName("order_amt_total") var orderAmtTotal: Double? = null,
    @SerializedName("t_BOOKING") var booking: BookingResponseModel? = null,
    @SerializedName("total_amt") var totalAmt: Double? = null,
    @SerializedName("transaction_dt") var transactionDt: String? = null,
    @SerializedName("trx_no") var trxNo: String? = null,
    @SerializedName("work_order_no") var workOrderNo: String? = null
) : BaseResponseModel()
