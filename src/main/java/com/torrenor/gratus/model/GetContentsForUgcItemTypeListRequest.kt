/*
 * Holds the page and row numbers at which the next fetch starts; either may be null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code for both constructor fields.
 */
@Parcelize
data class GetContentsForUgcItemTypeListRequest(
    @SerializedName("page_no_fetch_next")
    val pageNoFetchNext: Int?,

    @SerializedName("row_no_fetch_next")
    val rowNoFetchNext: Int?
) : BaseRequestModel()
