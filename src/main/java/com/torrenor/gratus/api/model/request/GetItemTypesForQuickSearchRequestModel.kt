/*
 * Combines a search key with page and row integers, all nullable with null defaults, in a
 * Parcelable model that Gson serializes under the annotated keys.
 */
package com.torrenor.gratus.api.model.request

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class GetItemTypesForQuickSearchRequestModel(
    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,

    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null,

    @SerializedName("search_key")
    var searchKey: String? = null

) : BaseRequestModel()
