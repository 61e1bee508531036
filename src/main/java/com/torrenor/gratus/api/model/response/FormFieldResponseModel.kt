/*
 * Describes one form field as read from JSON: its key, its type id and type name, its description,
 * hint and default text, and its display, edit and required flags. The field's choices arrive as a
 * nested list under m_FORM_FIELD_OPTION, and each entry is parsed into a
 * FormFieldOptionResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, the nested option list included, so
 * FormFieldOptionResponseModel must stay Parcelable too.
 */
@Parcelize
class FormFieldResponseModel(

        @SerializedName(value = "default_value")
        var defaultValue: String? = null,
        @SerializedName(value = "form_field_desc")
        var formFieldDesc: String? = null,
        @SerializedName(value = "form_field_hint")
        var formFieldHint: String? = null,
        @SerializedName(value = "form_field_key")
        var formFieldKey: String? = null,
        @SerializedName(value = "form_field_type_id")
        var formFieldTypeId: Int? = null,
        @SerializedName(value = "form_field_type_name")
        var formFieldTypeName: String? = null,
        @SerializedName(value = "is_display")
        var isDisplay: Boolean? = null,
        @SerializedName(value = "is_editable")
        var isEditable: Boolean? = null,
        @SerializedName(value = "is_required")
        var isRequired: Boolean? = null,
        @SerializedName(value = "is_required_when")
        var isRequiredWhen: String? = null,
        @SerializedName(value = "m_FORM_FIELD_OPTION")
        var formFieldOption: List<FormFieldOptionResponseModel>? = null

): BaseResponseModel(), Parcelable
