/*
 * Holds a description item: an optional multimedia offer id, a URL and a text value, each staying
 * null when its JSON key is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DescResponseModel(
    @SerializedName("multimedia_id_offer") var multimediaIdOffer: Int? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("value") var value: String? = null
) : BaseResponseModel(), Parcelable
