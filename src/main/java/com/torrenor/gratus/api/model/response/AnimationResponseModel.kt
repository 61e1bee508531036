/*
 * Gson fills an age, a comparison string and a nested list of ReportsResponseModel objects, and a
 * missing reports key leaves null rather than an empty list.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AnimationResponseModel(
    @SerializedName("age")
    var age : Int? =  null,
    @SerializedName("comparison")
    var comparison : String? = null,
    @SerializedName("reports")
    var reports : List<ReportsResponseModel>? = null
) :BaseResponseModel()
