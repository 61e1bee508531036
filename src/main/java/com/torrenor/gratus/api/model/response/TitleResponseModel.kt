/*
 * Carries a title value decoded by Gson, with two multimedia ids and a URL, and can be passed
 * between Android components as a Parcelable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No field is validated here, so callers must handle null.
 */
@Parcelize
class TitleResponseModel(

        @SerializedName("multimedia_id")
        var multimediaId: Int? = null,

        @SerializedName("multimedia_id_offer")
        var multimediaIdOffer: Int? = null,

        @SerializedName("url")
        var url: String? = null,

        @SerializedName("value")
        var value: String? = null

) : BaseResponseModel()
