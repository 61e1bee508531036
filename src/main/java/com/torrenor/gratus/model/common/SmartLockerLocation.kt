/*
 * Describes one smart locker location read from JSON through Gson, which maps each snake_case key
 * to the property beside it; Parcelize lets it travel between Android components.
 */
package com.torrenor.gratus.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so callers must handle a key absent from the JSON.
 */
@Parcelize
data class SmartLockerLocation(
    @SerializedName("city_id")
    val cityId: Int?,
    @SerializedName("district_id")
    val districtId: Int?,
    @SerializedName("district_name")
    val districtName: String?,
    @SerializedName("location_code")
    val locationCode: String?,
    @SerializedName("location_desc")
    val locationDesc: String?,
    @SerializedName("location_id")
    val locationId: Int?,
    @SerializedName("location_name")
    val locationName: String?,
    @SerializedName("opening_hour")
    val openingHour: String?,
    @SerializedName("street")
    val street: String?
) : Parcelable
