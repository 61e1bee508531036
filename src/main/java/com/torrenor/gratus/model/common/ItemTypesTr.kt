package com.torrenor.gratus.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One treatment item of a booking or consultation, read from responses and sent back in requests
 * under "item_types_tr". Every field is nullable; Gson leaves out the null ones when sending.
 */
@Parcelize
data class ItemTypesTr(
    @SerializedName("account_pocket_dtl_id") val accountPocketDtlId: Int? = null,
    @SerializedName("account_pocket_id") val accountPocketId: Int? = null,
    @SerializedName("brand_id_tr") val brandIdTr: Int? = null,
    @SerializedName("item_type_id") val itemTypeId: Int? = null,
    @SerializedName("item_type_id_tr") val itemTypeIdTr: Int? = null,
    @SerializedName("item_type_name") val itemTypeName: String? = null,
    @SerializedName("item_type_tr_id") val itemTypeTrId: Int? = null,
    @SerializedName("last_treatment_date") val lastTreatmentDate: String? = null,
    @SerializedName("puchase_date") val purchaseDate: String? = null,
    @SerializedName("seq_no") val seqNo: Int? = null,
    @SerializedName("system_id") val systemId: Int? = null
) : Parcelable
