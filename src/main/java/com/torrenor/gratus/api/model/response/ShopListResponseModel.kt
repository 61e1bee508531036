/*
 * Holds one shop entry from a JSON response: Gson maps each wire key named in SerializedName onto
 * a nullable property, and Parcelize lets the object travel in a Bundle or Intent. Every property
 * defaults to null, so a key absent from the JSON stays null rather than failing. Latitude and
 * longitude come as three separate pairs, one per map provider key, and are never reconciled here.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor, which
 * Gson can call before setting fields, so defaults hold for missing keys. The generated parcel
 * code writes only the properties in this constructor, so the nested multimedia types must also be
 * parcelable.
 */
@Parcelize
class ShopListResponseModel(
    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,

    @SerializedName("biz_unit_id_mdb")
    var bizUnitIdMdb: Int? = null,

    @SerializedName("booking_timeslot_id")
    var bookingTimeslotId: Int? = null,

    @SerializedName("bu")
    var bu: Int? = null,

    @SerializedName("district_group_id")
    var districtGroupId: Int? = null,

    @SerializedName("district_group_name")
    var districtGroupName: String? = null,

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

    @SerializedName("is_display_default")
    var isDisplayDefault: Boolean? = null,

    @SerializedName("loc")
    var loc: Int? = null,

    @SerializedName("loc_id")
    var locId: Int? = null,

    @SerializedName("loc_id_mdb")
    var locIdMdb: Int? = null,

    @SerializedName("loc_name")
    var locName: String? = null,

    @SerializedName("location_brand_name")
    var locationBrandName: String? = null,

    @SerializedName("location_desc")
    var locationDesc: String? = null,

    @SerializedName("location_id")
    var locationId: Int? = null,

    @SerializedName("location_name")
    var locationName: String? = null,

    @SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null,

    @SerializedName("m_MULTIMEDIA_BRAND")
    var multimediaBrand: MultimediaResponseModel? = null,

    @SerializedName("priority")
    var priority: Int? = null,

    @SerializedName("shop_id_wem")
    var shopIdWem: Int? = null,

    @SerializedName("shop_name")
    var shopName: String? = null,

    @SerializedName("tel")
    var tel: String? = null
) : BaseResponseModel()
