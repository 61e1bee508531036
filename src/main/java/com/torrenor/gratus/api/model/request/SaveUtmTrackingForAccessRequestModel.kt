/*
 * Carries UTM campaign parameters, a campaign code and a source query string as a request body.
 * Gson maps each property to the snake_case key in its annotation.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a caller can fill in only the values it has. The suppression
 * silences the lint check about a missing CREATOR.
 */
@Parcelize
@Suppress("ParcelCreator")
class SaveUtmTrackingForAccessRequestModel (
        @SerializedName("campaign_code") var campaignCode: String? = null,
        @SerializedName("src_query_str") var srcQueryStr: String? = null,
        @SerializedName("utm_campaign") var utmCampaign: String? = null,
        @SerializedName("utm_content") var utmContent: String? = null,
        @SerializedName("utm_medium") var utmMedium: String? = null,
        @SerializedName("utm_source") var utmSource: String? = null,
        @SerializedName("utm_term") var utmTerm: String? = null
) : BaseRequestModel()
