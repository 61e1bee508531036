/*
 * Holds one brand entry read by Gson from the JSON keys named in the SerializedName annotations.
 * Parcelize generates the Parcelable code, so an instance can be put into an Intent or Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON is left as null. Only contentIdOffer is
 * a var and can be reassigned after parsing.
 */
@Parcelize
data class Brand(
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
    @SerializedName("recommendation_guid")
    val recommendationGuid: String?,
    @SerializedName("url")
    val url: String?
) :  TrackingResponse(), Parcelable
