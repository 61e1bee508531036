/*
 * Request body whose single nullable field Gson serializes under the key filter_type_id.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetFiltersForFilterListRequest(
    @SerializedName("filter_type_id")
    val filterTypeId: Int?
) : BaseRequestModel()
