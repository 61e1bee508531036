/*
 * Carries screen and campaign tracking details that Gson decodes from snake_case JSON keys,
 * including a numeric UTM tracking id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the four constructor properties, each nullable, to a Parcel.
 */
@Parcelize
class TrackingModel(

        @SerializedName("campaign_code_answer")
        var campaignCodeAnswer: String? = null,

        @SerializedName("campaign_code_source")
        var campaignCodeSource: String? = null,

        @SerializedName("screen_name")
        var screenName: String? = null,

        @SerializedName("utm_tracking_id")
        var utmTrackingId: Int? = null

) : BaseResponseModel()
