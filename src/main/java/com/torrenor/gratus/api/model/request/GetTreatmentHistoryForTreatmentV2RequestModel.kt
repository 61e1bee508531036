/*
 * Same shape as the unversioned treatment history request: one nullable "item_types_tr" list of
 * item type models.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentHistoryForTreatmentV2RequestModel(
        @field:SerializedName("item_types_tr")
        var itemTypesTr: List<ItemTypesTrModel>? = null
) : BaseRequestModel()
