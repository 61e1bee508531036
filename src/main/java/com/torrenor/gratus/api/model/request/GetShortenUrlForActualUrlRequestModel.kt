/*
 * Carries a single nullable key string, named shorten_url_key in JSON and parcelable through
 * Parcelize.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetShortenUrlForActualUrlRequestModel(
    @SerializedName("shorten_url_key")
    var shortenUrlKey: String? = null
) : BaseRequestModel()
