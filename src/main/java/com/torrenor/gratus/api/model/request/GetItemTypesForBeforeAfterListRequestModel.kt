/*
 * Bundles a filter item type id, a TagModel list sent under the key "m_TAG", and page and row
 * integers into a Parcelable model whose properties Gson maps to the annotated JSON keys.
 */
package com.torrenor.gratus.api.model.request

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.TagModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation and its creator, so the lint check for a
 * missing CREATOR is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class GetItemTypesForBeforeAfterListRequestModel(
    @SerializedName("filter_item_type_id")
    var filterItemTypeId: Int? = null,

    @SerializedName("m_TAG")
    var tag: List<TagModel>? = null,

    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,

    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null

) : BaseRequestModel()
