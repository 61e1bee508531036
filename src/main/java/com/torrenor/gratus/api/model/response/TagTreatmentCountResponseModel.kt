/*
 * Carries only a tag id and name from JSON, and both stay null when the response omits them.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagTreatmentCountResponseModel(
        @SerializedName("tag_id")
        var tagId: Int? = null,
        @SerializedName("tag_name")
        var tagName: String? = null
) : BaseResponseModel() {
}
