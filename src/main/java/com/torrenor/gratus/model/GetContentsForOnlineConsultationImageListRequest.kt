/*
 * Request body carrying one nullable meeting GUID string, which Gson serializes as meeting_guid.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetContentsForOnlineConsultationImageListRequest(
        @SerializedName("meeting_guid")
        val meetingGuid: String?
)
