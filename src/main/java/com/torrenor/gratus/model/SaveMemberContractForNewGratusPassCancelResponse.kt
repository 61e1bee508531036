/*
 * Models the JSON reply to a contract-save call for a pass cancellation, which Gson fills from the
 * keys named in each SerializedName. The reply nests a result, then a save object, then a list of
 * contract detail rows, and every level is nullable, so readers must null-check each step.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Code and message override members of BaseResponse, but Gson can still leave them null when their
 * keys are missing.
 */
data class SaveMemberContractForNewGratusPassCancelResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse()  {

    data class ResponseResult(
        @SerializedName("Save_Member_Contract_For_New_Gratus_Pass_Cancel")
        val saveMemberContractForNewGratusPassCancel: SaveMemberContractForNewGratusPassCancel?
    )

    /**
     * A missing key yields null, not an empty list.
     */
    data class SaveMemberContractForNewGratusPassCancel(
        @SerializedName("t_MEMBER_CONTRACT_DTL")
        val memberContractDetails: List<MemberContractDetail>?
    )

    /**
     * Dates stay raw strings, unparsed here.
     */
    data class MemberContractDetail(
        @SerializedName("contract_dt_end")
        val contractDtEnd: String?,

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

        @SerializedName("schedule_id_payment")
        val scheduleIdPayment: Int?,

        @SerializedName("unsubscribe_dt")
        val unsubscribeDt: String?,

        @SerializedName("message_unsub_plan")
        val messageUnsubPlan: String?,
    )
}
