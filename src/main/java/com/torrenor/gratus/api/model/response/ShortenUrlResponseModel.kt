/*
 * Pairs a full URL with a shorten-URL key, both mapped from JSON string fields.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ShortenUrlResponseModel(
    @SerializedName("actual_url")
    var actualUrl: String? = null,
    @SerializedName("shorten_url_key")
    var shortenUrlKey: String? = null
) : BaseResponseModel()
