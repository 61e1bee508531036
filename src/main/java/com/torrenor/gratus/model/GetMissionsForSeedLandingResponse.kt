/*
 * Describes the JSON reply for seed-landing missions as Gson-mapped Kotlin classes: a response
 * code and message, plus an optional result wrapping one campaign. The campaign holds button
 * flags, two lists of mission groups and two lists of media items. Each group nests its own
 * missions and media, and each mission nests a slimmer media type. The nested classes are
 * Parcelable through @Parcelize, while the outer class carries no such annotation.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class GetMissionsForSeedLandingResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {
    /**
     * Wraps the single campaign object under its capitalised key; a reply without that key leaves
     * getMissionsForSeedLanding null.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Missions_For_Seed_Landing")
        val getMissionsForSeedLanding: GetMissionsForSeedLanding?
    ) : BaseTrackingResponse()

    /**
     * Every field is nullable, so callers must handle absent keys. m_MISSION and m_MISSION_EXTRA
     * share the Missions type, and both multimedia lists share Multimedia, so each pair parses
     * identically.
     */
    @Parcelize
    data class GetMissionsForSeedLanding(
        @SerializedName("campaign_desc")
        val campaignDesc: String?,
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("campaign_name")
        val campaignName: String?,
        @SerializedName("term_and_condition_type_id_tnc")
        val termAndConditionTypeIdTnc: Int?,
        @SerializedName("is_display_activate_button")
        val isDisplayActivateButton: Boolean?,
        @SerializedName("is_display_subscribe_button")
        val isDisplaySubscribeButton: Boolean?,
        @SerializedName("is_enable_activate_button")
        val isEnableActivateButton: Boolean?,
        @SerializedName("is_enable_subscribe_button")
        val isEnableSubscribeButton: Boolean?,
        @SerializedName("m_MISSION")
        val missions: List<Missions>?,
        @SerializedName("m_MISSION_EXTRA")
        val missionExtras: List<Missions>?,
        @SerializedName("m_MULTIMEDIA")
        val multimedias: List<Multimedia>?,
        @SerializedName("m_MULTIMEDIA_REMINDER")
        val multimediaReminders: List<Multimedia>?
    ) : BaseTrackingResponse()

    /**
     * Unlike MissionMultimedia, this carries content_type_id and display_seq; display_seq is
     * stored as read, with no sorting here.
     */
    @Parcelize
    data class Multimedia(
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : BaseTrackingResponse()

    /**
     * Its m_MISSION key repeats the parent's key name but holds Mission items, so the same JSON
     * key maps to a different type at each depth.
     */
    @Parcelize
    data class Missions(
        @SerializedName("m_MISSION")
        val missions: List<Mission>?,
        @SerializedName("m_MULTIMEDIA")
        val multimedias: List<Multimedia>?
    ) : BaseTrackingResponse()

    /**
     * status_id stays a raw Int, with no mapping to named states in this class.
     */
    @Parcelize
    data class Mission(
        @SerializedName("m_MULTIMEDIA")
        val multimedias: List<MissionMultimedia>?,
        @SerializedName("mission_desc")
        val missionDesc: String?,
        @SerializedName("mission_id")
        val missionId: Int?,
        @SerializedName("mission_name")
        val missionName: String?,
        @SerializedName("status_id")
        val statusId: Int?
    ) : BaseTrackingResponse()

    /**
     * Multimedia without content_type_id and display_seq; Gson skips unknown keys by default, so
     * those values are dropped at mission level.
     */
    @Parcelize
    data class MissionMultimedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : BaseTrackingResponse()


}
