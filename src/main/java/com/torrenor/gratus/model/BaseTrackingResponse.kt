package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
abstract class BaseTrackingResponse : Parcelable {

    @SerializedName("tracking_object")
    var trackingObject: JsonObject? = null
        /**
         * Writable only from here or by Gson's reflective field access when parsing.
         */
        private set
}
