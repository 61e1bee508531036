/*
 * Holds the item type id and target start and finish dates that Gson sends under snake_case keys;
 * every field is nullable.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetTreatmentShopListForSkinCvAndInBodyRequest(
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("target_dt_start")
        val targetDtStart: String?,
        @SerializedName("target_dt_finish")
        val targetDtFinish: String?
) : BaseRequestModel()
