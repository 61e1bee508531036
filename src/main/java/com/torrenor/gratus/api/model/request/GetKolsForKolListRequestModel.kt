/*
 * Holds the filters and paging fields for a request that fetches KOLs for a list page, and Gson
 * serializes each field under the snake_case key named in its annotation.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ContentTypesModel
import com.torrenor.gratus.api.model.response.ItemTypesModel

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a call with no arguments builds a request with no filters and
 * no paging values set.
 */
@Parcelize
class GetKolsForKolListRequestModel(
        @SerializedName("app_page_section_id")
        var appPageSectionId: Int? = null,
        @SerializedName("content_types")
        var contentTypes: List<ContentTypesModel>? = null,
        @SerializedName("item_types")
        var itemTypes: List<ItemTypesModel>? = null,
        @SerializedName("page_no_fetch_next")
        var pageNoFetchNext: Int? = null,
        @SerializedName("row_no_fetch_next")
        var rowNoFetchNext: Int? = null
): BaseRequestModel()
