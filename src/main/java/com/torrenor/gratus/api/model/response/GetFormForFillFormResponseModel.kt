/*
 * Response whose form fields Gson reads from "m_FORM_FIELD"; @Parcelize lets it pass between
 * Android components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetFormForFillFormResponseModel(

    @SerializedName("m_FORM_FIELD")
    var formField: List<FormFieldResponseModel>? = null

) : BaseResponseModel()
