/*
 * Pairs a nullable content id with a nullable is_save flag, sent under the JSON keys content_id
 * and is_save.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberContentAssocsForWishListRequestModel (
    @SerializedName("content_id")
    var contentId: Int? = null,
    @SerializedName("is_save")
    var isSave: Boolean? = null

) : BaseRequestModel()
