/*
 * Holds one multimedia entry, an id plus url and value strings, decoded by Gson; missing keys stay
 * null.
 */
package com.torrenor.gratus.api.model.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only these three constructor properties are parcelled.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class BrandLogoImageResponseModel(

    @SerializedName("multimedia_id")
    var multimediaId: Int? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("value")
    var value: String? = null
) : BaseResponseModel()
