/*
 * Parcelable request that carries one list of tag type models under the JSON key
 * "filter_tag_types_id", left null unless set.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.FilterTagTypesIdModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForTreatmentFilterRequestModel(
        @field:SerializedName("filter_tag_types_id")
        var filterTagTypesId: List<FilterTagTypesIdModel>? = null
) : BaseRequestModel()
