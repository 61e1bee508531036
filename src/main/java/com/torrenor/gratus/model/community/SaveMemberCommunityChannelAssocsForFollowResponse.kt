/*
 * Models the server's JSON reply after a member follows a community channel, read by Gson through
 * the SerializedName keys. The data nests three levels: response_result, then the follow payload
 * with its total count, then the one saved association record. Only the nested types are
 * Parcelable.
 */
package com.torrenor.gratus.model.community

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Response code and message override BaseResponse members. The result is nullable, so callers must
 * handle a reply that has no result.
 */
data class SaveMemberCommunityChannelAssocsForFollowResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @Parcelize
    data class ResponseResult(
        @SerializedName("Save_Member_Community_Channel_Assocs_For_Follow")
        val saveMemberCommunityChannelAssocsForFollow: SaveMemberCommunityChannelAssocsForFollow?
    ) : TrackingResponse()

    /**
     * Carries the updated total follow count next to the saved association.
     */
    @Parcelize
    data class SaveMemberCommunityChannelAssocsForFollow(
        @SerializedName("follow_count_total")
        val followCountTotal: Int,
        @SerializedName("m_MEMBER_COMMUNITY_CHANNEL_ASSOC")
        val memberCommunityChannelAssoc: MemberCommunityChannelAssoc
    ) : TrackingResponse()

    /**
     * The date in effDt stays the server's raw string and is not parsed here.
     */
    @Parcelize
    data class MemberCommunityChannelAssoc(
        @SerializedName("community_channel_id")
        val communityChannelId: Int,
        @SerializedName("display_seq")
        val displaySeq: Int,
        @SerializedName("eff_dt")
        val effDt: String,
        @SerializedName("member_community_channel_assoc_type_id")
        val memberCommunityChannelAssocTypeId: Int,
        @SerializedName("member_id")
        val memberId: Int,
        @SerializedName("system_language_id")
        val systemLanguageId: Int
    ) : TrackingResponse()
}
