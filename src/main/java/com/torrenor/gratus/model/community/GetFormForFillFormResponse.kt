/*
 * Maps the server's response to a fill-form request onto Gson-deserialized classes: a status
 * envelope, a result wrapper, a form holding its fields, and each field holding its options. The
 * nested properties are nullable, so a missing JSON key leaves null rather than failing. Fields
 * and options are Parcelize types and can travel in a Parcel.
 */
package com.torrenor.gratus.model.community

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * The status code and message override BaseResponse members, so shared response handling can read
 * them; JSON keys come from SerializedName, not property names.
 */
data class GetFormForFillFormResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult
) : BaseResponse() {

    /**
     * Null when the response has no Get_Form_For_Fill_Form object.
     */
    data class ResponseResult(
        @SerializedName("Get_Form_For_Fill_Form")
        val getFormForFillForm: GetFormForFillForm?
    )
    
    data class GetFormForFillForm(
        @SerializedName("m_FORM_FIELD")
        val formFields: List<FormField>?
    )
    
    /**
     * Parcelize writes only primary-constructor properties, so state declared in TrackingResponse
     * is not carried through a Parcel.
     */
    @Parcelize
    data class FormField(
        @SerializedName("default_value")
        val defaultValue: String?,
        @SerializedName("form_field_desc")
        val formFieldDesc: String?,
        @SerializedName("form_field_hint")
        val formFieldHint: String?,
        @SerializedName("form_field_id")
        val formFieldId: Int?,
        @SerializedName("form_field_key")
        val formFieldKey: String?,
        @SerializedName("form_field_type_id")
        val formFieldTypeId: Int?,
        @SerializedName("form_field_type_name")
        val formFieldTypeName: String?,
        @SerializedName("is_display")
        val isDisplay: Boolean?,
        @SerializedName("is_editable")
        val isEditable: Boolean?,
        @SerializedName("is_required")
        val isRequired: Boolean?,
        @SerializedName("m_FORM_FIELD_OPTION")
        val formFieldOptions: List<FormFieldOption>?
    ) : TrackingResponse()
    
    /**
     * Options are parcelled as part of their field's formFieldOptions list.
     */
    @Parcelize
    data class FormFieldOption(
        @SerializedName("form_field_option_desc")
        val formFieldOptionDesc: String?,
        @SerializedName("form_field_option_id")
        val formFieldOptionId: Int?,
        @SerializedName("form_field_option_value")
        val formFieldOptionValue: String?,
        @SerializedName("is_display_remark_input")
        val isDisplayRemarkInput: Boolean?
    ) : TrackingResponse()
}
