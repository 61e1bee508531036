/*
 * Wraps one nullable tag_id value, with the same field and key as JtbdTagIdsModel.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class JtbdsModel(
    @SerializedName("tag_id")
    var tagId : Int? = null
) : BaseResponseModel()
