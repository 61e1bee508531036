/*
 * Parcelable request body whose optional list of tag filters Gson serializes under
 * filter_tag_id_cats.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetContentsForExploreListRequest(
        @SerializedName("filter_tag_id_cats")
        val filterTagIdCats: List<FilterTagIdCat>?
) : BaseRequestModel() {

    @Parcelize
    data class FilterTagIdCat(
            @SerializedName("tag_id")
            val tagId: Int?
    ) : Parcelable
}
