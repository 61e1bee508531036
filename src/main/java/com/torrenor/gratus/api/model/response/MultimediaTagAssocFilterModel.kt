/*
 * Carries one nullable tag ID, which Gson reads from the JSON key tag_id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class MultimediaTagAssocFilterModel(
    @SerializedName("tag_id")
    var tagId: Int? = null
) : BaseResponseModel()
