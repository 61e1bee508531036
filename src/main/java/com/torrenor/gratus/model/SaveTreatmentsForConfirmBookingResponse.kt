/*
 * Gson response model whose result nests the confirm-booking payload one level down, inside a
 * wrapper keyed by its versioned name. The payload carries an account pocket GUID and a location
 * with coordinates for two map providers.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Code and message override properties declared in BaseResponse; the result and every nested field
 * may be null.
 */
data class SaveTreatmentsForConfirmBookingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Each coordinate is nullable, so one provider's latitude or longitude can be absent while the
     * other's is present.
     */
    data class Location(

        @SerializedName("geometry_latitude_apple_map")
        val geometryLatitudeAppleMap: Double?,

        @SerializedName("geometry_latitude_google_map")
        val geometryLatitudeGoogleMap: Double?,

        @SerializedName("geometry_longitude_apple_map")
        val geometryLongitudeAppleMap: Double?,

        @SerializedName("geometry_longitude_google_map")
        val geometryLongitudeGoogleMap: Double?

    )

    data class ResponseResult(
        @SerializedName("Save_Treatments_For_Confirm_Booking_V3")
        val saveTreatmentsForConfirmBookingV3: SaveTreatmentsForConfirmBookingV3?
    )

    data class SaveTreatmentsForConfirmBookingV3(
        @SerializedName("account_pocket_guid")
        val accountPocketGuid: String?,
        @SerializedName("location")
        val location: Location?


    )
}
