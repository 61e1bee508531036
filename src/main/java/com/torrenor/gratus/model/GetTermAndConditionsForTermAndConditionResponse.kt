/*
 * Maps a JSON terms-and-conditions response onto Kotlin classes through Gson field names. The data
 * nests three levels: response_result holds Get_Term_And_Conditions_For_Term_And_Condition, which
 * holds the m_TERM_AND_CONDITION list of entries. Every level below the top is nullable, so a
 * reader must null-check each step before reaching an entry.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * This is the top level; its code and message override members declared in BaseResponse.
 */
data class GetTermAndConditionsForTermAndConditionResponse(

        @field:SerializedName("response_code")
        override val responseCode: Int,

        @field:SerializedName("response_message")
        override val responseMessage: String,

        @field:SerializedName("response_result")
        val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * This class is Parcelable, unlike ResponseResult, so only this level and the entries below it
     * can be written to a Parcel.
     */
    @Parcelize
    data class GetTermAndConditionsForTermAndCondition(

            @field:SerializedName("m_TERM_AND_CONDITION")
            val termAndConditions: List<TermAndCondition>?

    ) : TrackingResponse()

    /**
     * Every field is nullable, so any key missing from an entry is left null.
     */
    @Parcelize
    data class TermAndCondition(

            @field:SerializedName("display_seq")
            val displaySeq                        : Int?,

            @field:SerializedName("term_and_condition_desc")
            val termAndConditionDesc              : String?,

            @field:SerializedName("term_and_condition_id")
            val termAndConditionId                : Int?,

            @field:SerializedName("term_and_condition_name")
            val termAndConditionName              : String?,

            @field:SerializedName("term_and_condition_type_id")
            val termAndConditionTypeId            : Int?,

            @field:SerializedName("term_and_condition_type_name")
            val termAndConditionTypeName          : String?

    ) : TrackingResponse()

    data class ResponseResult(

            @field:SerializedName("Get_Term_And_Conditions_For_Term_And_Condition")
            val getTermAndConditionsForTermAndCondition: GetTermAndConditionsForTermAndCondition?

    )

}
