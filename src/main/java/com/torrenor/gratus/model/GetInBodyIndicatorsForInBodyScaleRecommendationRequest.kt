/*
 * Request body with nullable setting and report ids under Gson key names; Parcelize generates its
 * Parcelable code so it can be passed in Bundles or Intents.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetInBodyIndicatorsForInBodyScaleRecommendationRequest(
        @SerializedName("inbody_indicator_setting_id") val inbodyIndicatorSettingId: Int?,
        @SerializedName("report_id") val reportId: Int?
) : BaseRequestModel(), Parcelable
