/*
 * Holds a tag's id, name and multimedia list as Gson reads them from the keys shown, and any
 * absent key stays null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TagSatisfactionGuaranteeResponseModel(
        @SerializedName("m_MULTIMEDIA")
        var multimedia: List<MultimediaResponseModel>? = null,

        @SerializedName("tag_id")
        var tagId: Int? = null,

        @SerializedName("tag_name")
        var tagName: String? = null

) : BaseResponseModel() {
}
