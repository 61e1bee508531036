/*
 * Decodes a multimedia_id_offer number, a url and a value string from JSON into nullable fields.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes these three constructor fields when the object is parceled.
 */
@Parcelize
class PackingNameResponseModel(

    @SerializedName("multimedia_id_offer")
    var multimediaIdOffer: Int? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("value")
    var value: String? = null

): BaseResponseModel(), Parcelable
