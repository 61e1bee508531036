/*
 * Holds an enable flag and URL, and @Parcelize generates Parcel writing and reading for both
 * constructor properties.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class EcshopProductResponseModel(
    @field:SerializedName("is_enable")
    var isEnable: Boolean? = null,
    @field:SerializedName("url")
    var url: String? = null
) : BaseResponseModel()
