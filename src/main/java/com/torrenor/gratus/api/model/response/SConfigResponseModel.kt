/*
 * Pairs a parameter code with its string value, decoded from JSON and parceled through Parcelize.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SConfigResponseModel(

        @SerializedName("parm_code")
        var parmCode: String? = null,

        @SerializedName("string_value")
        var stringValue: String? = null
) : BaseResponseModel()
