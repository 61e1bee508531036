/*
 * Gson maps a reply's response_code, response_message and response_result keys onto this class,
 * and the result nests down through ResponseResult and SaveMemberFormForSubmitForm to MemberForm,
 * which holds the form, member form and member ids.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveMemberFormForSubmitFormResponse(
        @field:SerializedName("response_code")
        override val responseCode: Int,
        @field:SerializedName("response_message")
        override val responseMessage: String,
        @field:SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
            @field:SerializedName("Save_Member_Form_For_Submit_Form")
            val saveMemberFormForSubmitForm: SaveMemberFormForSubmitForm?
    )

    data class SaveMemberFormForSubmitForm(
            @field:SerializedName("t_MEMBER_FORM")
            val memberForm: MemberForm?
    )

    /**
     * Every level and id is nullable, so a missing JSON key leaves null and callers must check
     * each step.
     */
    data class MemberForm(
            @field:SerializedName("form_id")
            val formId: Int?,
            @field:SerializedName("member_form_id")
            val memberFormId: Int?,
            @field:SerializedName("member_id")
            val memberId: Int?
    )
}
