/*
 * Holds a sorting filter id, a FilterTagsIdModel list and page and row integers, which Gson writes
 * under the annotated snake_case keys; Parcelize lets the object be passed between Android
 * components.
 */
package com.torrenor.gratus.api.model.request

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.FilterTagsIdModel
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class GetItemTypesForProductListRequestModel(
    @SerializedName("filter_id_sorting")
    var filterIdSorting: Int? = null,

    @SerializedName("filter_tags_id")
    var filterTagsId: List<FilterTagsIdModel>? = null,

    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,

    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null

) : BaseRequestModel()
