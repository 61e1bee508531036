/*
 * A smaller term-and-condition shape: Gson fills its three properties from their @SerializedName
 * keys and leaves null any key the JSON lacks.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize class TermsAndConditionResponseModel (
    @SerializedName("term_and_condition_desc") var termAndConditionDesc: String? = null,
    @SerializedName("term_and_condition_id") var termAndConditionId: Int? = null,
    @SerializedName("term_and_condition_name") var termAndConditionName: String? = null
) : BaseResponseModel()
