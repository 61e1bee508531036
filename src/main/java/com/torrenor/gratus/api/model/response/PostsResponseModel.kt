/*
 * Decodes one content post from JSON through Gson, mapping each @SerializedName key onto a
 * nullable property, with the image decoded as a nested ContentImageResponseModel object.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PostsResponseModel(

    @SerializedName("button_name")
    var buttonName: String? = null,

    @SerializedName("content_desc")
    var contentDesc: String? = null,

    @SerializedName("content_id")
    var contentId: Int? = null,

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
) : BaseResponseModel(), Parcelable
