/*
 * Holds one banner entry as Gson reads it from JSON. Each field is bound to a snake_case key by
 * SerializedName and stays null when that key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor, so a new field must be
 * declared there to be written to a Parcel.
 */
@Parcelize
class BannersResponseModel (

        @SerializedName("brand_id")
        var brandId: Int? = null,

        @SerializedName("brand_name")
        var brandName: String? = null,

        @SerializedName("content_id")
        var contentId: Int? = null,

        @SerializedName("content_id_offer")
        var contentIdOffer: Int? = null,

        @SerializedName("content_image")
        var contentImage: ContentImageResponseModel? = null,

        @SerializedName("content_name")
        var contentName: String? = null,

        @SerializedName("content_type_id")
        var contentTypeId: Int? = null,

        @SerializedName("display_seq")
        var displaySeq: Int? = null,

        @SerializedName("recommendation_guid")
        var recommendationGuid: String? = null,

        @SerializedName("url")
        var url: String? = null

) : BaseResponseModel()
