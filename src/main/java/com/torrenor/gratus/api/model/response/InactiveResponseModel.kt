/*
 * Carries a multimedia id and a string value decoded by Gson. Both stay null when the JSON omits
 * them, and the class is parcelable.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class InactiveResponseModel(

    @SerializedName("multimedia_id")
    var multimediaId: Int? = null,

    @SerializedName("value")
    var value: String? = null

) : BaseResponseModel(), Parcelable
