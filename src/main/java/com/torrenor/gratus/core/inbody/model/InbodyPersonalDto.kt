/*
 * Carries height, weight, age and gender, with Gson reading each from the JSON key of the same
 * name.
 */
package com.torrenor.gratus.core.inbody.model

import com.google.gson.annotations.SerializedName

data class InbodyPersonalDto(
    @SerializedName("height")
    val height: Double,
    @SerializedName("weight")
    val weight: Double,
    @SerializedName("age")
    val age: Int,
    @SerializedName("gender")
    val gender: String
)
