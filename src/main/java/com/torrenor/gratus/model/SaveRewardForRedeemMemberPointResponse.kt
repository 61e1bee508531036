/*
 * Maps a Gson-parsed JSON reply to a save-reward-for-redeem-member-point call. The top level fills
 * the code and message that BaseResponse declares. Its response_result object then nests one
 * record, whose m_MEMBER_POINT array becomes a list of point entries. Any missing nested key
 * arrives as null, so callers must null-check at each level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class SaveRewardForRedeemMemberPointResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    data class MemberPoint(
            @SerializedName("member_point_id")
            val memberPointId: Int?,
            @SerializedName("status_id")
            val statusId: Int?,
            @SerializedName("value")
            val value: Int?
    ) : TrackingResponse()

    /**
     * Sits between response_result and the record; its property name differs from the JSON key it
     * reads, so match payloads by the key.
     */
    data class ResponseResult(
            @SerializedName("Save_Reward_For_Redeem_Member_Point")
            val getRewardTransactionsForGamificationPointHistory: SaveRewardForRedeemMemberPoint?
    )

    /**
     * Parcelable, like MemberPoint, so it can be handed between Android components; every field is
     * nullable.
     */
    @Parcelize
    data class SaveRewardForRedeemMemberPoint(
            @SerializedName("m_MEMBER_POINT")
            val mMemberPoint: List<MemberPoint>?,
            @SerializedName("member_point_level")
            val memberPointLevel: Int?,
            @SerializedName("member_point_redeem")
            val memberPointRedeem: Int?,
            @SerializedName("membership_id")
            val membershipId: Int?,
            @SerializedName("total_grabbed_value")
            val totalGrabbedValue: Int?,
            @SerializedName("update_dt_utc")
            val updateDtUtc: String?
    ) : TrackingResponse()
}
