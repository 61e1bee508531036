/*
 * Holds the detail text and the main, left and right media strings for a skin snap indicator
 * setting, read by Gson from JSON.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null.
 */
@Parcelize
class SkinSnapIndicatorSettingContentResponseModel(

        @SerializedName("detail")
        var detail: String? = null,

        @SerializedName("main_media")
        var mainMedia: String? = null,

        @SerializedName("main_media_left")
        var mainMediaLeft: String? = null,

        @SerializedName("main_media_right")
        var mainMediaRight: String? = null

) : BaseResponseModel(), Parcelable
