/*
 * Holds an enable flag and URL from JSON; isEnable is a nullable Boolean, so callers must handle
 * null apart from false.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class EcshopDeliveryAddressResponseModel(
    @field:SerializedName("is_enable")
    var isEnable: Boolean? = null,
    @field:SerializedName("url")
    var url: String? = null
) : BaseResponseModel()
