/*
 * Holds one record that Gson reads from JSON, with each field bound to its snake_case key. Every
 * field is a nullable Int that defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypesTrModel(
        @SerializedName("account_pocket_dtl_id")
        var accountPocketDtlId: Int? = null,
        @SerializedName("account_pocket_id")
        var accountPocketId: Int? = null,
        @SerializedName("item_type_id_tr")
        var itemTypeIdTr: Int? = null,
        @SerializedName("item_type_tr_id")
        var itemTypeTrId: Int? = null,
        @SerializedName("seq_no")
        var seqNo: Int? = null,
        @SerializedName("system_id")
        var systemId: Int? = null
) : BaseResponseModel()
