/*
 * Maps the JSON reply to a terms-and-conditions save into nested classes. The outer class holds
 * the code and message that BaseResponse expects. Its response_result key leads to
 * Save_Member_Term_And_Condition, and that key leads to the list of saved entries. Every nested
 * level is nullable, so callers must check each step for null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * responseResult is declared nullable, so a reply without the response_result key leaves it null.
 */
data class SaveMemberTermAndConditionResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    data class ResponseResult(
            @SerializedName("Save_Member_Term_And_Condition")
            val saveMemberTermAndCondition: SaveMemberTermAndCondition?
    ) : BaseTrackingResponse()

    @Parcelize
    data class SaveMemberTermAndCondition(
            @SerializedName("t_MEMBER_TERM_AND_CONDITION")
            val memberTermsAndConditions: List<MemberTermAndCondition>?
    ) : BaseTrackingResponse()

    /**
     * Each entry links a member_id to a term_and_condition_id under its own
     * member_term_and_condition_id; any of these may be null.
     */
    @Parcelize
    data class MemberTermAndCondition(
            @SerializedName("member_id")
            val memberId: Int?,
            @SerializedName("member_term_and_condition_id")
            val memberTermAndConditionId: Int?,
            @SerializedName("term_and_condition_id")
            val termAndConditionId: Int?
    ) : BaseTrackingResponse()
}
