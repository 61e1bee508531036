/*
 * Gson fills the enable flag and URL from "is_enable" and "url", and parcelization copies both
 * constructor properties.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class EcshopArticleResponseModel(
    @field:SerializedName("is_enable")
    var isEnable: Boolean? = null,
    @field:SerializedName("url")
    var url: String? = null
) : BaseResponseModel()
