/*
 * Holds one pickup location decoded from JSON by Gson, with each @SerializedName key feeding a
 * nullable property and the city and district each carried as an id and name pair.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PickupLocationResponseModel(

    @SerializedName("block")
    var block: String? = null,

    @SerializedName("building")
    var building: String? = null,

    @SerializedName("city_id")
    var cityId: Int? = null,

    @SerializedName("city_name")
    var cityName: String? = null,

    @SerializedName("district_id")
    var districtId: Int? = null,

    @SerializedName("district_name")
    var districtName: String? = null,

    @SerializedName("flat")
    var flat: String? = null,

    @SerializedName("floor")
    var floor: String? = null,

    @SerializedName("location_code")
    var locationCode: String? = null,

    @SerializedName("location_desc")
    var locationDesc: String? = null,

    @SerializedName("location_id")
    var locationId: Int? = null,

    @SerializedName("location_name")
    var locationName: String? = null,

    @SerializedName("opening_hour")
    var openingHour: String? = null,

    @SerializedName("street")
    var street: String? = null
) : BaseResponseModel(), Parcelable
