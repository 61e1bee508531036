/*
 * Describes the JSON reply to a member-status content request, mapped by Gson through the
 * SerializedName keys. The payload nests response_result, then
 * Get_Contents_For_Gratus_Pass_Member_Status, then m_CONTENT, then content, and every level is
 * nullable, so readers must null-check each step. Only Content and ButtonRight are Parcelize types
 * extending TrackingResponse, so only they can travel in a Bundle or Intent.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The response code and message override BaseResponse members, so generic handling can read them
 * without knowing this payload.
 */
data class GetContentsForGratusPassMemberStatusResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Contents_For_Gratus_Pass_Member_Status")
        val getContentsForGratusPassMemberStatus: GetContentsForGratusPassMemberStatus?
    )

    data class GetContentsForGratusPassMemberStatus(
        @SerializedName("m_CONTENT") val content: MContent?
    )

    /**
     * The JSON repeats the key "content" here, so the path in Kotlin is content.content.
     */
    data class MContent(
        @SerializedName("content") val content: Content?
    )

    @Parcelize
    data class Content(
        @SerializedName("button_right") val buttonRight: ButtonRight?,
        @SerializedName("content_id") val contentId: Int?,
        @SerializedName("is_member_gratus_pass") val isMemberGratusPass: Boolean?,
        @SerializedName("is_membership_page") val isMembershipPage: Boolean?,
        @SerializedName("member_contract_type_id") val memberContractTypeId: Int?
    ) : TrackingResponse()

    /**
     * A key missing from the JSON leaves its nullable property null.
     */
    @Parcelize
    data class ButtonRight(
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("multimedia_desc") val multimediaDesc: String?,
        @SerializedName("multimedia_id") val multimediaId: Int?
    ) : TrackingResponse()
}
