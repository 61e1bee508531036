/*
 * Maps the JSON reply to saving a meeting for a grabbed instant consultation, with Gson reading
 * each field through its serialized key. The data nests from the top-level response through
 * ResponseResult and SaveMeetingForGrabInstantConsultation down to Meeting. Every nested field is
 * nullable, so callers must null-check at each level.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The response code and message fulfil BaseResponse's overridable members, while the result itself
 * may be null.
 */
data class SaveMeetingForGrabInstantConsultationResponse(
  @SerializedName("response_code")
  override val responseCode: Int,
  @SerializedName("response_message")
  override val responseMessage: String,
  @SerializedName("response_result")
  val responseResult: ResponseResult?
) : BaseResponse() {
  @Parcelize
  data class Meeting(
     @SerializedName("encrypted_password")
     val encryptedPassword: String?,
     @SerializedName("end_dt_schedule")
     val endDtSchedule: String?,
     @SerializedName("meeting_guid")
     val meetingGuid: String?,
     @SerializedName("meeting_id")
     val meetingId: Int?,
     @SerializedName("password")
     val password: String?,
     @SerializedName("start_dt")
     val startDt: String?,
     @SerializedName("start_dt_schedule")
     val startDtSchedule: String?,
     @SerializedName("status_id")
     val statusId: Int?,
     @SerializedName("zoom_access_token")
     val zoomAccessToken: String?,
     @SerializedName("zoom_host_id")
     val zoomHostId: String?,
     @SerializedName("zoom_meeting_id")
     val zoomMeetingId: String?,
     @SerializedName("zoom_signature")
     val zoomSignature: String?,
     @SerializedName("zoom_token")
     val zoomToken: String?
  ): TrackingResponse(), Parcelable

  /**
   * The serialized key is case-sensitive and must match the server's key exactly.
   */
  data class ResponseResult(
     @SerializedName("Save_Meeting_For_Grab_Instant_Consultation")
     val saveMeetingForGrabInstantConsultation: SaveMeetingForGrabInstantConsultation?
  )

  /**
   * The role flags are Boolean?, so each one can be true, false or absent.
   */
  data class SaveMeetingForGrabInstantConsultation(
     @SerializedName("is_meeting_host_available")
     val isMeetingHostAvailable: Boolean?,
     @SerializedName("is_customer")
     val isCustomer: Boolean?,
     @SerializedName("is_therapist")
     val isTherapist: Boolean?,

     @SerializedName("is_doctor")
     val isDoctor: Boolean?,
     @SerializedName("is_whitelist_member")
     val isWhitelistMember: Boolean?,
     @SerializedName("member_name")
     val memberName: String?,
     @SerializedName("message")
     val message: String?,
     @SerializedName("t_MEETING")
     val meeting: Meeting?
  )
}
