/*
 * Describes one booking as read from JSON by Gson: each SerializedName maps a snake_case key to a
 * property, and reminder and url use their own names. Every property is nullable, so a missing key
 * leaves null instead of failing. Parcelize makes the object passable in Android bundles.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so any state held in TrackingResponse is
 * not carried through a parcel; contentIdOffer is the one var, changeable after parsing.
 */
@Parcelize
data class Booking(

    @SerializedName("booking_date")
    val bookingDate: String?,
    @SerializedName("booking_date_desc")
    val bookingDateDesc: String?,
    @SerializedName("booking_time")
    val bookingTime: String?,
    @SerializedName("brand_id")
    val brandId: Int?,
    @SerializedName("brand_logo_image")
    val brandLogoImage: Image?,
    @SerializedName("brand_name")
    val brandName: String?,
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("content_id_offer")
    var contentIdOffer: Int?,
    @SerializedName("content_name")
    val contentName: String?,
    @SerializedName("content_type_id")
    val contentTypeId: Int?,
    @SerializedName("display_seq")
    val displaySeq: Int?,
    @SerializedName("icon_image")
    val iconImage: IconImage?,
    @SerializedName("location_name")
    val locationName: String?,
    val reminder: String?,
    @SerializedName("treatment_center_image")
    val treatmentCenterImage: Image?,
    @SerializedName("treatment_name")
    val treatmentName: String?,
    val url: String?,
    @SerializedName("view_all")
    val viewAll: ViewAll?
) : TrackingResponse(), Parcelable
