/*
 * Holds one activity decoded from JSON by Gson, with each property bound to its exact JSON key
 * through @SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves that property null instead of failing the parse. @Parcelize builds the parcel
 * code from the constructor properties, so a decoded activity can be passed between Android
 * components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Dates stay as raw strings and are not parsed here. Amap, Apple and Google each have their own
 * latitude and longitude pair, so callers must read the pair for the map they show. Gson matches
 * keys case-sensitively, so the differently cased speaker-list key must stay exactly as written.
 */
@Parcelize
class ActivityResponseModel(

        @SerializedName("activity_dt_end")
        var activityDtEnd: String? = null,

        @SerializedName("activity_dt_start")
        var activityDtStart: String? = null,

        @SerializedName("activity_enroll_dt_end")
        var activityEnrollDtEnd: String? = null,

        @SerializedName("activity_enroll_dt_start")
        var activityEnrollDtStart: String? = null,

        @SerializedName("activity_guid")
        var activityGuid: String? = null,

        @SerializedName("activity_id")
        var activityId: Int? = null,

        @SerializedName("activity_location")
        var activityLocation: String? = null,

        @SerializedName("activity_name")
        var activityName: String? = null,

        @SerializedName("activity_quota_member")
        var activityQuotaMember: Int? = null,

        @SerializedName("allow_cancel_enrollment")
        var allowCancelEnrollment: Boolean? = null,

        @SerializedName("allow_display_amap_map")
        var allowDisplayAmapMap: Boolean? = null,

        @SerializedName("allow_display_google_map")
        var allowDisplayGoogleMap: Boolean? = null,

        @SerializedName("allow_enrollment")
        var allowEnrollment: Boolean? = null,

        @SerializedName("amap_map_location")
        var amapMapLocation: String? = null,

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

        @SerializedName("is_enrolled")
        var isEnrolled: Boolean? = null,

        @SerializedName("is_full")
        var isFull: Boolean? = null,

        @SerializedName("quota_remain")
        var quotaRemain: Int? = null,

        @SerializedName("t_ACTIVITY_SPEAKER")
        var activitySpeaker: List<ActivitySpeakerResponseModel>? = null

) : BaseResponseModel()
