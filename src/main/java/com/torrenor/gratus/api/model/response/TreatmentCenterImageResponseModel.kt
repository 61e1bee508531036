/*
 * Holds a multimedia id and its value string parsed by Gson; a missing key leaves that field null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TreatmentCenterImageResponseModel(

    @SerializedName("multimedia_id")
    var multimediaId : Int? = null,

    @SerializedName("value")
    var value : String? = null

): BaseResponseModel(), Parcelable
