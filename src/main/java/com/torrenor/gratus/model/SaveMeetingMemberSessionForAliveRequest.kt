/*
 * Gson request body holding one nullable meeting member session guid.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMeetingMemberSessionForAliveRequest(
    @SerializedName("meeting_member_session_guid")
    val meetingMemberSessionGuid: String?
)
