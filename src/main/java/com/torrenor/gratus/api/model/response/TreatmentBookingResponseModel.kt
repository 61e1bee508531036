/*
 * Holds the booking details returned for a treatment booking, including its start and end dates,
 * brand, consultant, item type and location text. It also carries three separate latitude and
 * longitude pairs, one per map service named in the JSON keys, and the terms and conditions that
 * apply.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each coordinate pair is stored apart and is nullable, so a caller must pick the matching pair
 * and handle a null. The m_TERM_AND_CONDITION key is cased unlike the others, so only that
 * annotation string, not the property name, must match the JSON.
 */
@Parcelize
class TreatmentBookingResponseModel(
        @SerializedName("booking_date_end")
        var bookingDateEnd: String? = null,

        @SerializedName("booking_date_start")
        var bookingDateStart: String? = null,

        @SerializedName("brand_name")
        var brandName: String? = null,

        @SerializedName("consultant_name")
        var consultantName: String? = null,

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

        @SerializedName("item_type_name_display")
        var itemTypeNameDisplay: String? = null,

        @SerializedName("location_desc")
        var locationDesc: String? = null,

        @SerializedName("m_TERM_AND_CONDITION")
        var termAndCondition: List<TermAndConditionResponseModel>? = null
) : BaseResponseModel()
