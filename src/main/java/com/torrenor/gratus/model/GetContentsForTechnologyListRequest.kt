/*
 * Carries the filters and paging for a technology-contents request, serialized by Gson under the
 * SerializedName keys: a sorting id, required tag-type filters, optional tag and content-id
 * filters, and optional next page and row numbers.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.response.ContentIdsIgnoreModel
import com.torrenor.gratus.api.model.response.FilterTagIdsModel
import com.torrenor.gratus.api.model.response.FilterTagTypesIdModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary constructor's properties, so any new field must be added there
 * and have a type that can be written to a parcel.
 */
@Parcelize
data class GetContentsForTechnologyListRequest(
		@SerializedName("filter_id_sorting") val filterIdSorting: Int,
		@SerializedName("filter_tag_types_id") val filterTagTypesId: List<FilterTagTypesIdModel>,
		@SerializedName("filter_tag_ids") val filterTagIds: List<FilterTagIdsModel>?,
		@SerializedName("filter_content_ids") val filterContentIds: List<ContentIdsIgnoreModel>?,
		@SerializedName("page_no_fetch_next") val pageNoFetchNext: Int?,
		@SerializedName("row_no_fetch_next") val rowNoFetchNext: Int?
) : BaseRequestModel()
