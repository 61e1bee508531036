/*
 * Gson-mapped model of the contact-content response: the status code and message override
 * BaseResponse, and the payload nests as ResponseResult, then GetContentsForGratusPassContact,
 * then Content, which holds the FAQ list, hotline, live chat and multimedia list. Every nested
 * field is nullable, so a missing JSON key decodes as null and callers must check each level
 * before reaching Content.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetContentsForGratusPassContactResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    data class FaqQuestion(
        @SerializedName("answer") val answer: String?,
        @SerializedName("question") val question: String?
    )

    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("multimedia_desc") val multimediaDesc: String?,
        @SerializedName("multimedia_id") val multimediaId: Int?,
        @SerializedName("multimedia_name") val multimediaName: String?,
        @SerializedName("multimedia_type_id") val multimediaTypeId: Int?
    ) : TrackingResponse()

    data class Hotline(
        @SerializedName("duty") val duty: String?,
        @SerializedName("duty_off") val dutyOff: String?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("service_hour") val serviceHour: String?,
        @SerializedName("tel_no") val telNo: String?,
        @SerializedName("tel_no_display") val telNoDisplay: String?
    )

    data class LiveChat(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?
    )

    data class Content(
        @SerializedName("faq_questions") val faqQuestions: List<FaqQuestion>?,
        @SerializedName("hotline") val hotline: Hotline?,
        @SerializedName("live_chat") val liveChat: LiveChat?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?
    )

    data class GetContentsForGratusPassContact(
        @SerializedName("m_CONTENT") val content: Content?
    )

    /**
     * Wraps the single result key, so the whole payload is null when that key is absent.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Gratus_Pass_Contact") val getContentsForGratusPassContact: GetContentsForGratusPassContact?
    )
}
