/*
 * Request body listing skin snap indicator categories, each entry pairing its category id with its
 * own page and row values, so one call covers several categories independently.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

data class GetSkinSnapWitnessRequest(
    @SerializedName("skin_snap_indicator_cat")
    val skinSnapIndicatorCats: List<SkinSnapIndicatorCat>?
) : BaseRequestModel() {
    data class SkinSnapIndicatorCat(
        @SerializedName("page_no_fetch_next")
        val pageNoFetchNext: Int?,
        @SerializedName("row_no_fetch_next")
        val rowNoFetchNext: Int?,
        @SerializedName("skin_snap_indicator_cat_id")
        val skinSnapIndicatorCatId: Int?
    )
}
