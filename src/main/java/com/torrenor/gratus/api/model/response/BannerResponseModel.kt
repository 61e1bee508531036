/*
 * Implements Parcelable directly instead of extending BaseResponseModel, and pairs a nullable
 * offer multimedia id with a url and a value string.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BannerResponseModel(

    @SerializedName("multimedia_id_offer")
    var multimediaIdOffer : Int?=null,
    @SerializedName("url")
    var url : String?=null,
    @SerializedName("value")
    var value : String?=null
): Parcelable
