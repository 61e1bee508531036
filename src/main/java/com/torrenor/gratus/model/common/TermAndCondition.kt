/*
 * Models one term-and-condition entry, read from JSON by Gson and parcelable between Android
 * components; it also extends BaseTrackingResponse and inherits its members.
 */
package com.torrenor.gratus.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseTrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so any key absent from the JSON leaves its property null for callers to
 * handle.
 */
@Parcelize
data class TermAndCondition(
    @SerializedName("display_seq")
    val displaySeq: Int?,
    @SerializedName("term_and_condition_desc")
    val termAndConditionDesc: String?,
    @SerializedName("term_and_condition_id")
    val termAndConditionId: Int?,
    @SerializedName("term_and_condition_name")
    val termAndConditionName: String?,
    @SerializedName("term_and_condition_type_id")
    val termAndConditionTypeId: Int?,
    @SerializedName("term_and_condition_type_name")
    val termAndConditionTypeName: String?,
    @SerializedName("url")
    val url: String?
) : BaseTrackingResponse(), Parcelable
