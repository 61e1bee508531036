/*
 * Gson writes this request body using the snake_case keys from the SerializedName annotations,
 * Parcelize lets it be passed between Android components, and it extends BaseRequestModel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Gson by default leaves null fields out of the JSON it writes.
 */
@Parcelize
data class SaveMeetingForStartConsultationRequest(
    @SerializedName("booking_set_guid")
    val bookingSetGuid: String?,

    @SerializedName("booking_start_dt")
    val bookingStartDt: String?,

    @SerializedName("meeting_guid")
    val meetingGuid: String?,

    @SerializedName("query_string")
    val queryString: String?,

    @SerializedName("is_therapist")
    val isTherapist: Boolean?,

    @SerializedName("is_member")
    val isMember: Boolean?
): BaseRequestModel()
