/*
 * Describes one filter as read from JSON: its name, description, ids, display order and default
 * flag, each nullable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each property defaults to null, so a key missing from the JSON leaves that property null rather
 * than stopping the parse.
 */
@Parcelize
class FilterResponseModel(
        @SerializedName("display_seq") var displaySeq: Int? = null,
        @SerializedName("filter_desc") var filterDesc: String? = null,
        @SerializedName("filter_id") var filterId: Int? = null,
        @SerializedName("filter_name") var filterName: String? = null,
        @SerializedName("filter_type_id") var filterTypeId: Int? = null,
        @SerializedName("is_default_filter") var isDefaultFilter: Boolean? = null
) : BaseResponseModel()
