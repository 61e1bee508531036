/*
 * Carries two integer limits read from "rgb_bright_max" and "rgb_dark_min". Each is a nullable
 * Int, so a missing key yields null rather than zero.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinSnapIndicatorsForPhotoCheckingResponseModel(

    @SerializedName( "rgb_bright_max" )
    var rgbBrightMax: Int? = null,

    @SerializedName( "rgb_dark_min" )
    var rgbDarkMin: Int? = null

) : BaseResponseModel(), Parcelable
