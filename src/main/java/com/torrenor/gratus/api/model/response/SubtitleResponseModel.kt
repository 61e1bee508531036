/*
 * Holds a subtitle's text value, its url and an offer multimedia id, all nullable and parsed by
 * Gson.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SubtitleResponseModel(

    @SerializedName("multimedia_id_offer")
    var multimediaIdOffer: Int? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("value")
    var value: String? = null

): BaseResponseModel()
