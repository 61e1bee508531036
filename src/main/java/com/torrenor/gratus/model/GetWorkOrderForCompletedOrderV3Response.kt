package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetWorkOrderForCompletedOrderV3Response(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    data class Booking(
        @SerializedName("account_name_display")
        val accountNameDisplay: String?,
        @SerializedName("account_pocket_guid")
        val accountPocketGuid: String?,
        @SerializedName("address_display")
        val addressDisplay: String?,
        @SerializedName("allow_display_amap_map")
        val allowDisplayAmapMap: Boolean?,
        @SerializedName("allow_display_google_map")
        val allowDisplayGoogleMap: Boolean?,
        @SerializedName("amap_map_url_base")
        val amapMapUrlBase: String?,
        @SerializedName("booking_date_end")
        val bookingDateEnd: String?,
        @SerializedName("booking_date_start")
        val bookingDateStart: String?,
        @SerializedName("geometry_latitude_apple_map")
        val geometryLatitudeAppleMap: Double?,
        @SerializedName("geometry_latitude_google_map")
        val geometryLatitudeGoogleMap: Double?,
        @SerializedName("geometry_longitude_apple_map")
        val geometryLongitudeAppleMap: Double?,
        @SerializedName("geometry_longitude_google_map")
        val geometryLongitudeGoogleMap: Double?,
        @SerializedName("google_map_location")
        val googleMapLocation: String?,
        @SerializedName("google_map_url_base")
        val googleMapUrlBase: String?,
        @SerializedName("tel")
        val tel: String?
    ) : Parcelable
}
