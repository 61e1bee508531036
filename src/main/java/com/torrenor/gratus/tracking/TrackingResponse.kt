/*
 * Base for Parcelable responses whose "tracking_object" field maps to trackingObject, which code
 * outside this class cannot reassign.
 */
package com.torrenor.gratus.tracking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

abstract class TrackingResponse : Parcelable {
    @SerializedName("tracking_object")
    var trackingObject: TrackingObject? = null
        private set
}
