/*
 * Carries a single tag identifier read from the JSON key tag_id, null when absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class JtbdTagIdsModel(
    @SerializedName("tag_id")
    var tagId : Int? = null
) : BaseResponseModel()
