/*
 * Models the Gson-parsed reply listing terms and conditions for an item type. The JSON nests
 * response_result, then Get_Term_And_Conditions_For_Item_Type, then the m_TERM_AND_CONDITION
 * array, and each nested class maps one of those levels. Everything below the code and message is
 * nullable, so callers must null-check every step.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

/**
 * The code and message override BaseResponse members, so they can also be read through that base
 * type.
 */
@StabilityInferred(parameters = 0)
data class GetTermAndConditionsForItemTypeResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * A wrapper level that holds only the single keyed object.
     */
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Get_Term_And_Conditions_For_Item_Type")
        val getTermAndConditionsForItemType: GetTermAndConditionsForItemType?
    )

    @StabilityInferred(parameters = 0)
    data class GetTermAndConditionsForItemType(
        @SerializedName("m_TERM_AND_CONDITION")
        val termAndConditions: List<TermAndCondition>?
    )

    /**
     * One entry of the list. displaySeq is carried only as data: nothing here sorts by it.
     */
    @StabilityInferred(parameters = 0)
    data class TermAndCondition(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?,
        @SerializedName("term_and_condition_type_id")
        val termAndConditionTypeId: Int?,
        @SerializedName("term_and_condition_type_name")
        val termAndConditionTypeName: String?,
        @SerializedName("url")
        val url: String?
    )
}
