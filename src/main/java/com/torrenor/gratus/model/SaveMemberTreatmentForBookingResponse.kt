/*
 * Models the JSON reply to saving a member treatment for a booking, read through Gson's
 * SerializedName keys. The outer object carries the code and message that override BaseResponse,
 * and its result goes down one path: ResponseResult holds a Result, which may hold a Location and
 * an OptionalTrConflict. The nested types are Parcelize, so they can be handed around as Android
 * parcels.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SaveMemberTreatmentForBookingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult
) : BaseResponse() {
    @Parcelize
    data class ResponseResult(
        @SerializedName("result")
        val result: Result
    ) : BaseTrackingResponse()

    /**
     * Every field here is nullable, so a key that is missing from the JSON arrives as null and
     * callers must check before use.
     */
    @Parcelize
    data class Result(
        @SerializedName("account_pocket_guid")
        val accountPocketGuid: String?,
        @SerializedName("lead_in_cross_sell")
        val leadInCrossSell: String?,
        @SerializedName("location")
        val location: Location?,
        @SerializedName("optional_tr_conflict")
        val optionalTrConflict: OptionalTrConflict?
    ) : BaseTrackingResponse()

    /**
     * Each map provider has its own latitude and longitude pair, so coordinates must be read in
     * matching pairs. The booking start and end stay raw strings, unparsed.
     */
    @Parcelize
    data class Location(
        @SerializedName("booking_date_start")
        val bookingDateStart: String?,
        @SerializedName("booking_date_end")
        val bookingDateEnd: String?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("geometry_latitude_amap_map")
        val geometryLatitudeAmapMap: Double?,
        @SerializedName("geometry_latitude_apple_map")
        val geometryLatitudeAppleMap: Double?,
        @SerializedName("geometry_latitude_google_map")
        val geometryLatitudeGoogleMap: Double?,
        @SerializedName("geometry_longitude_amap_map")
        val geometryLongitudeAmapMap: Double?,
        @SerializedName("geometry_longitude_apple_map")
        val geometryLongitudeAppleMap: Double?,
        @SerializedName("geometry_longitude_google_map")
        val geometryLongitudeGoogleMap: Double?,
        @SerializedName("item_type_name_display")
        val itemTypeNameDisplay: String?,
        @SerializedName("location_desc")
        val locationDesc: String?,
        @SerializedName("booking_status_name")
        val booking_status_name: String?,
        @SerializedName("centre_name")
        val centreName: String?
    ) : BaseTrackingResponse()

    /**
     * Because the flag is a Boolean?, an absent key gives null, which callers have to tell apart
     * from false.
     */
    @Parcelize
    data class OptionalTrConflict(
        @SerializedName("is_display_tr_conflict_tnc")
        val isDisplayTrConflictTnc: Boolean?,
        @SerializedName("tnc")
        val tnc: String?
    ) : BaseTrackingResponse()
}
