/*
 * Carries a voucher item's code, id and type id, which Gson reads from snake_case JSON keys; each
 * may be null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class VouchersModel(
    @SerializedName("item_code")
    var itemCode: String? = null,
    @SerializedName("item_id")
    var itemId: Int? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null
) : BaseResponseModel()
