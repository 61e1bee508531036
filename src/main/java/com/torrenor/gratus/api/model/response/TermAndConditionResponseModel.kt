/*
 * One term-and-condition entry that Gson decodes by the JSON keys in @SerializedName; @Parcelize
 * makes it parcelable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each property is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null for callers to check.
 */
@Parcelize class TermAndConditionResponseModel (
    @SerializedName("display_seq") var displaySeq: Int? = null,
    @SerializedName("term_and_condition_desc") var termAndConditionDesc: String? = null,
    @SerializedName("term_and_condition_id") var termAndConditionId: Int? = null,
    @SerializedName("term_and_condition_name") var termAndConditionName: String? = null,
    @SerializedName("term_and_condition_type_id") var termAndConditionTypeId: Int? = null,
    @SerializedName("term_and_condition_type_name") var termAndConditionTypeName: String? = null,
    @SerializedName("url") var url: String? = null
) : BaseResponseModel()
