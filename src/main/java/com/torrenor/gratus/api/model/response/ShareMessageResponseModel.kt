/*
 * Carries a multimedia id, URL and value read by Gson from the named JSON keys; absent keys stay
 * null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ShareMessageResponseModel (
    @SerializedName("multimedia_id")
    var multimediaId: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("value")
    var value: String? = null

) : BaseResponseModel()
