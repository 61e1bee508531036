/*
 * Names a meeting by GUID and numeric id, both optional. Gson uses the snake_case keys for the
 * JSON, and Parcelize lets the request pass between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetMeetingForConsultationReadyRequest(

        @SerializedName("meeting_guid")
        val meetingGuid: String?,

        @SerializedName("meeting_id")
        val meetingId: Int?


) : BaseRequestModel(), Parcelable
