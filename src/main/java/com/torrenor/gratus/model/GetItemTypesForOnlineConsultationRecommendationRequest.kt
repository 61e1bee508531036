/*
 * Parcelable Gson request body that asks for the item types of one meeting, identified by its
 * guid.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetItemTypesForOnlineConsultationRecommendationRequest(
        @SerializedName("meeting_guid")
        val meetingGuid: String?
) : BaseRequestModel()
