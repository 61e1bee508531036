/*
 * Describes chart data parsed from JSON: three offsets, a maximum value, a list of chart points,
 * and an optional ChartDataResponseModel nested under chart_data.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The type refers to itself through chartData, so a response may nest chart objects to any depth;
 * each level ends where chart_data is absent and stays null.
 */
@Parcelize
class ChartDataResponseModel(

        @field:SerializedName("bad_offset")
        var badOffset: Int? = null,

        @field:SerializedName("chart_data")
        var chartData: ChartDataResponseModel? = null,

        @field:SerializedName("chart_point_data")
        var chartPointData: List<ChartPointDataResponseModel>? = null,

        @field:SerializedName("good_offset")
        var goodOffset: Int? = null,

        @field:SerializedName("max_value")
        var maxValue: Int? = null,

        @field:SerializedName("normal_offset")
        var normalOffset: Int? = null
) : BaseResponseModel()
