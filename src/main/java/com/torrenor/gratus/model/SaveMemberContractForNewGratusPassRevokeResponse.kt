/*
 * Gson fills these nested data classes from a JSON response. The top-level code and message
 * override BaseResponse. The result nests through ResponseResult and
 * SaveMemberContractForNewGratusPassRevoke down to a list of contract detail rows. Every nested
 * level is nullable, so callers must null-check each step before reading a detail.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMemberContractForNewGratusPassRevokeResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(

        @SerializedName("Save_Member_Contract_For_New_Gratus_Pass_Revoke")
        val saveMemberContractForNewGratusPassRevoke: SaveMemberContractForNewGratusPassRevoke?

    )

    /**
     * The JSON key t_MEMBER_CONTRACT_DTL fills this list; a missing key leaves it null, not empty.
     */
    data class SaveMemberContractForNewGratusPassRevoke(

        @SerializedName("t_MEMBER_CONTRACT_DTL")
        val memberContractDetails: List<MemberContractDetail>?

    )

    /**
     * Each row keeps its ids, types and quantity as nullable Ints and its start and revoke dates
     * as raw, unparsed strings.
     */
    data class MemberContractDetail(

        @SerializedName("contract_dt_start")
        val contractDtStart: String?,

        @SerializedName("item_type_id")
        val itemTypeId: Int?,

        @SerializedName("member_contract_dtl_id")
        val memberContractDtlId: Int?,

        @SerializedName("member_contract_id")
        val memberContractId: Int?,

        @SerializedName("price_type_id")
        val priceTypeId: Int?,

        @SerializedName("qty")
        val qty: Int?,

        @SerializedName("revoke_unsubscribe_dt")
        val revokeUnsubscribeDt: String?,

        @SerializedName("schedule_id_payment")
        val scheduleIdPayment: Int?

    )

}
