/*
 * An open base for requests that holds optional tracking data, which Gson serializes under the key
 * t_TRACKING.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseRequestModel(
        @SerializedName("t_TRACKING")
        var tracking: BaseCustomTrackingModel? = null

) : Parcelable
