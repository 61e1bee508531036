/*
 * Holds one record that Gson reads from JSON, with the same nullable Int fields as
 * ItemTypesTrModel except item_type_tr_id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypesTrResponseModel(
        @SerializedName("account_pocket_dtl_id")
        var accountPocketDtlId: Int? = null,
        @SerializedName("account_pocket_id")
        var accountPocketId: Int? = null,
        @SerializedName("item_type_id_tr")
        var itemTypeIdTr: Int? = null,
        @SerializedName("seq_no")
        var seqNo: Int? = null,
        @SerializedName("system_id")
        var systemId: Int? = null
) : BaseResponseModel()
