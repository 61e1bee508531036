/*
 * Gson reads utm_tracking_id into a nullable Int, and @Parcelize makes the object Parcelable on
 * top of its BaseResponseModel parent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveUtmTrackingForAccessResponseModel(
    @SerializedName("utm_tracking_id") var utmTrackingId: Int? = null
) : BaseResponseModel(), Parcelable
