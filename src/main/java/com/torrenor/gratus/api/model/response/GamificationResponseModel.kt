/*
 * Holds an is_enable flag and a url string read from JSON; either stays null when its key is
 * missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GamificationResponseModel(

        @SerializedName(value = "is_enable")
        var isEnable: Boolean? = null,
        @SerializedName(value = "url")
        var url: String? = null

): BaseResponseModel(), Parcelable
