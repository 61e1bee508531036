/*
 * Request body that lists filter tag type entries for a content-filter tag lookup, with Parcelize
 * generating the Parcelable code so it can pass through Android bundles.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.response.FilterTagTypesIdModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetTagsForContentFilterRequest(
        @SerializedName("filter_tag_types_id")
        val filterTagTypesId: List<FilterTagTypesIdModel>
) : BaseRequestModel()
