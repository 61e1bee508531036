/*
 * Holds one treatment item type from a completed work order as Gson reads it from JSON: account
 * and address display text, a booking date and range, map coordinates for three providers, and
 * nested multimedia and term lists. Every property is nullable and defaults to null, so a key
 * missing from the JSON stays null, and readers must check each value.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties only, so the multimedia
 * and term list element types must be types it can write.
 */
@Parcelize
data class GetWorkOrderForCompletedOrderV3ItemTypesTreatment(
    @SerializedName("account_name_display")
    var accountNameDisplay: String? = null,
    @SerializedName("address_display")
    var addressDisplay: String? = null,
    @SerializedName("allow_display_amap_map")
    var allowDisplayAmapMap: Boolean? = null,
    @SerializedName("allow_display_google_map")
    var allowDisplayGoogleMap: Boolean? = null,
    @SerializedName("amap_map_location")
    var amapMapLocation: String? = null,
    @SerializedName("amap_map_url_base")
    var amapMapUrlBase: String? = null,
    @SerializedName("booking_date")
    var bookingDate: String? = null,
    @SerializedName("booking_date_end")
    var bookingDateEnd: String? = null,
    @SerializedName("booking_date_start")
    var bookingDateStart: String? = null,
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
    @SerializedName("google_map_location")
    var googleMapLocation: String? = null,
    @SerializedName("google_map_url_base")
    var googleMapUrlBase: String? = null,
    @SerializedName("item_type_name")
    var itemTypeName: String? = null,
    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,
    @SerializedName("m_TERM_AND_CONDITION")
    var termAndCondition: List<TermAndConditionResponseModel>? = null
) : BaseResponseModel()
