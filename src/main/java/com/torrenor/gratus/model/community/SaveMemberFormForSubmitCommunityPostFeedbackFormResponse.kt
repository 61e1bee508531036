/*
 * Models the server's JSON reply to a community post feedback form submission, which Gson maps
 * onto these nested data classes by their SerializedName keys. The code and message fill the
 * members declared by BaseResponse, and the result wrapper leads down to the saved member form and
 * its report reason. Every nested field is nullable, so a missing key at any level gives null
 * there.
 */
package com.torrenor.gratus.model.community

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse

@StabilityInferred(parameters = 0)
data class SaveMemberFormForSubmitCommunityPostFeedbackFormResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult
) : BaseResponse() {

    /**
     * Holds a single key, so the saved form sits one level below response_result.
     */
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Save_Member_Form_For_Submit_Community_Post_Feedback_Form")
        val saveMemberFormForSubmitCommunityPostFeedbackForm: SaveMemberFormForSubmitCommunityPostFeedbackForm?
    ) {

        @StabilityInferred(parameters = 0)
        data class SaveMemberFormForSubmitCommunityPostFeedbackForm(
            @SerializedName("t_MEMBER_FORM")
            val memberForm: MemberForm?
        )

        /**
         * Ids of the stored submission, its content, form and member; each is null when its key is
         * absent.
         */
        @StabilityInferred(parameters = 0)
        data class MemberForm(
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("form_id")
            val formId: Int?,
            @SerializedName("member_form_id")
            val memberFormId: Int?,
            @SerializedName("member_form_json")
            val memberFormJson: MemberFormJson?,
            @SerializedName("member_id")
            val memberId: Int?
        )

        /**
         * member_form_json must arrive as a JSON object, not a string, for Gson to fill these two
         * report fields.
         */
        @StabilityInferred(parameters = 0)
        data class MemberFormJson(
            @SerializedName("report_reason")
            val reportReason: String?,
            @SerializedName("report_reason_other_text")
            val reportReasonOtherText: String?
        )
    }
}
