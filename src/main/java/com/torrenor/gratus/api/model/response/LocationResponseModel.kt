/*
 * Holds one location record that Gson decodes from JSON, with booking period, brand, contact,
 * facility and media fields, and passes it between Android components through the Parcelable code
 * that @Parcelize generates. Every property is nullable and defaults to null, so a key missing
 * from the JSON leaves its property null instead of failing. Latitude and longitude each come
 * three times under separate keys, one pair per map name in the key, and nothing here chooses
 * between them.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class LocationResponseModel(

        @SerializedName("booking_date_end")
        var bookingDateEnd: String? = null,
        @SerializedName("booking_date_start")
        var bookingDateStart: String? = null,
        @SerializedName("booking_set_guid")
        var bookingSetGuid: String? = null,
        @SerializedName("brand_name")
        var brandName: String? = null,

        @SerializedName("geometry_latitude_amap_map")
        var geometryLatitudeAmapMap: Double? = null,
        @SerializedName("geometry_latitude_apple_map")
        var geometryLatitudeAppleMap: Double? = null,
        @SerializedName("geometry_latitude_google_map")
        var geometryLatitudeGoogleMap: Double? = null,
        @SerializedName("geometry_longitude_amap_map")
        var geometryLongitudeAmapMap: Double? = null,
        @SerializedName("geometry_longitude_apple_map")
        var geometryLongitudeAppleMap: Double? = null,
        @SerializedName("geometry_longitude_google_map")
        var geometryLongitudeGoogleMap: Double? = null,
        @SerializedName("location_desc")
        var locationDesc: String? = null,
        @SerializedName("location_id")
        var locationId: Int? = null,
        @SerializedName("location_name")
        var locationName: String? = null,

        @SerializedName("m_MULTIMEDIA")
        var multimedia: List<MultimediaResponseModel>? = null,
        @SerializedName("multimedia_id")
        var multimediaId: Int? = null,
        @SerializedName("tel")
        var tel: String? = null,
        @SerializedName("value")
        var value: String? = null,
        @SerializedName("facility_guid")
        var facilityGuid: String? = null,
        @SerializedName("equipment_guid")
        var equipmentGuid: String? = null,
        @SerializedName("facility_code")
        var facilityCode: Int? = null

) : BaseResponseModel()
