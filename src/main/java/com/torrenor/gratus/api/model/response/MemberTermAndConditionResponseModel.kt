/*
 * Holds a record that links a member id to a term-and-condition id, read from JSON by key and
 * parcelable between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both creation timestamps are kept as raw strings, not parsed dates.
 */
@Parcelize
class MemberTermAndConditionResponseModel(

    @SerializedName("create_dt")
    var createDt: String? = null,

    @SerializedName("create_dt_adjust")
    var createDtAdjust: String? = null,

    @SerializedName("member_id")
    var memberId: Int? = null,

    @SerializedName("member_term_and_condition_id")
    var memberTermAndConditionId: Int? = null,

    @SerializedName("term_and_condition_id")
    var termAndConditionId: Int? = null
) : Parcelable, BaseResponseModel()
