/*
 * Carries the ids, numbers and GUIDs of invoice, delivery order, work order and transaction
 * records, plus a nested data object and a submit URL. Gson fills each property from the JSON key
 * named in its @SerializedName, so a Kotlin property can be renamed freely, but editing the
 * annotation string changes which key is read.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForTreatmentCheckOutResponseModel(

    @SerializedName("data"        ) var data               : DataResponseModel? = null,
    @SerializedName("delivery_order_id"        ) var deliveryOrderId       : Int?    = null,
    @SerializedName("delivery_order_no"        ) var deliveryOrderNo       : String?    = null,
    @SerializedName("invoice_guid_dms"        ) var invoiceGuidDms       : String?    = null,
    @SerializedName("invoice_id"        ) var invoiceId       : Int?    = null,
    @SerializedName("invoice_no"        ) var invoiceNo       : String?    = null,
    @SerializedName("invoice_payment_id"        ) var invoicePaymentId       : Int?    = null,
    @SerializedName("invoice_type_id"        ) var invoiceTypeId       : Int?    = null,
    @SerializedName("trx_id"        ) var trxId       : Int?    = null,
    @SerializedName("trx_no_assign"        ) var trxNoAssign       : String?    = null,
    @SerializedName("trx_no_assign_service"        ) var trxNoAssignService       : String?    = null,
    @SerializedName("url_submit"          ) var urlSubmit          : String?    = null,
    @SerializedName("work_order_guid"        ) var workOrderGuid       : String?    = null,
    @SerializedName("work_order_id"        ) var workOrderId       : Int?    = null,
    @SerializedName("work_order_no"        ) var workOrderNo       : String?    = null,
): Parcelable
