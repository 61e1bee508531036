/*
 * Wraps a single content string from a menu JSON response, parcelable so it can move between
 * Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class MenuJsonResponseModel(

    @SerializedName("content")
    var content: String? = null
) : Parcelable, BaseResponseModel()
