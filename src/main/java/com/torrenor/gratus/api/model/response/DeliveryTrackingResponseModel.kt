/*
 * Carries one delivery tracking entry, a description and its date-time text, both read by Gson and
 * left null when absent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DeliveryTrackingResponseModel(
    @SerializedName("tracking_desc") var trackingDesc: String? = null,
    @SerializedName("tracking_dt") var trackingDt: String? = null
) : BaseResponseModel(), Parcelable
