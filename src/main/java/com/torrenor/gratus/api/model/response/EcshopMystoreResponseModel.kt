/*
 * Gson writes "is_enable" and "url" straight into the backing fields, because the @field target
 * puts the annotations there.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class EcshopMystoreResponseModel(
    @field:SerializedName("is_enable")
    var isEnable: Boolean? = null,
    @field:SerializedName("url")
    var url: String? = null
) : BaseResponseModel()
