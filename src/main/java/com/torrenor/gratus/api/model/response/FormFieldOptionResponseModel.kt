/*
 * Carries one form field option as an integer id and a string value, both nullable and left null
 * when their JSON keys are missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class FormFieldOptionResponseModel(

        @SerializedName(value = "form_field_option_id")
        var formFieldOptionId: Int? = null,
        @SerializedName(value = "form_field_option_value")
        var formFieldOptionValue: String? = null

): BaseResponseModel(), Parcelable
