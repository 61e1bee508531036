/*
 * Carries a tag's id, name and description as Gson reads them from JSON, and fields absent from
 * the response keep their null defaults.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagTreatmentModel(
        @SerializedName("tag_desc")
        var tagDesc: String? = null,
        @SerializedName("tag_id")
        var tagId: Int? = null,
        @SerializedName("tag_name")
        var tagName: String? = null
) : BaseResponseModel() {
}
