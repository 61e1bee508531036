/*
 * Links a city id and name to a province id; Gson fills each from its snake_case key, leaving
 * absent ones null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DeliveryCityResponseModel(

        @SerializedName("city_id")
        var cityId: Int? = null,

        @SerializedName("city_name")
        var cityName: String? = null,

        @SerializedName("province_id")
        var provinceId: Int? = null

) : BaseResponseModel()
