/*
 * Parcelable request that holds an optional list of item type models under "item_types_tr"; it has
 * the same shape as the V2 and V3 variants.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentHistoryForTreatmentRequestModel(
        @field:SerializedName("item_types_tr")
        var itemTypesTr: List<ItemTypesTrModel>? = null
) : BaseRequestModel()
