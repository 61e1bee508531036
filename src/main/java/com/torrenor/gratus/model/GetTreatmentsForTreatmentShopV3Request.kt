/*
 * Holds the filter set sent as a request for treatments for a treatment shop, with each property
 * written to JSON under its @SerializedName key. The nested classes are the element types of its
 * three list fields. @Parcelize generates the Parcelable code, so a filled request can be passed
 * between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so any filter can be left unset; the date bounds are plain strings, and
 * nothing here checks their format or that the minimum precedes the maximum.
 */
@Parcelize
data class GetTreatmentsForTreatmentShopV3Request(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_id_tr")
        val brandIdTr: Int?,
        @SerializedName("invoice_dt_max")
        val invoiceDtMax: String?,
        @SerializedName("invoice_dt_min")
        val invoiceDtMin: String?,
        @SerializedName("is_display_tr_all")
        val isDisplayTrAll: Int?,
        @SerializedName("item_types_tr")
        val itemTypesTr: List<ItemTypeTr>?,
        @SerializedName("item_types_tr_free")
        val itemTypesTrFree: List<ItemTypeTrFree>?,
        @SerializedName("query_string")
        val queryString: String?,
        @SerializedName("shop_list")
        val shops: List<Shop>?,
        @SerializedName("target_dt_finish")
        val targetDtFinish: String?,
        @SerializedName("target_dt_start")
        val targetDtStart: String?,
        @SerializedName("work_order_guid")
        val workOrderGuid: String?
) : BaseRequestModel() {
    /**
     * Each element of item_types_tr; item_type_id_tr and item_type_tr_id are separate keys, so
     * both must be kept.
     */
    @Parcelize
    data class ItemTypeTr(
            @SerializedName("account_pocket_dtl_id")
            val accountPocketDtlId: Int?,
            @SerializedName("account_pocket_id")
            val accountPocketId: Int?,
            @SerializedName("item_type_id_tr")
            val itemTypeIdTr: Int?,
            @SerializedName("item_type_tr_id")
            val itemTypeTrId: Int?,
            @SerializedName("seq_no")
            val seqNo: Int?,
            @SerializedName("system_id")
            val systemId: Int?
    ) : Parcelable

    /**
     * Each element of item_types_tr_free.
     */
    @Parcelize
    data class ItemTypeTrFree(
            @SerializedName("brand_id_tr")
            val brandIdTr: Int?,
            @SerializedName("item_type_id_tr")
            val itemTypeIdTr: Int?,
            @SerializedName("total_quantity")
            val totalQuantity: Int?
    ) : Parcelable

    /**
     * Each element of shop_list, which the Kotlin code reads as shops.
     */
    @Parcelize
    data class Shop(
            @SerializedName("bu")
            val bu: Int?,
            @SerializedName("loc")
            val loc: Int?
    ) : Parcelable

}
