/*
 * Describes the JSON reply that lists places where a payment can be made offline, read by Gson
 * through the SerializedName keys. The outer class holds a code and message plus an optional
 * result, which wraps one block of titles, remark text and opening hours with a list of locations,
 * each carrying contact details and coordinates for three map providers. Every nested field is
 * nullable, so a missing key leaves null rather than failing.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse, so code handling any
 * BaseResponse can read them without knowing this type.
 */
data class GetLocationsForPayOfflineResponse(
  @SerializedName("response_code")
  override val responseCode: Int,
  @SerializedName("response_message")
  override val responseMessage: String,
  @SerializedName("response_result")
  val responseResult: ResponseResult?
) : BaseResponse() {
  @Parcelize
  data class ResponseResult(
    @SerializedName("Get_Locations_For_Pay_Offline")
    val getLocationsForPayOffline: GetLocationsForPayOffline?
  ) : TrackingResponse()

  /**
   * This openingHour is separate from the one in Location; both use the key opening_hour at
   * different nesting levels.
   */
  @Parcelize
  data class GetLocationsForPayOffline(
    @SerializedName("m_LOCATION")
    val locations: List<Location>?,
    @SerializedName("opening_hour")
    val openingHour: String?,
    @SerializedName("pay_at_center_remark_text")
    val payAtCenterRemarkText: String?,

    @SerializedName("location_list_title")
    val locationListTitle: String?,
    @SerializedName("opening_hours_title")
    val openingHoursTitle: String?,
    @SerializedName("payment_method_title")
    val paymentMethodTitle: String?,
    @SerializedName("title")
    val title: String?
  ) : TrackingResponse()

  /**
   * Any of the three map objects may be null, so callers must check the one for the provider they
   * show.
   */
  @Parcelize
  data class Location(
    @SerializedName("amap_map")
    val amapMap: AmapMap?,
    @SerializedName("apple_map")
    val appleMap: AppleMap?,
    @SerializedName("google_map")
    val googleMap: GoogleMap?,

    @SerializedName("location_desc")
    val locationDesc: String?,
    @SerializedName("location_id")
    val locationId: Int?,
    @SerializedName("location_name")
    val locationName: String?,
    @SerializedName("opening_hour")
    val openingHour: String?,
    @SerializedName("tel")
    val tel: String?
  ) : TrackingResponse()

  /**
   * The three coordinate classes share one shape but need separate types because each provider's
   * latitude and longitude arrive under their own key names.
   */
  @Parcelize
  data class GoogleMap(
    @SerializedName("geometry_latitude_google_map")
    val latitude: Double?,
    @SerializedName("geometry_longitude_google_map")
    val longitude: Double?
  ) : TrackingResponse()

  @Parcelize
  data class AmapMap(
    @SerializedName("geometry_latitude_amap_map")
    val latitude: Double?,
    @SerializedName("geometry_longitude_amap_map")
    val longitude: Double?
  ) : TrackingResponse()

  @Parcelize
  data class AppleMap(
    @SerializedName("geometry_latitude_apple_map")
    val latitude: Double?,
    @SerializedName("geometry_longitude_apple_map")
    val longitude: Double?
  ) : TrackingResponse()
}
