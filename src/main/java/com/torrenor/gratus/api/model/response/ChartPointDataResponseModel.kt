/*
 * Holds one chart point read from JSON, with integer age and x values and nullable double-valued
 * bad, good, normal, y1 and y2 fields.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON stays null instead of stopping
 * parsing.
 */
@Parcelize
class ChartPointDataResponseModel(

    @SerializedName("age")
    var age: Int? = null,
    @SerializedName("bad")
    var bad: Double? = null,
    @SerializedName("good")
    var good: Double? = null,
    @SerializedName("normal")
    var normal: Double? = null,
    @SerializedName("x")
    var x: Int? = null,
    @SerializedName("y1")
    var y1: Double? = null,
    @SerializedName("y2")
    var y2: Double? = null

) : BaseResponseModel()
