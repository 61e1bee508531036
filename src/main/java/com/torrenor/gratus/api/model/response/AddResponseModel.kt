/*
 * Holds the result of an add request: the multimedia_id number and a value string, each null when
 * the response omits it.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AddResponseModel(

    @SerializedName("multimedia_id")
    var multimediaId: Int? = null,

    @SerializedName("value")
    var value: String? = null

): BaseResponseModel(), Parcelable
