/*
 * Gson reads the reply's code and message into the BaseResponse overrides, and nests the outcome
 * under response_result, then Save_Inbox_For_Member_Treatment_Accept.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveInboxForMemberTreatmentAcceptResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Every nested level is nullable, so a missing key leaves null and callers must check each
     * step before reading the outcome.
     */
    data class ResponseResult(
        @SerializedName("Save_Inbox_For_Member_Treatment_Accept")
        val saveInboxForMemberTreatmentAccept: SaveInboxForMemberTreatmentAccept?
    )

    data class SaveInboxForMemberTreatmentAccept(
        @SerializedName("is_success")
        val isSuccess: Boolean?,
        @SerializedName("pop_up_message")
        val popUpMessage: String?
    )
}
