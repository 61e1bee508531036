/*
 * Holds a JSON reply that Gson maps by its SerializedName keys through three nullable levels:
 * response_result, Get_Member_For_Member_Map_Status and m_MEMBER. Callers reach the consent data
 * only through a chain of null checks.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.TermAndCondition

data class GetMemberForMemberMapStatusResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Get_Member_For_Member_Map_Status")
        val getMemberForMemberMapStatus: GetMemberForMemberMapStatus?
    )

    data class GetMemberForMemberMapStatus(
        @SerializedName("m_MEMBER")
        val member: Member?
    )

    /**
     * A missing is_show_pop_up key leaves null rather than false, so callers pick the default. The
     * terms list and each entry in it may also be null.
     */
    data class Member(
        @SerializedName("consent_form_desc")
        val consentFormDesc: String?,
        @SerializedName("consent_form_title")
        val consentFormTitle: String?,
        @SerializedName("is_show_pop_up")
        val isShowPopUp: Boolean?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termAndCondition: List<TermAndCondition?>?
    )
}
