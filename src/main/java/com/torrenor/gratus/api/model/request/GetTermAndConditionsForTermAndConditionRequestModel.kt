/*
 * Parcelable request with two independent optional ids, each mapped to its own snake_case JSON key
 * and null unless the caller sets it.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTermAndConditionsForTermAndConditionRequestModel(
        @field:SerializedName("term_and_condition_id")
        var termAndConditionId: Int? = null,
        @field:SerializedName("term_and_condition_type_id")
        var termAndConditionTypeId: Int? = null
) : BaseRequestModel()
