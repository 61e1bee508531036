/*
 * Request pairing a form id with the member's answers as a free-form map, named for Gson and
 * Parcelable between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SaveMemberFormForSubmitFormRequest(
    @SerializedName("form_id")
    val formId: Int,

    @SerializedName("member_form_json")
    val memberFormJson: @RawValue Map<String, Any>
) : BaseRequestModel(), Parcelable
