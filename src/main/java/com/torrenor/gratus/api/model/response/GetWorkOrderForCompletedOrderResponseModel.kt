/*
 * Holds one work-order record from a JSON response, with its nested offer, treatment and detail
 * models, and can be passed between Android components as a Parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor; any key
 * missing from the JSON stays null. Parcelize writes and reads the constructor properties in
 * order, so the nested model types must be types it can parcel.
 */
@Parcelize
class GetWorkOrderForCompletedOrderResponseModel (
        @SerializedName("contact_email")
        var contactEmail: String? = null,

        @SerializedName("delivery_dt_preferred")
        var deliveryDtPreferred: String? = null,

        @SerializedName("form_type_id")
        var formTypeId: Int? = null,

        @SerializedName("invoice_no")
        var invoiceNo: String? = null,

        @SerializedName("invoice_type_id")
        var invoiceTypeId: Int? = null,

        @SerializedName("invoice_type_name")
        var invoiceTypeName: String? = null,

        @SerializedName("m_CONTENT_OFFER")
        var contentOffer: List<ContentOfferResponseModel>? = null,

        @SerializedName("m_CONTENT_SKIN_CV_OFFER")
        var contentSkinCvOffer: ContentSkinCvOfferResponseModel? = null,

        @SerializedName("m_ITEM_TYPE_TREATMENT")
        var itemTypeTreatment: ItemTypeTreatmentResponseModel? = null,

        @SerializedName("m_WORK_ORDER_DTL")
        var workOrderDtl: List<WorkOrderDtlResponseModel>? = null,

        @SerializedName("order_amt_total")
        var orderAmtTotal: Double? = null,

        @SerializedName("work_order_no")
        var workOrderNo: String? = null
): Parcelable
