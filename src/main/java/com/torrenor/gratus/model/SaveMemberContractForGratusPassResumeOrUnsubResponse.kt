/*
 * Models a JSON reply for Gson: a code and message, then a chain of nullable nested objects ending
 * in a list of contract detail rows. Each property is bound to its JSON key by SerializedName, so
 * Kotlin names can change freely but the key strings must match the JSON exactly.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Overrides the code and message declared by BaseResponse so shared handling can read them;
 * responseResult stays null when the key is absent.
 */
data class SaveMemberContractForGratusPassResumeOrUnsubResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * Its single key uses capitalized underscored words, unlike the lowercase keys elsewhere.
     */
    data class ResponseResult(
        @SerializedName("Save_Member_Contract_For_Gratus_Pass_Resume_Or_Unsub")
        val saveMemberContractForGratusPassResumeOrUnsub: SaveMemberContractForGratusPassResumeOrUnsub?
    )

    /**
     * isSuccess is a nullable Boolean, so callers must handle null apart from false.
     */
    data class SaveMemberContractForGratusPassResumeOrUnsub(
        @SerializedName("detail")
        val detail: Detail?,
        @SerializedName("is_success")
        val isSuccess: Boolean?,
        @SerializedName("popup_message")
        val popupMessage: String?,
        @SerializedName("popup_title")
        val popupTitle: String?
    )

    data class Detail(
        @SerializedName("t_MEMBER_CONTRACT_DTL")
        val memberContractDtl: List<MemberContractDtl>?
    )

    /**
     * Dates stay raw strings for callers to parse; reaching a row needs a null check at every
     * level of the chain.
     */
    data class MemberContractDtl(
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
        val unsubscribeDt: String?
    )
}
