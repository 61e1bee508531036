/*
 * Holds one city record read from JSON, tied to a province through its province id.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Implements Parcelable directly instead of extending BaseResponseModel, unlike the chart and chat
 * room models.
 */
@Parcelize
class CityResponseModel(

    @SerializedName("city_code")
    var cityCode: String? = null,
    @SerializedName("city_desc")
    var cityDesc: String? = null,
    @SerializedName("city_id")
    var cityId: Int? = null,
    @SerializedName("city_name")
    var cityName: String? = null,
    @SerializedName("province_id")
    var provinceId: Int? = null

) : Parcelable
