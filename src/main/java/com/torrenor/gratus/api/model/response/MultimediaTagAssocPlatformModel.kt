/*
 * Maps the JSON key tag_id to a nullable tag ID that stays null when the key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class MultimediaTagAssocPlatformModel(
    @SerializedName("tag_id")
    var tagId: Int? = null
) : BaseResponseModel()
