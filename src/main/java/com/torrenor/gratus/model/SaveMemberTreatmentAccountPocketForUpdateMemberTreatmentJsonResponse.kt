/*
 * Maps a JSON reply whose code and message fields override BaseResponse members, plus an optional
 * result that reaches a member treatment account pocket id through two nullable levels.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonResponse(
        @SerializedName("response_code") override val responseCode: Int,
        @SerializedName("response_message") override val responseMessage: String,
        @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Gson leaves this wrapper, its inner object or the id null when a key is absent, so each
     * level needs a check before reading the id.
     */
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
            @SerializedName("Save_Member_Treatment_Account_Pocket_For_Update_Member_Treatment_Json")
            val saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson: SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson?
    )

    @StabilityInferred(parameters = 0)
    data class SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson(
            @SerializedName("member_treatment_account_pocket_id") val memberTreatmentAccountPocketId: Int?
    )
}
