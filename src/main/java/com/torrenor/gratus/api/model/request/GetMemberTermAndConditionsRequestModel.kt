/*
 * Request body picking a terms-and-conditions entry by id and by type id; both are nullable.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Either id may be left null, since each defaults to null.
 */
@Parcelize
class GetMemberTermAndConditionsRequestModel(
        @SerializedName("term_and_condition_id")
        var termAndConditionId: Int? = null,
        @SerializedName("term_and_condition_type_id")
        var termAndConditionTypeId: Int? = null
) : BaseRequestModel(), Parcelable
