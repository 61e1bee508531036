/*
 * Maps the JSON reply of the renew contract save to Kotlin classes that Gson fills by the keys in
 * SerializedName, nested as response_result, then Save_Member_Contract_For_New_Gratus_Pass_Renew,
 * then t_MEMBER_CONTRACT_DTL rows. Keep stops shrinking from renaming or removing these classes
 * and fields, since Gson finds them by reflection.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * The code and message override BaseResponse members, so shared response handling can read them.
 */
@Keep
@StabilityInferred(parameters = 0)
data class SaveMemberContractForNewGratusPassRenewResponse(

    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @Keep
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Save_Member_Contract_For_New_Gratus_Pass_Renew")
        val saveMemberContractForNewGratusPassRenew: SaveMemberContractForNewGratusPassRenew?
    )

    /**
     * Both the list and each entry are nullable, so callers must allow a null list and null rows.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class SaveMemberContractForNewGratusPassRenew(
        @SerializedName("t_MEMBER_CONTRACT_DTL")
        val tMEMBERCONTRACTDTL: List<TMEMBERCONTRACTDTL?>?
    )

    /**
     * The start date stays an unparsed string.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class TMEMBERCONTRACTDTL(
        @SerializedName("contract_dt_start")
        val contractDtStart: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("member_contract_dtl_id")
        val memberContractDtlId: Int?,
        @SerializedName("member_contract_id")
        val memberContractId: Int?,
        @SerializedName("message_renew_plan")
        val messageRenewPlan: String?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("schedule_id_payment")
        val scheduleIdPayment: Int?,
        @SerializedName("title_renew_plan")
        val titleRenewPlan: String?
    )
}
