/*
 * Parcelable Gson request for a quick search of item types by a search key. It carries a page
 * number and a row number that select the next batch of results to fetch.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetItemTypesForQuickSearchRequest(
        @SerializedName("page_no_fetch_next")
        val pageNoFetchNext: Int?,
        @SerializedName("row_no_fetch_next")
        val rowNoFetchNext: Int?,
        @SerializedName("search_key")
        val searchKey: String?
) : BaseRequestModel()
