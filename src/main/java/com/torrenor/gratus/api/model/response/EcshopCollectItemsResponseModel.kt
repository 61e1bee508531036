/*
 * Holds an enable flag and URL read by Gson, and a key missing from the JSON leaves its field
 * null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class EcshopCollectItemsResponseModel(
    @field:SerializedName("is_enable")
    var isEnable: Boolean? = null,
    @field:SerializedName("url")
    var url: String? = null
) : BaseResponseModel()
