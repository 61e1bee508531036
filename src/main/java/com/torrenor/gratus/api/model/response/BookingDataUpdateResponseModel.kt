/*
 * Carries a booking set's JSON reply: Gson fills each property from its @SerializedName key, and
 * every property defaults to null, so a missing key stays null. @Parcelize generates the
 * Parcelable code, so an instance, nested lists included, can travel in an Android Bundle or
 * Intent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Times stay as unparsed strings. Each map provider has its own latitude/longitude pair, and
 * either value in a pair may be null on its own.
 */
@Parcelize
class BookingDataUpdateResponseModel(
    @SerializedName("account_guid")
    var accountGuid: String? = null,
    @SerializedName("address_display")
    var addressDisplay: String? = null,
    @SerializedName("booking_set_guid")
    var bookingSetGuid: String? = null,
    @SerializedName("business_name_display")
    var businessNameDisplay: String? = null,
    @SerializedName("end_dt")
    var endDt: String? = null,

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

    @SerializedName("item_types_tr")
    var itemTypesTr: List<ItemTypesTrResponseModel>? = null,
    @SerializedName("loc_id")
    var locId: Int? = null,
    @SerializedName("start_dt")
    var startDt: String? = null,
    @SerializedName("t_BOOKINGS")
    var bookings: List<BookingsResponseModel>? = null,
    @SerializedName("tel")
    var tel: String? = null
) : Parcelable
